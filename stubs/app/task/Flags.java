// Stand-in for the Mobile Ads SDK's internal flag constants read by ServiceTaskRunner; not the real library.
package app.task;

public final class Flags {
    public static final Flag AD_SHIELD_ENABLED = new Flag("ad_shield_enabled", Boolean.FALSE);
    public static final Flag RELEASE_WRAPPED_OBJECT = new Flag("release_wrapped_object", Boolean.FALSE);

    private Flags() {
    }
}

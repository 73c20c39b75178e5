// Stand-in for the Mobile Ads SDK's internal client configuration flags; not the real library.
package app.task;

public final class ConfigFlags {
    /** Initialization may run on ThreadPools.bg. */
    public static final Flag initBg = new Flag("init_bg", Boolean.FALSE);
    /** Initialization may be queued on ThreadPools.caller. */
    public static final Flag initCaller = new Flag("init_caller", Boolean.FALSE);

    private ConfigFlags() {
    }
}

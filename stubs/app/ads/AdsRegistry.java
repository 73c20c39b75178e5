// Stand-in for the Mobile Ads SDK's internal registry; not the real library.
package app.ads;

import app.task.FlagStore;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    /** The one flag registry, also reached as ClientConfig.INSTANCE.flags. */
    public final FlagStore flags = FlagStore.INSTANCE;

    private AdsRegistry() {
    }
}

// Stand-in for the Mobile Ads SDK's internal client configuration; not the real library.
package app.config;

import app.ads.AdsRegistry;
import app.task.FlagStore;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    /** The same flag registry as AdsRegistry.instance.flags. */
    public final FlagStore flags = AdsRegistry.instance.flags;

    private ClientConfig() {
    }
}

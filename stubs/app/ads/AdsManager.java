// Stand-in for the Mobile Ads SDK's internal initialization manager; not the real library. It does no
// ads work: no SDK is loaded and nothing is fetched.
package app.ads;

import android.content.Context;

public final class AdsManager {
    private static AdsManager instance;

    /** Guards initializing and initialized. */
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** Both set by initialize. */
    public AdsService service;
    public Object initConfig;

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Prepares the service; the configuration kept is the application context. */
    public void initialize(Context context) {
        service = new AdsService();
        initConfig = context.getApplicationContext();
    }

    /** Ends initialization: initialized is set and initializing cleared. */
    public void initializeInternal(Context context, String appId, Object listener) {
        synchronized (lock) {
            initialized = true;
            initializing = false;
        }
    }
}

// Stand-in for the Mobile Ads SDK's internal flag loader; not the real library.
package app.task;

import android.content.Context;

public final class AdsFlags {
    /** Whether ads initialization may move off the calling thread. */
    public static final Flag INIT_ON_BG = new Flag("init_on_bg", Boolean.FALSE);

    private AdsFlags() {
    }

    /** Loads FlagStore.INSTANCE; until then every flag read throws IllegalStateException. */
    public static void init(Context context) {
        FlagStore.INSTANCE.load();
    }
}

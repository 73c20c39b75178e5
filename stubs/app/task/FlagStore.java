// Stand-in for the Mobile Ads SDK's internal flag registry; not the real library.
package app.task;

/**
 * The one table of ads flags, reached as AdsRegistry.instance.flags and as ClientConfig.INSTANCE.flags.
 * AdsFlags.init loads it; a flag read before that throws IllegalStateException. No flag service is
 * reached, so once loaded every flag reads its default value.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    private volatile boolean loaded;

    private FlagStore() {
    }

    void load() {
        loaded = true;
    }

    public Object read(Flag flag) {
        if (!loaded) {
            throw new IllegalStateException("Flags read before AdsFlags.init: " + flag.name);
        }
        return flag.defaultValue;
    }

    public Object get(Flag flag) {
        return read(flag);
    }
}

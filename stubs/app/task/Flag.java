// Stand-in for the Mobile Ads SDK's internal flag; not the real library.
package app.task;

/** One named ads flag; its value is read from the one registry, FlagStore.INSTANCE. */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object read() {
        return FlagStore.INSTANCE.read(this);
    }

    public Object get() {
        return read();
    }
}

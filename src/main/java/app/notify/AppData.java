/*
 * Holds one app's record: its package, display name, the time of its latest post, whether it is
 * ignored, and an optional icon. It is a value type whose equals and hashCode cover all five
 * fields, and AppDataDaoImpl writes and reads back the first four as table columns.
 */
package app.notify;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppData {

    public final String packageName;

    public final String name;

    /**
     * Mutable, like isIgnored and drawable; because all three feed equals and hashCode, changing
     * one while the object is a HashSet member or HashMap key leaves it unfindable.
     */
    public long lastPostTime;

    public boolean isIgnored;

    public Drawable drawable;

    public AppData(String packageName, String name, long lastPostTime, boolean isIgnored, Drawable drawable) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.packageName = packageName;
        this.name = name;
        this.lastPostTime = lastPostTime;
        this.isIgnored = isIgnored;
        this.drawable = drawable;
    }

    /**
     * Used when no icon is known, as when rows are read back from the database.
     */
    public AppData(String packageName, String name, long lastPostTime, boolean isIgnored) {
        this(packageName, name, lastPostTime, isIgnored, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppData)) return false;
        AppData appData = (AppData) obj;
        if (!Intrinsics.areEqual(packageName, appData.packageName)) return false;
        if (!Intrinsics.areEqual(name, appData.name)) return false;
        if (lastPostTime != appData.lastPostTime) return false;
        if (isIgnored != appData.isIgnored) return false;
        if (!Intrinsics.areEqual(drawable, appData.drawable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        long ltmp = lastPostTime;
        // Folds the 64-bit time into an int the way Long.hashCode does; for example 4294967297 has
        // high and low halves both 1, so it contributes 0.
        result = result + (int) (ltmp ^ (ltmp >>> 32));
        result = result * 31 + (isIgnored ? 1 : 0);
        return result * 31 + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("AppData(packageName=")
                .append(packageName)
                .append(", name=")
                .append(name)
                .append(", lastPostTime=")
                .append(lastPostTime)
                .append(", isIgnored=")
                .append(isIgnored)
                .append(", drawable=")
                .append(drawable)
                .append(')')
                .toString();
    }
}

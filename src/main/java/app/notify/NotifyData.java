/*
 * Holds one captured notification: its key, numeric id, post time, source package, text fields,
 * optional icons and a uuid. The constructor checks key, packageName and uuid for null, while
 * title, text, bigText, subText and both icons may be null. It behaves as a value type, with
 * equals, hashCode and toString covering all eleven fields.
 */
package app.notify;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyData {

    public final String key;

    public final int id;

    public final long postTime;

    public final String packageName;

    public final String title;

    public final String text;

    public final String bigText;

    public final String subText;

    /**
     * smallIcon and largeIcon are the only non-final fields, yet both take part in equals and
     * hashCode, so reassigning one changes the object's hash.
     */
    public Bitmap smallIcon;

    public Bitmap largeIcon;

    public final String uuid;

    public NotifyData(String key, int id, long postTime,
                      String packageName, String title, String text,
                      String bigText, String subText, Bitmap smallIcon, Bitmap largeIcon, String uuid) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.key = key;
        this.id = id;
        this.postTime = postTime;
        this.packageName = packageName;
        this.title = title;
        this.text = text;
        this.bigText = bigText;
        this.subText = subText;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first; fields are then compared in declaration order, the first
        // difference returns false, and a null equals only another null.
        if (this == obj) return true;
        if (!(obj instanceof NotifyData)) return false;
        NotifyData that = (NotifyData) obj;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (id != that.id) return false;
        if (postTime != that.postTime) return false;
        if (!Intrinsics.areEqual(packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(bigText, that.bigText)) return false;
        if (!Intrinsics.areEqual(subText, that.subText)) return false;
        if (!Intrinsics.areEqual(smallIcon, that.smallIcon)) return false;
        if (!Intrinsics.areEqual(largeIcon, that.largeIcon)) return false;
        if (!Intrinsics.areEqual(uuid, that.uuid)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order; nullable fields add 0 when null, while key,
        // packageName and uuid are dereferenced directly because the constructor guarantees them.
        int result = (key.hashCode() * 31 + id) * 31;
        long ltmp = postTime;
        // postTime is folded the way Long.hashCode does: 4294967297 has high and low halves both
        // 1, so it adds 0.
        result = ((result + (int) (ltmp ^ (ltmp >>> 32))) * 31 + packageName.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (bigText == null ? 0 : bigText.hashCode())) * 31;
        result = (result + (subText == null ? 0 : subText.hashCode())) * 31;
        result = (result + (smallIcon == null ? 0 : smallIcon.hashCode())) * 31;
        result = (result + (largeIcon != null ? largeIcon.hashCode() : 0)) * 31;
        // uuid is added last with no further multiply, since result was already multiplied by 31
        // after largeIcon.
        return uuid.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NotifyData(key=")
                .append(key)
                .append(", id=")
                .append(id)
                .append(", postTime=")
                .append(postTime)
                .append(", packageName=")
                .append(packageName)
                .append(", title=")
                .append(title)
                .append(", text=")
                .append(text)
                .append(", bigText=")
                .append(bigText)
                .append(", subText=")
                .append(subText)
                .append(", smallIcon=")
                .append(smallIcon)
                .append(", largeIcon=")
                .append(largeIcon)
                .append(", uuid=")
                .append(uuid)
                .append(')')
                .toString();
    }
}

// Stand-in for Play services' app set ID store; not the real library.
package app.appset;

import android.content.Context;

public abstract class AppSetIdStore {
    public final Context context;

    protected AppSetIdStore(Context context) {
        this.context = context;
    }

    /** When the stored ID expires, in milliseconds since the epoch, or -1 for never. */
    public abstract long expirationTime();
}

// Stand-in for the androidx.viewbinding library, which the registries here do not serve.
// Written from the binding classes in this tree; the same behaviour as the library's helper.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper for binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Looks for the view with the given id under each direct child of rootView, in child order,
     * and returns the first match; null when rootView is not a ViewGroup or nothing matches.
     * The root itself is not checked.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}

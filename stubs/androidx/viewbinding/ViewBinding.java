// Stand-in for the androidx.viewbinding library, which the registries here do not serve.
// Written from the binding classes in this tree; the same shape as the library's interface.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    View getRoot();
}

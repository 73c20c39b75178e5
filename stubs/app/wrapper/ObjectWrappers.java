// Stand-in for Play services' dynamic object wrapper helpers (ObjectWrapper); not the real library.
package app.wrapper;

public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    /** The object the handle wraps, or null for a null handle. */
    public static Object unwrap(ObjectHandle handle) {
        return handle == null ? null : handle.wrapped;
    }
}

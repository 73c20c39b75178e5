// Stand-in for Play services' dynamic object wrapper (IObjectWrapper); not the real library.
package app.wrapper;

public final class ObjectHandle {
    final Object wrapped;

    public ObjectHandle(Object wrapped) {
        this.wrapped = wrapped;
    }
}

// Stand-in for Play services' binder parcel helpers; not the real library. Only the field read by
// signin.internal.SignInServiceProxy is here.
package binder;

public final class ParcelCodec {
    public static int marker;

    private ParcelCodec() {
    }
}

/*
 * Client side of a binder interface. sendSignInRequest writes the interface token, a presence
 * flag, the request and the callback binder into a parcel, then sends it as transaction code 12.
 * It then reads the reply so that any remote exception is rethrown locally.
 */
package signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;
import binder.ParcelCodec;

public final class SignInServiceProxy extends BaseProxy {
    public final void sendSignInRequest(SignInRequest signInRequest, SignInCallback signInCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int marker = ParcelCodec.marker;
        // the request is always written as present
        obtain.writeInt(1);
        signInRequest.writeToParcel(obtain, 0);
        // The callback is cast to BaseStub, so a SignInCallback of any other type fails here with
        // ClassCastException.
        obtain.writeStrongBinder((BaseStub) signInCallback);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous. readException rethrows, as a local exception, any
            // error the remote side wrote into the reply.
            this.remote.transact(12, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}

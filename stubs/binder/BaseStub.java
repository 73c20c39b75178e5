// Stand-in for Play services' base binder stub; not the real library.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

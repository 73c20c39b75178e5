// Stand-in for the Mobile Ads SDK's internal service interface; not the real library.
package app.ads;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.task.AdsListener;

public final class AdsService {
    public final List<AdsListener> listeners = new CopyOnWriteArrayList<>();

    /** Keeps the listener; the real service is remote, hence the declared RemoteException. */
    public void registerListener(AdsListener listener) throws RemoteException {
        listeners.add(listener);
    }
}

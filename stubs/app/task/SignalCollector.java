// Stand-in for a Mobile Ads SDK internal signal collector; not the real library.
package app.task;

import android.os.RemoteException;

public interface SignalCollector {
    void reportError(String message) throws RemoteException;
}

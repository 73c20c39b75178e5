/*
 * Runs one of several deferred jobs chosen by kind, and each job casts target to the type it
 * expects, so kind and target must match. The jobs include a lazy AdShield client setup,
 * forwarding view and signal events, releasing a wrapped object, and, for any kind other than 0 to
 * 6, expiring a stored app set ID.
 */
package app.task;

import android.content.Context;
import android.os.RemoteException;

import app.appset.AppSetIdStore;
import app.config.ClientConfig;
import app.core.Registry;
import app.wrapper.ObjectHandle;
import app.wrapper.ObjectWrappers;

public final class ServiceTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean available = false;
        Context context;
        switch (this.kind) {
            case 0:
                // Double-checked: the test is repeated under the lock so that two threads which
                // both saw null don't both create the client.
                if (((AdShieldLoader) this.target).enabled == null) {
                    synchronized (AdShieldLoader.ready) {
                        if (((AdShieldLoader) this.target).enabled == null) {
                            boolean booleanValue;
                            try {
                                // A flag read that throws IllegalStateException counts as
                                // disabled.
                                booleanValue = ((Boolean) Flags.AD_SHIELD_ENABLED.read()).booleanValue();
                            } catch (IllegalStateException e) {
                                booleanValue = false;
                            }
                            if (booleanValue) {
                                try {
                                    // Any Throwable during client creation is swallowed and leaves
                                    // the feature marked unavailable.
                                    AdShieldLoader.client = ClientFactory.create(((AdShieldLoader) this.target).contextHolder.context, "ADSHIELD", null);
                                    available = true;
                                } catch (Throwable e) {
                                }
                            } else {
                                available = booleanValue;
                            }
                            ((AdShieldLoader) this.target).enabled = Boolean.valueOf(available);
                            // Opened only after enabled has been set, and only by the thread that
                            // set it.
                            AdShieldLoader.ready.open();
                        }
                    }
                    return;
                }
                return;
            case 1: {
                // Tells the view its surface was destroyed, with an empty argument list.
                String[] args = new String[0];
                int state = EventView.STATE;
                ((EventView) this.target).dispatchEvent("surfaceDestroyed", args);
                return;
            }
            case 2: {
                ObjectHandle handle = (ObjectHandle) this.target;
                SharedComponent component = Registry.instance.component;
                Flag flag = Flags.RELEASE_WRAPPED_OBJECT;
                // Release happens only when the RELEASE_WRAPPED_OBJECT flag is on and the runtime
                // is active; an unwrapped object that is not Releasable is left as is.
                if ((Boolean) ClientConfig.INSTANCE.flags.get(flag) && RuntimeState.instance.active) {
                    Object unwrapped = ObjectWrappers.unwrap(handle);
                    if (unwrapped instanceof Releasable) {
                        ((Releasable) unwrapped).release();
                    }
                }
                return;
            }
            case 3:
                ((LoadCoordinator) this.target).proceed();
                return;
            case 4:
                ((PendingSignal) this.target).resolve();
                return;
            case 5: {
                SignalCollector collector = (SignalCollector) this.target;
                // Reports the timeout while holding the collector's monitor, and a RemoteException
                // from the report is ignored.
                synchronized (collector) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        collector.reportError("Signal collection timeout.");
                    } catch (RemoteException e) {
                    }
                }
                return;
            }
            case 6:
                ((AdLoadTask) this.target).request.listener.notifyComplete();
                return;
            default:
                AppSetIdStore store = (AppSetIdStore) this.target;
                long expiration = store.expirationTime();
                // An expiration of -1 means none is set; otherwise the stored ID is cleared once
                // the current time passes it.
                if (expiration != -1 && System.currentTimeMillis() > expiration) {
                    context = store.context;
                    // Mode 0 is private mode, and each key is removed in its own synchronous
                    // commit, so one removal can succeed while the other fails.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String str = "Failed to clear app set ID generated for App ";
                        String valueOf = String.valueOf(context.getPackageName());
                        if (valueOf.length() != 0) {
                            str.concat(valueOf);
                        }
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String str2 = "Failed to clear app set ID last used time for App ";
                        String valueOf2 = String.valueOf(context.getPackageName());
                        if (valueOf2.length() != 0) {
                            str2.concat(valueOf2);
                        }
                    }
                }
                return;
        }
    }
}

/*
 * Binder interface that mirrors a service lifecycle: start and stop, plus onBind and
 * onStartCommand forwarded with their intent and arguments.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReconnectionService extends IInterface {
    IBinder onBind(Intent intent) throws RemoteException;

    int onStartCommand(Intent intent, int flags, int startId) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;
}

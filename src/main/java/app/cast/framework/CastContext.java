/*
 * Binder interface to a cast context that exposes its discovery manager, session manager, extras
 * bundle and whether a session is active.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CastContext extends IInterface {
    DiscoveryManager getDiscoveryManager() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    SessionManager getSessionManager() throws RemoteException;

    boolean isSessionActive() throws RemoteException;
}

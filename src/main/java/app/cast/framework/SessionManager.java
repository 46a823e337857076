/*
 * Binder interface for a session manager: registering a callback listener, ending all sessions
 * under two flags, and fetching two object wrappers.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionManager extends IInterface {
    void addListener(SessionManagerCallback listener) throws RemoteException;

    void endAllSessions(boolean stopCasting, boolean explicitDisconnect) throws RemoteException;

    IObjectWrapper getCastWrapper() throws RemoteException;

    IObjectWrapper getRemoteObject() throws RemoteException;
}

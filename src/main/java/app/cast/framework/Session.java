/*
 * Binder interface for a single session. It offers queries for the connected and disconnecting
 * states and for its remote object wrapper, plus setters that take int media-state,
 * transport-state and status codes.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface Session extends IInterface {
    IObjectWrapper getRemoteObject() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isDisconnecting() throws RemoteException;

    void setMediaState(int mediaState) throws RemoteException;

    void setStatusCode(int statusCode) throws RemoteException;

    void setTransportState(int transportStateId) throws RemoteException;
}

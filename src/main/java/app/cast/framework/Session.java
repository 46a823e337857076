package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import n6.ObjectWrapper;

/**
 * Binder interface for one session.
 */
public interface Session extends IInterface {
    ObjectWrapper getRemoteObject();

    boolean isConnected();

    boolean isDisconnecting();

    void setMediaState(int i) throws RemoteException;

    void setStatusCode(int statusCode) throws RemoteException;

    void setTransportState(int transportStateId) throws RemoteException;
}

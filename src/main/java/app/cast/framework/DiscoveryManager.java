/*
 * Binder interface for a discovery manager that exposes only its remote object wrapper.
 */
package app.cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DiscoveryManager extends IInterface {
    IObjectWrapper getRemoteObject() throws RemoteException;
}

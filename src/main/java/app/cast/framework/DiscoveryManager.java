package app.cast.framework;

import android.os.IInterface;

import n6.ObjectWrapper;

/**
 * Binder interface for discovery.
 */
public interface DiscoveryManager extends IInterface {
    ObjectWrapper getRemoteObject();
}

/*
 * Binder interface for controlling a cast connection: registering namespaces, sending string
 * messages per namespace, setting the reconnection mode and launching an application.
 */
package app.cast.framework;

import android.os.IInterface;

import com.google.android.gms.cast.LaunchOptions;

public interface CastConnectionController extends IInterface {
    void addNamespace(String namespace);

    void sendMessage(String namespace, String message);

    void setReconnectionMode(int mode);

    void startApplication(String applicationId, LaunchOptions launchOptions);
}

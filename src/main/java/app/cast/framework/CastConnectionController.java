package app.cast.framework;

import android.os.IInterface;

import com.google.android.gms.cast.LaunchOptions;

/**
 * Binder interface; method names map to transaction codes in CastConnectionControllerStub.
 */
public interface CastConnectionController extends IInterface {
    void addNamespace(String str);

    void sendMessage(String str, String str2);

    void setReconnectionMode(int i);

    void startApplication(String str, LaunchOptions connectionInfo);
}

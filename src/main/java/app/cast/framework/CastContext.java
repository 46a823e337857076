package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface for the cast context.
 */
public interface CastContext extends IInterface {
    DiscoveryManager getDiscoveryManager();

    Bundle getExtras();

    SessionManager getSessionManager();

    boolean isSessionActive();
}

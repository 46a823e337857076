package app.cast.framework;

import android.os.IInterface;

/**
 * Binder interface through which the session manager reports session events.
 */
public interface SessionManagerCallback extends IInterface {
}

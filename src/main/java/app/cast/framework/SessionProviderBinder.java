package app.cast.framework;

import ads.client.BinderStubBase;

/**
 * The binder a SessionProvider hands out for its sessions.
 */
final class SessionProviderBinder extends BinderStubBase {
    /**
     * The provider is not kept. Only the descriptor identifies this binder.
     */
    SessionProviderBinder(SessionProvider provider) {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }
}

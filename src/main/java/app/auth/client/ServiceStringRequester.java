package app.auth.client;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that requests service strings for the given scopes. The result is routed through a
 * ConnectTaskCallback bound to the caller's completion source.
 */
final class ServiceStringRequester implements RemoteCall {
    private final AuthService authService;
    private final String[] scopes;

    @Override
    public final void accept(final Object client, final Object source) throws RemoteException {
        final AuthClient authClient = (AuthClient)client;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)source;
        final ConnectTaskCallback stringTaskCallback = new ConnectTaskCallback(authService, taskCompletionSource);
        authClient.getService().getServiceStrings(stringTaskCallback, scopes);
    }
    
    /**
     * The scopes array is kept as given and is read when accept runs, not now.
     */
    ServiceStringRequester(final AuthService authService, final String[] scopes) {
        this.authService = authService;
        this.scopes = scopes;
    }
}

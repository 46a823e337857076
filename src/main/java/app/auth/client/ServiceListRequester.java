/*
 * Remote call that asks the connected AuthClient's service for a service list under the given
 * scopes, returning the resulting Bundle through a ResultTaskCallback bound to the call's
 * completion source.
 */
package app.auth.client;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ServiceListRequester implements RemoteCall {
    private final AuthService authService;
    private final String[] scopes;

    @Override
    public final void accept(final Object client, final Object source) throws RemoteException {
        // Both casts rely on the caller passing an AuthClient and a TaskCompletionSource; any
        // other type throws ClassCastException before the service is reached.
        final AuthClient authClient = (AuthClient)client;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)source;
        final ResultTaskCallback resultTaskCallback = new ResultTaskCallback(authService, taskCompletionSource);
        authClient.getService().getServiceList(resultTaskCallback, scopes);
    }
    
    ServiceListRequester(final AuthService authService, final String[] scopes) {
        this.authService = authService;
        this.scopes = scopes;
    }
}

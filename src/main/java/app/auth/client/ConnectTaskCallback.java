/*
 * Completes a caller's task with the Bundle delivered to onSuccess, through the completion source
 * captured at construction.
 */
package app.auth.client;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ConnectTaskCallback extends AuthCallback {
    final TaskCompletionSource completionSource;
    
    ConnectTaskCallback(final AuthService authService, final TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }
    
    @Override
    public final void onSuccess(final Bundle bundle) {
        // setResult throws if the task is already complete, so onSuccess must run at most once.
        completionSource.setResult(bundle);
    }
}

/*
 * Finishes a caller's task by handing the Bundle from onSuccess to the completion source it was
 * built with.
 */
package app.auth.client;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ResultTaskCallback extends AuthCallback {
    final TaskCompletionSource completionSource;

    @Override
    public final void onSuccess(final Bundle bundle) {
        // A second onSuccess would throw, since setResult rejects an already completed task.
        this.completionSource.setResult(bundle);
    }

    ResultTaskCallback(final AuthService authService, final TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }
}

/*
 * Abstract base for providers that create sessions for one category. A subclass supplies
 * createSession and isSessionRecoverable. The base keeps the category, the application context and
 * a binder built around this provider, which getBinder exposes.
 */
package app.cast.framework;

import android.content.Context;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;

public abstract class SessionProvider {
    private final String category;
    /**
     * Field initializers run before the constructor body, so this binder receives the provider
     * before appContext and category are assigned.
     */
    private final SessionProviderBinder binder = new SessionProviderBinder(this);
    private final Context appContext;

    protected SessionProvider(@RecentlyNonNull Context context, @RecentlyNonNull String category) {
        // A null context or an empty category fails here. Only the application context is kept,
        // not the context that was passed in.
        appContext = Preconditions.checkNotNull(context).getApplicationContext();
        this.category = Preconditions.checkNotEmpty(category);
    }

    @RecentlyNullable
    public abstract com.google.android.gms.cast.framework.Session createSession(@RecentlyNonNull String sessionId);

    @RecentlyNonNull
    public final String getCategory() {
        return category;
    }

    @RecentlyNonNull
    public final Context getContext() {
        return appContext;
    }

    public abstract boolean isSessionRecoverable();

    @RecentlyNonNull
    public final IBinder getBinder() {
        return binder;
    }
}

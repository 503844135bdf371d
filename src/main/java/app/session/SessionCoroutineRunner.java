/*
 * Session observer that launches a RefreshTokenCoroutine in a scope of its own when start() is
 * called. The scope is built once in the constructor from configProvider.getSettings(). The
 * coroutine receives this runner, which holds the session manager, the provider and the router.
 */
package app.session;

import app.auth.SessionManager;
import app.auth.SessionObserver;

import app.config2.ConfigProvider;

import b9.g_2;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SessionCoroutineRunner implements SessionObserver {
    public final ConfigProvider dispatchersProvider;
    public final g_2 router;
    public final CoroutineScope scope;
    public final SessionManager userManager;

    public SessionCoroutineRunner(SessionManager sessionManager, ConfigProvider configProvider, g_2 router) {
        Intrinsics.checkNotNullParameter(sessionManager, "userManager");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(router, "modo");
        this.userManager = sessionManager;
        this.dispatchersProvider = configProvider;
        this.router = router;
        this.scope = CoroutineScopeKt.CoroutineScope(configProvider.getSettings());
    }

    @Override
    public final void start() {
        RefreshTokenCoroutine coroutine = new RefreshTokenCoroutine(this, null);
        // Each call launches a new coroutine right away with CoroutineStart.DEFAULT. The returned
        // Job is not kept, so two calls to start run two coroutines in the same scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
}

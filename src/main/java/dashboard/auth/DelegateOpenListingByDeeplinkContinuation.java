/*
 * Holds the state of a suspended DashboardMiddleware.dispatchBlockEffect call so it can stop at a
 * suspension point and continue later. The DebugMetadata annotation names the function this state
 * belongs to, for debuggers and stack traces. invokeSuspend stores the value the call was resumed
 * with and re-enters dispatchBlockEffect with this object as its continuation.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.session2.SessionStore;
import live.sollevel.dashboard.domain.store.DashboardMiddleware;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegate", f = "DashboardLoadingDelegate.kt", l = {128, 129, 133, 134, 138, 139}, m = "openListingByDeeplink")
public final class DelegateOpenListingByDeeplinkContinuation extends ContinuationImpl {
    // Kept here so the value is still there after the call resumes.
    public SessionStore listingState;
    public Object result;
    // Records which suspension point to resume from.
    public int label;
    public final DashboardMiddleware store;

    public DelegateOpenListingByDeeplinkContinuation(DashboardMiddleware dashboardMiddleware, Continuation<? super DelegateOpenListingByDeeplinkContinuation> continuation) {
        super((Continuation) continuation);
        this.store = dashboardMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function that this is a resumption, so it
        // reuses this object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DashboardMiddleware.dispatchBlockEffect(this.store, null, null, null, null, this);
    }
}

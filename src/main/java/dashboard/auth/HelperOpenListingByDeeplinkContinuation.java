/*
 * Holds the state of a suspended DashboardLoadingDelegateHelper.dispatchBlockAction call. It keeps
 * only the helper, the value the call was resumed with and the resume step. invokeSuspend stores
 * the value and calls dispatchBlockAction again with this object, so the function continues at the
 * saved step.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {458, 463, 468}, m = "openListingByDeeplink")
public final class HelperOpenListingByDeeplinkContinuation extends ContinuationImpl {
    public DashboardLoadingDelegateHelper helper;
    public Object result;
    // The step to continue from. Its sign bit is raised on re-entry.
    public int label;
    // The receiver for re-entry, fixed at construction.
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperOpenListingByDeeplinkContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperOpenListingByDeeplinkContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the function that this continuation already exists and is being
        // resumed, so it does not start a new one.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.dispatchBlockAction(this.helperRef, null, null, null, this);
    }
}

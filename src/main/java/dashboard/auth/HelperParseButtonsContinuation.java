/*
 * Holds the state of a suspended DashboardLoadingDelegateHelper.emitBlockTypes call: a store
 * context, a block, an int counter and the resume step. invokeSuspend saves the value the call was
 * resumed with and calls emitBlockTypes again. Here the continuation goes in as the third argument
 * and the helper as the fourth, not first and last as in the other continuations.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.store.StoreContext;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;
import live.sollevel.models.data.dashboard.DashboardBlock;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {145, 157, 159, 163}, m = "parseButtons")
public final class HelperParseButtonsContinuation extends ContinuationImpl {
    public StoreContext context;
    public DashboardBlock block;
    // An int local saved so it survives the suspension.
    public int index;
    public Object result;
    // The resume step. Its sign bit is set on re-entry.
    public int label;
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperParseButtonsContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperParseButtonsContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emitBlockTypes that this is a resumption, so it reuses this object
        // and reads its locals back from these fields.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.emitBlockTypes(0, null, this, this.helperRef, null);
    }
}

/*
 * Keeps the locals of DashboardLoadingDelegateHelper.loadCategoryBlock alive while it is
 * suspended, so it can continue from where it stopped. invokeSuspend saves the value the call was
 * resumed with and calls that function again, passing this object as its continuation. The
 * function then reads its state back from the fields below.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.dashboard.DashboardApi2;
import flow.operators.w0_2;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;
import live.sollevel.models.data.dashboard.DashboardBlock;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {277, 488, 493, 491}, m = "loadBlockCategories")
public final class HelperLoadBlockCategoriesContinuation extends ContinuationImpl {
    public DashboardLoadingDelegateHelper helper;
    public DashboardBlock block;
    public String blockId;
    public w0_2 blockInfo;
    public DashboardApi2 categoryIterator;
    // Typed Object because it only holds the value across a suspension, and only the resumed
    // function reads it.
    public Object categories;
    public int index;
    public Object result;
    // The step to resume at. Its sign bit is set on re-entry.
    public int label;
    // Set once in the constructor, unlike helper, which nothing in this class assigns. This is the
    // receiver passed when the function is re-entered.
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperLoadBlockCategoriesContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperLoadBlockCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the function reuses this object and picks up
        // at the step stored in label.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.loadCategoryBlock(this.helperRef, null, null, 0, null, this);
    }
}

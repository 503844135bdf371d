/*
 * Holds the locals of a suspended DashboardLoadingDelegateHelper.loadCategoryBlockWithState call
 * so the function can continue after each suspension. invokeSuspend stores the value the call was
 * resumed with and re-enters the function with this object as its continuation. Apart from label,
 * the api, categories, category, block, blockId and index fields hold that function's locals.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.dashboard.DashboardApi2;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {129, 488, 493, 491, 132, 134, 132, 134, 132, 134, 132, 134}, m = "parseCategories")
public final class HelperParseCategoriesContinuation extends ContinuationImpl {
    // Held as DashboardApi2 so it keeps its type across suspensions, while the other saved locals
    // are plain Object.
    public DashboardApi2 api;
    public Object categories;
    public Object category;
    public Object block;
    public Object blockId;
    public int index;
    public Object result;
    // The resume step. Its sign bit is set on re-entry.
    public int label;
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperParseCategoriesContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperParseCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the function takes up the saved step instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.loadCategoryBlockWithState(this.helperRef, null, null, null, 0, this);
    }
}

/*
 * Keeps the locals of DashboardLoadingDelegateHelper.loadRecordBlock alive across each suspension,
 * so the function can continue part-way through its work. invokeSuspend records the value the call
 * was resumed with and re-enters that function with this object as its continuation. The function
 * then takes its step from label and its locals from the fields.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import flow.operators.w0_2;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;
import live.sollevel.models.data.dashboard.DashboardBlock;

import java.util.Iterator;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {248, 488, 493, 491, 504}, m = "loadBlockRecords")
public final class HelperLoadBlockRecordsContinuation extends ContinuationImpl {
    // A saved iterator lets a loop over it continue with the next element after a suspension
    // instead of starting over.
    public Iterator recordIterator;
    public DashboardLoadingDelegateHelper helper;
    public DashboardBlock block;
    public String blockId;
    public w0_2 blockInfo;
    public Object records;
    public int index;
    public Object result;
    // The suspension point to resume at. Its sign bit is set on re-entry.
    public int label;
    public Object record;
    public Object item;
    public DashboardLoadingDelegateHelper loopHelper;
    // Assigned only in the constructor, and used as the receiver whenever invokeSuspend re-enters
    // the function.
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperLoadBlockRecordsContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperLoadBlockRecordsContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging re-entry through the sign bit makes the function reuse this object rather than
        // wrap the caller's continuation again.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.loadRecordBlock(this.helperRef, null, null, 0, null, this);
    }
}

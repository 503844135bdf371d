/*
 * Holds the locals of a suspended DashboardLoadingDelegateHelper.loadStreamBlockWithState call so
 * the function can continue after each suspension. invokeSuspend stores the value the call was
 * resumed with and re-enters the function, passing this object as the continuation. The function
 * restores its step from label and the rest of its state from the fields.
 */
package dashboard.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;

import java.util.Iterator;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper", f = "DashboardLoadingDelegateHelper.kt", l = {95, 488, 493, 491, 504, 98, 100, 98, 100, 98, 100, 98, 100}, m = "parseStreams")
public final class HelperParseStreamsContinuation extends ContinuationImpl {
    // A saved iterator lets a loop over it continue with the next element after a suspension
    // instead of starting over.
    public Iterator streamIterator;
    public Object blockStreams;
    public Object streams;
    public Object blockId;
    public Object block;
    public int index;
    public Object result;
    // The resume step. Its sign bit is set on re-entry.
    public int label;
    public Object stream;
    public Object item;
    public Object blockInfo;
    // The receiver for re-entry, set only in the constructor.
    public final DashboardLoadingDelegateHelper helperRef;

    public HelperParseStreamsContinuation(DashboardLoadingDelegateHelper dashboardLoadingDelegateHelper, Continuation<? super HelperParseStreamsContinuation> continuation) {
        super((Continuation) continuation);
        this.helperRef = dashboardLoadingDelegateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the function reuses this object rather than
        // creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DashboardLoadingDelegateHelper.loadStreamBlockWithState(this.helperRef, null, null, null, 0, this);
    }
}

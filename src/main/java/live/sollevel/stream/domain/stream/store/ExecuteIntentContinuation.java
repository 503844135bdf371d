/*
 * Kotlin coroutine continuation for ChangeViewModeHandler.executeIntent: it stores the handler,
 * two typed slots, the last result and the label, and invokeSuspend resumes by calling
 * executeIntent on the same handler with this object.
 */
package live.sollevel.stream.domain.stream.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "live.sollevel.stream.domain.stream.store.StreamStoreFactory$executorFactory$1", f = "StreamStoreFactory.kt", l = {59, 61, 65, 67, 75, 89, 94}, m = "executeIntent")
public final class ExecuteIntentContinuation extends ContinuationImpl {
    public ChangeViewModeHandler L$0;
    public Function0 L$1;
    public Object result;
    public int label;
    public final ChangeViewModeHandler this$0;

    public ExecuteIntentContinuation(ChangeViewModeHandler changeViewModeHandler, Continuation<? super ExecuteIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = changeViewModeHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call as a resumption, so executeIntent continues
        // from the stored label using this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeIntent(null, null, this);
    }
}

/*
 * Holds the suspended progress of SubscriptionsStoreImpl2.executeIntent so that call can pause and
 * later continue where it stopped.
 */
package live.sollevel.subscriptions.domain.store;

import app.coroutine.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory$executorFactory$1", f = "SubscriptionsStoreFactory.kt", l = {46, 48, 51, 52, 55, 57, 59}, m = "executeIntent")
public final class SubscriptionsExecuteIntentContinuation extends ContinuationImpl {

    // intent and currentExecutor keep values across a suspension. stateIndex records where
    // executeIntent resumes.
    public SubscriptionsStore.Action intent;
    public SubscriptionsStoreImpl2 currentExecutor;
    public int stateIndex;
    public final SubscriptionsStoreImpl2 executor;
    // Set by invokeSuspend to the value or failure delivered on resumption.
    public Object result;

    public SubscriptionsExecuteIntentContinuation(SubscriptionsStoreImpl2 executor, Continuation<? super SubscriptionsExecuteIntentContinuation> completion) {
        super((Continuation) completion);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, flags the resumption and re-enters the suspended executeIntent
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        // Null is passed as the intent. On re-entry, the intent kept in this object's field is
        // available to executeIntent.
        return this.executor.executeIntent(null, this);
    }
}

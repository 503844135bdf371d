/*
 * Saves the state of a suspended DashboardStoreExecutor.executeIntent call: the executor, the
 * intent, the last result and the label marking where execution stopped. When the coroutine
 * resumes, invokeSuspend records the incoming result, flags the label and calls executeIntent
 * again with null arguments. So executeIntent must take what it needs from this object, not from
 * its parameters.
 */
package live.sollevel.dashboard.domain.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.dashboard.domain.store.DashboardStoreFactory$executorFactory$1", f = "DashboardStoreFactory.kt", l = {57, 59, 69, 71, 72, 76, 77, 80, 81, 88, 89, 91, 98, 100, 103}, m = "executeIntent")
public final class ExecuteIntentContinuation extends ContinuationImpl {
    public final DashboardStoreExecutor executor;
    public DashboardStoreExecutor parentExecutor;
    public DashboardStore.Intent intent;
    public Object result;
    public int label;

    public ExecuteIntentContinuation(DashboardStoreExecutor executor, Continuation<? super ExecuteIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.executor = executor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so executeIntent continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.executor.executeIntent(null, null, this);
    }
}

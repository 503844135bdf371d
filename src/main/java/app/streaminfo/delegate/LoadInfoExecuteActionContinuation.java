/*
 * Suspension frame for LoadInfoDelegate.executeAction that carries only the resume label and the
 * value it resumes with. Resuming calls executeAction again with this frame.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadInfoDelegate", f = "LoadInfoDelegate.kt", l = {80}, m = "executeAction")
public final class LoadInfoExecuteActionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoadInfoDelegate delegate;

    public LoadInfoExecuteActionContinuation(LoadInfoDelegate loadInfoDelegate,
                                             Continuation<? super LoadInfoExecuteActionContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit is what lets executeAction tell its own resumed frame apart from a
        // caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.executeAction(null, this, null);
    }
}

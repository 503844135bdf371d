/*
 * Holds the suspended state of an emit step that calls buildAuthUrl on the held
 * SezamAuthUrlLoader. label tracks the suspension point, L$0 and L$1 hold values kept across
 * suspension, and result receives the value passed in on resume.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import live.boosty.domain.main.store.SezamAuthUrlLoader;

@DebugMetadata(c = "live.boosty.domain.main.store.ObserveSezamAuthActionDelegate$executeAction$2", f = "ObserveSezamAuthActionDelegate.kt", l = {28, 37, 33, 46, 42}, m = "emit")
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public String L$1;
    public Object result;
    public final SezamAuthUrlLoader<Object> flow;

    public EmitContinuation(SezamAuthUrlLoader<Object> sezamAuthUrlLoader, Continuation<? super EmitContinuation> continuation) {
        super((Continuation) continuation);
        this.flow = sezamAuthUrlLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, and the low bits still carry the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.flow.buildAuthUrl(this);
    }
}

/*
 * Keeps the suspended state for TvObserveUserDelegate.observeUser. label marks the suspension
 * point, L$0 holds one saved value and result holds the value handed back on resume. invokeSuspend
 * re-enters observeUser with this object.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import live.boosty.domain.main.store.TvObserveUserDelegate;

@DebugMetadata(c = "live.boosty.domain.main.store.TvObserveUserDelegate", f = "TvObserveUserDelegate.kt", l = {40, 42}, m = "getSezamAuthCode")
public final class SezamAuthCodeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final TvObserveUserDelegate this$0;

    public SezamAuthCodeContinuation(TvObserveUserDelegate tvObserveUserDelegate, Continuation<? super SezamAuthCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tvObserveUserDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null, so whatever observeUser needs on re-entry must come from
        // this continuation.
        return TvObserveUserDelegate.observeUser(this.this$0, null, this);
    }
}

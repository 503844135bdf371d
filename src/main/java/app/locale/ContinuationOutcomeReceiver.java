/*
 * Adapts a one-shot platform OutcomeReceiver to a coroutine continuation. The inherited atomic
 * flag lets only the first of onResult or onError resume it, and later callbacks are dropped.
 */
package app.locale;

import android.os.OutcomeReceiver;

import dh.ResultKt;

import app.coroutine.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation<R> continuation;

    public ContinuationOutcomeReceiver(ok.j_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(E e) {
        if (compareAndSet(false, true)) {
            // The error is wrapped as a failed result, so the suspended caller sees it thrown.
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    public final void onResult(R r) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(r);
        }
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}

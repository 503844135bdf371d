/*
 * Emits a Unit signal into a shared flow that has no replay and no buffer, and exposes that flow
 * as the content source. While subscribers to source() are collecting, convert suspends until they
 * have taken the signal; with no subscribers the signal is dropped.
 */
package app.flow;

import app.content.ContentSource;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SuspendTrigger implements ContentSource {

    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public final Object convert(Continuation continuationImpl) {
        Object b = this.stateFlow.emit(Unit.INSTANCE, continuationImpl);
        // The suspension marker is passed back as-is so the calling coroutine suspends; otherwise
        // the call completes with Unit.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }

    @Override
    public final MutableSharedFlow source() {
        return this.stateFlow;
    }
}

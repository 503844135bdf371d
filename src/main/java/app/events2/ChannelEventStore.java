/*
 * Broadcasts ChannelEvent values to coroutine collectors through one shared flow that has no
 * replay and no buffer. Both send and emit forward to that flow, and state is the read-only view
 * that collectors subscribe to.
 */
package app.events2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class ChannelEventStore {

    /**
     * With zero replay and zero extra buffer, emit suspends until every current subscriber has
     * taken the event. An event emitted while nobody collects is lost.
     */
    public final MutableSharedFlow<ChannelEvent> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<ChannelEvent> state = FlowKt.asSharedFlow(this.events);

    public final Object send(ChannelEvent event, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = this.events.emit(event, continuation);
        // Passing the suspension marker through makes the caller suspend. Otherwise the emit has
        // already finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The Java form of a suspend function: Kotlin callers write chatEventBus.emit(event).
     */
    public final Object emit(ChannelEvent event, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return this.events.emit(event, continuation);
    }
}

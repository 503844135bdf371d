/*
 * Broadcasts string events to whoever collects getEvents, through a shared flow with no replay and
 * no buffer.
 */
package events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventSenderImpl implements EventSender {
    /**
     * With no buffer, emit suspends until every current collector has taken the value; with no
     * collectors it returns at once and the event is lost.
     */
    public final MutableSharedFlow<String> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public final SharedFlow<String> getEvents() {
        return FlowKt.asSharedFlow(this.channel);
    }

    @Override
    public final Object send(String str, Continuation<? super Unit> continuation) {
        Object emit = this.channel.emit(str, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}

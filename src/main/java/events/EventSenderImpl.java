package events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.operators.b1_2;
import flow.operators.d1_2;
import flow.operators.x0_2;

public final class EventSenderImpl implements EventSender {
    public final b1_2 channel = d1_2.b(0, 0, 7);

    @Override
    public final x0_2 getEvents() {
        return c9.e_2.e(this.channel);
    }

    @Override
    public final Object send(String str, Continuation<? super Unit> continuation) {
        Object emit = this.channel.b(str, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}

package app.stream.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import live.sollevel.stream.domain.stream.store.StreamStore;

@jh.e_2(c = "live.sollevel.stream.presentation.tv.stream.TvStreamBinder$eventToIntent$1", f = "TvStreamBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentFunction extends jh.i_2 implements Function2 {
    public Object event;

    public EventToIntentFunction(int i, hh.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final hh.d_2<Unit> l(Object obj, hh.d_2<?> continuation) {
        EventToIntentFunction eventToIntentFunction = new EventToIntentFunction(2, continuation);
        eventToIntentFunction.event = obj;
        return (hh.d_2<Unit>) (hh.d_2) eventToIntentFunction;
    }

    @Override
    public final Object D(Object viewEvent, Object continuation) {
        return ((EventToIntentFunction) (Object) l((StreamStore.ViewEvent) viewEvent, (hh.d_2) continuation)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object $result) {
        ih.a_2 coroutine_suspended = ih.a_2.COROUTINE_SUSPENDED;
        dh.k_2.b($result);
        // The intent is the incoming ViewEvent itself, returned without suspending.
        return (StreamStore.ViewEvent) this.event;
    }
}

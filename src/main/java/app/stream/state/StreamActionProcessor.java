package app.stream.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.a_2;
import flow.operators.b1_2;
import flow.operators.d1_2;
import flow.operators.x0_2;
import util.ViewFinder;

public final class StreamActionProcessor {
    public final b1_2 actions;
    public final x0_2 state;

    public StreamActionProcessor() {
        b1_2 flow = d1_2.b(1, 0, 6);
        this.actions = flow;
        // state wraps the same flow that dispatch emits into.
        this.state = ViewFinder.asReadOnly(flow);
    }

    public final Object dispatch(StreamAction streamAction, Continuation<? super Unit> continuation) {
        // The suspension marker is passed back unchanged, and an emit that completes returns
        // Unit.INSTANCE.
        Object result = this.actions.b(streamAction, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

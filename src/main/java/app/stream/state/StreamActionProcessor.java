package app.stream.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StreamActionProcessor {
    public final MutableSharedFlow actions;
    public final SharedFlow state;

    public StreamActionProcessor() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.actions = flow;
        // state wraps the same flow that dispatch emits into.
        this.state = FlowKt.asSharedFlow(flow);
    }

    public final Object dispatch(StreamAction streamAction, Continuation<? super Unit> continuation) {
        // The suspension marker is passed back unchanged, and an emit that completes returns
        // Unit.INSTANCE.
        Object result = this.actions.emit(streamAction, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

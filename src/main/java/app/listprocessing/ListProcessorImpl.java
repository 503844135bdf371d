/*
 * Publishes each processed list on a shared flow that replays the latest list to new collectors.
 */
package app.listprocessing;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ListProcessorImpl implements ListProcessor{
    /**
     * Replay of one with SUSPEND overflow: emit may suspend while a collector has not yet taken
     * the buffered list.
     */
    public final MutableSharedFlow events=SharedFlowKt.MutableSharedFlow(1,0,BufferOverflow.SUSPEND);
    @Override
    public final Object process(List list, Continuation cont) {
        Object emit = events.emit(list,cont);
        return emit== CoroutineSingletons.COROUTINE_SUSPENDED?emit:Unit.INSTANCE;
    }

    @Override
    public final MutableSharedFlow getEvents() {
        return events;
    }
}

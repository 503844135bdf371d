/*
 * Pairs a pending flag with a shared flow that replays the latest batch to new collectors and
 * suspends emitters instead of dropping batches when full. markPending sets the flag, and
 * sendBatch clears it before emitting.
 */
package app.batch;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MessageBatcherImpl implements MessageBatcher {

    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public boolean pending;

    @Override
    public MutableSharedFlow getChannel() {
        return this.channel;
    }

    @Override
    public boolean isPending() {
        return this.pending;
    }

    @Override
    public void markPending() {
        this.pending = true;
    }

    @Override
    public Object sendBatch(List<?> list, Continuation<? super Unit> continuation) {
        this.pending = false;
        Object result = this.channel.emit(list, continuation);
        // emit returns either the suspension marker, which is passed back so the caller suspends,
        // or a finished result that is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

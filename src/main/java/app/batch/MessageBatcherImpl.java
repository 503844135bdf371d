package app.batch;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.operators.b1_2;
import flow.operators.d1_2;

public final class MessageBatcherImpl implements MessageBatcher {

    /**
     * Created once per instance; every batch for this batcher goes through it.
     */
    public final b1_2 channel = d1_2.b(1, 0, 6);
    public boolean pending;

    @Override
    public b1_2 getChannel() {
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
    public Object sendBatch(List<String> list, Continuation<? super Unit> continuation) {
        // Cleared before the send, so a markPending made while the send is suspended stays set
        // afterwards.
        this.pending = false;
        Object result = this.channel.b(list, continuation);
        // Passes suspension up to the caller; otherwise the send is complete.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

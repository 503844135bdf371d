package app.batch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import flow.operators.b1_2;

/**
 * A pending flag paired with a channel that string batches go through.
 */
public interface MessageBatcher {

    b1_2 getChannel();

    boolean isPending();

    void markPending();

    Object sendBatch(List<String> list, Continuation<? super Unit> continuation);
}

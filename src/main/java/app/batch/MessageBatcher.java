package app.batch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A pending flag paired with a channel that batches go through.
 */
public interface MessageBatcher {

    MutableSharedFlow getChannel();

    boolean isPending();

    void markPending();

    Object sendBatch(List<?> list, Continuation<? super Unit> continuation);
}

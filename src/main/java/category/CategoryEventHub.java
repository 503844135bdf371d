/*
 * Broadcasts CategoryIntent values to every collector of eventFlow through a shared flow that
 * keeps no replay and no buffer. Callers emit from a coroutine. Subscribers see only values sent
 * while they are collecting, since nothing is stored for later.
 */
package category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import live.boosty.domain.category.CategoryIntent;

/**
 * Simple Event Bus that notifies about Category related events.
 */
public final class CategoryEventHub {
    /**
     * Replay 0 and extra buffer 0 with SUSPEND mean emit waits until each current subscriber has
     * taken the value. With no subscribers it returns at once and the value is dropped.
     */
    public final MutableSharedFlow<CategoryIntent> eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /**
     * Read-only view handed to collectors, so they cannot emit into the channel.
     */
    public final kotlinx.coroutines.flow.SharedFlow<CategoryIntent> eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);

    /**
     * Suspending bridge that passes back the suspension marker if the underlying emit suspended,
     * so the caller resumes later through the continuation. Otherwise it returns Unit.
     */
    public final Object emit(CategoryIntent categoryAction, Continuation<? super Unit> continuation) {
        Object result = eventChannel.emit(categoryAction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Bridges a coroutine Flow of CentrifugeEvent values to the chat store. Each emitted event goes to
 * the delegate's liveHandler together with the captured store context and mode, and the collector
 * suspends exactly when that handler does.
 */
package chat.message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.domain.chat.ChatStore2;
import live.vkplay.models.data.centrifuge.CentrifugeEvent;
import store.StoreContext;

public final class CentrifugeEventCollector<T> implements FlowCollector<CentrifugeEvent> {
    public final ObserveMessagesDelegate delegate;
    public final StoreContext<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> storeContext;
    public final int mode;

    public CentrifugeEventCollector(ObserveMessagesDelegate delegate, StoreContext<?, ? super ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> storeContext, int mode) {
        this.delegate = delegate;
        // The context may accept any supertype of ChatStore.Action. This unchecked cast fixes it
        // to the exact type, and erased generics mean nothing is checked at runtime.
        this.storeContext = (StoreContext<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>) storeContext;
        this.mode = mode;
    }

    @Override
    public final Object emit(CentrifugeEvent event, Continuation<? super Unit> continuation) {
        Object result = delegate.liveHandler.handleEvent(event, storeContext, mode, continuation);
        // COROUTINE_SUSPENDED is passed through so the flow waits for the handler; any other
        // result is replaced by Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}

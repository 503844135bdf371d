/*
 * Presents a wrapped store as a ChatStore by forwarding subscriptions, intents, init, disposal and
 * state reads to it. One store object is held in both sourceStore and store: dispose goes through
 * sourceStore and the rest through store, so disposing here marks the shared store disposed.
 * Unlike the box bottom sheet delegate, dispose releases nothing beyond the store.
 */
package live.sollevel.chat.domain.chat;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ChatStoreDelegate implements ChatStore {
    public final Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> sourceStore;
    public final Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> store;

    public ChatStoreDelegate(Store<? super ChatStore.Event, ChatStore.State, ? extends ChatStore.Effect> store) {
        // These unchecked casts narrow the wildcard-typed store to the exact ChatStore types, and
        // no runtime check is made.
        this.sourceStore = (Store<ChatStore.Event, ChatStore.State, ChatStore.Effect>) store;
        this.store = (Store<ChatStore.Event, ChatStore.State, ChatStore.Effect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(ChatStore.Event obj) {
        ChatStore.Event intent = (ChatStore.Event) obj;
        // A null intent fails here, before it reaches the store.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final void dispose() {
        Store store;
        store = this.sourceStore;
        store.dispose();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final ChatStore.State getState() {
        return (ChatStore.State) this.store.getState();
    }
}

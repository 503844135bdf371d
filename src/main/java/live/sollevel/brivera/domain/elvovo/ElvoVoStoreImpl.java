/*
 * Wraps an MVIKotlin Store as an ElvoVoStore, forwarding state and label subscriptions, intents,
 * init and state reads to it, and ties disposal to the component's state keeper.
 */
package live.sollevel.brivera.domain.elvovo;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

public final class ElvoVoStoreImpl implements live.vkplay.brivera.domain.elvovo.ElvoVoStore {
    public final ElvoVoStoreComponent component;
    /**
     * Set from the same constructor argument as store, so both fields point at one object. The
     * unchecked casts only drop the wildcard bounds.
     */
    public final Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect> initialStore;
    public final Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect> store;

    public ElvoVoStoreImpl(Store<? super ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ? extends ElvoVoStore.Effect> store, ElvoVoStoreComponent elvoVoStoreComponent) {
        this.initialStore = (Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect>) store;
        this.component = elvoVoStoreComponent;
        this.store = (Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(ElvoVoStore.ElvoVoIntent action) {
        // A null intent fails here, with the name intent, before it reaches the store.
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.accept(action);
    }

    /**
     * Disposal goes through initialStore, which is the same store, and then unregisters the
     * component's state keeper, so a single dispose call releases both.
     */
    @Override
    public final void dispose() {
        this.initialStore.dispose();
        this.component.stateKeeper.unregister();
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

    /**
     * init is forwarded as is, and this wrapper adds no bootstrapping of its own.
     */
    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final ElvoVoStore.State getState() {
        return (ElvoVoStore.State) this.store.getState();
    }
}

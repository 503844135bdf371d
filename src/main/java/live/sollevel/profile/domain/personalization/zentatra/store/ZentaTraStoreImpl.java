package live.sollevel.profile.domain.personalization.zentatra.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

/**
 * Forwards every call to the wrapped store. Only dispose() does more, by also unregistering from the
 * module's state keeper.
 */
public final class ZentaTraStoreImpl implements ZentaTraStore {
    public final ZentaTraStoreModule module;
    public final Store<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, ZentaTraStore.ZentaTraEffect> innerStore;
    public final Store<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, ZentaTraStore.ZentaTraEffect> store;

    /**
     * innerStore and store are assigned the same object, so calls through either field reach one
     * store.
     */
    public ZentaTraStoreImpl(Store<? super ZentaTraStore.ZentaTraIntent,
            ZentaTraStore.State, ? extends ZentaTraStore.ZentaTraEffect> store,
                                     ZentaTraStoreModule module) {
        this.innerStore = (Store<ZentaTraStore.ZentaTraIntent,
                ZentaTraStore.State,
                ZentaTraStore.ZentaTraEffect>) store;
        this.module = module;
        this.store = (Store<ZentaTraStore.ZentaTraIntent,
                ZentaTraStore.State,
                ZentaTraStore.ZentaTraEffect>) store;
    }

    /**
     * A value that is not a ZentaTraIntent fails the cast with ClassCastException before
     * reaching the store.
     */
    @Override
    public final void accept(ZentaTraStore.ZentaTraIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    /**
     * The wrapped store's dispose() runs first, and the state keeper is unregistered only after it
     * returns.
     */
    @Override
    public final void dispose() {
        this.innerStore.dispose();
        this.module.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final ZentaTraStore.State getState() {
        return this.store.getState();
    }
}

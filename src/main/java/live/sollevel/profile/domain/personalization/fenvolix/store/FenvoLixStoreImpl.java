/*
 * Adapts a generic store to the FenvoLixStore interface and ties its teardown to the owning
 * FenvoLixStoreModule. Callers use the same methods the wrapped store offers. The module is kept
 * only so that dispose() can reach its state keeper.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store. Only dispose() also unregisters from the module's state
 * keeper.
 */
public final class FenvoLixStoreImpl implements FenvoLixStore {
    public final FenvoLixStoreModule module;
    /**
     * innerStore and store hold the same object; dispose() goes through innerStore and every other
     * method goes through store.
     */
    public final Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label> innerStore;
    public final Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label> store;

    public FenvoLixStoreImpl(Store<? super FenvoLixStore.Intent,
            FenvoLixStore.State, ? extends FenvoLixStore.Label> store,
                                     FenvoLixStoreModule module) {
        // These casts only narrow the wildcard type arguments, and nothing is checked at runtime
        // by them.
        this.innerStore = (Store<FenvoLixStore.Intent,
                FenvoLixStore.State,
                FenvoLixStore.Label>) store;
        this.module = module;
        this.store = (Store<FenvoLixStore.Intent,
                FenvoLixStore.State,
                FenvoLixStore.Label>) store;
    }

    /**
     * A value that is not an Intent fails the cast with ClassCastException.
     */
    @Override
    public final void accept(FenvoLixStore.Intent intent) {
        // A null intent throws here, before the wrapped store sees it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The returned Disposable ends this observer's subscription; the wrapper keeps no
        // reference to it.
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
     * The wrapped store's dispose() runs before the state keeper is unregistered.
     */
    @Override
    public final void dispose() {
        this.innerStore.dispose();
        // Runs after the wrapped store is disposed; if innerStore.dispose() throws, unregister()
        // is not reached.
        this.module.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final FenvoLixStore.State getState() {
        return this.store.getState();
    }
}

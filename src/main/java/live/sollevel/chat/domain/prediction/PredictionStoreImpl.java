/*
 * Forwards every store call to one wrapped store. It adds only null checks and, on disposal, the
 * release of the component's state keeper. Both store fields hold the same wrapped instance, and
 * the wildcard types are cast away so the wrapper exposes the exact prediction types.
 */
package live.sollevel.chat.domain.prediction;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class PredictionStoreImpl implements PredictionStore, Store<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> {
    public final PredictionStoreComponent component;
    public final Store<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> initialStore;
    public final Store<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> store;

    /**
     * Nothing here is null-checked, so a null store fails on first use.
     */
    public PredictionStoreImpl(Store<? super PredictionStore.Action, PredictionStore.State, ? extends PredictionStore.Effect> store, PredictionStoreComponent predictionStoreComponent) {
        this.initialStore = (Store) store;
        this.component = predictionStoreComponent;
        this.store = (Store) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(PredictionStore.Action action) {
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.accept(action);
    }

    @Override
    public final void dispose() {
        // dispose() reaches the wrapped store first, and only then is the state keeper unregistered.
        this.initialStore.dispose();
        // The state keeper belongs to the component, so disposing this wrapper ends state keeping
        // for that component too.
        this.component.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal state comes from the wrapped store alone and does not reflect the state keeper.
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final PredictionStore.State getState() {
        return (PredictionStore.State) this.store.getState();
    }
}

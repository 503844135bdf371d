package live.sollevel.stream.domain.stream.restreaminfo;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Thin wrapper that forwards every call to the wrapped store. Only dispose() also touches components: it
 * stops the wrapped store first, then calls the state keeper's unregister().
 */
public final class RestreamInfoStoreImpl implements RestreamInfoStore,
        Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect> {

    public final Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect> store;

    public final Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect> baseStore;

    public final RestreamInfoStoreComponents components;

    public RestreamInfoStoreImpl(
        Store<? super RestreamInfoStore.Action, RestreamInfoStore.State, ? extends RestreamInfoStore.Effect> baseStore,
        RestreamInfoStoreComponents components
    ) {
        // Both fields are assigned the same instance, so calls through store and baseStore reach
        // the same object.
        this.baseStore = (Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect>) baseStore;
        this.components = components;
        this.store = (Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect>) baseStore;
    }

    @Override
    public void dispose() {
        // The wrapped store's dispose() runs before the state keeper's unregister(); nothing else here uses the
        // state keeper.
        baseStore.dispose();
        components.stateKeeper.unregister();
    }

    @Override
    public boolean isDisposed() {
        return store.isDisposed();
    }

    @Override
    public void init() {
        store.init();
    }

    @Override
    public void accept(RestreamInfoStore.Action intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    @Override
    public RestreamInfoStore.State getState() {
        return store.getState();
    }
}

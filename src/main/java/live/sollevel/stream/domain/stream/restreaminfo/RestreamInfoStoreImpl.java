package live.sollevel.stream.domain.stream.restreaminfo;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Thin wrapper that forwards every call to the wrapped store. Only c() also touches components: it
 * stops the wrapped store first, then calls the state keeper's a().
 */
public final class RestreamInfoStoreImpl implements RestreamInfoStore,
        Store<RestreamInfoStore.Intent, RestreamInfoStore.State, RestreamInfoStore.Label> {

    public final Store<RestreamInfoStore.Intent, RestreamInfoStore.State, RestreamInfoStore.Label> store;

    public final Store<RestreamInfoStore.Intent, RestreamInfoStore.State, RestreamInfoStore.Label> baseStore;

    public final RestreamInfoStoreComponents components;

    public RestreamInfoStoreImpl(
        Store<? super RestreamInfoStore.Intent, RestreamInfoStore.State, ? extends RestreamInfoStore.Label> baseStore,
        RestreamInfoStoreComponents components
    ) {
        // Both fields are assigned the same instance, so calls through store and baseStore reach
        // the same object.
        this.baseStore = (Store<RestreamInfoStore.Intent, RestreamInfoStore.State, RestreamInfoStore.Label>) baseStore;
        this.components = components;
        this.store = (Store<RestreamInfoStore.Intent, RestreamInfoStore.State, RestreamInfoStore.Label>) baseStore;
    }

    @Override
    public void c() {
        // The wrapped store's c() runs before the state keeper's a(); nothing else here uses the
        // state keeper.
        baseStore.c();
        components.stateKeeper.a();
    }

    @Override
    public boolean e() {
        return store.e();
    }

    @Override
    public void b(RestreamInfoStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.b(intent);
    }

    @Override
    public Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.a(observer);
    }

    @Override
    public Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.d(observer);
    }

    @Override
    public RestreamInfoStore.State getState() {
        return store.getState();
    }
}

/*
 * Exposes a store built elsewhere as UrlSettingsFeatureStore. Intents, state reads, and state and
 * effect subscriptions go straight to that store. The holder is kept so that dispose can reach its
 * state keeper.
 */
package live.sollevel.domain.urlsettings.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Passes every store call through to the wrapped store. The only addition is that dispose() also calls
 * the holder's state keeper.
 */
public final class UrlSettingsStoreImpl implements UrlSettingsFeatureStore, Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> {

    public final Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> wrappedStore;

    /**
     * Same object as wrappedStore; every method except dispose uses this field.
     */
    public final Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> delegate;

    public final UrlSettingsStoreHolder storeHolder;

    public UrlSettingsStoreImpl(Store<? super UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, ? extends UrlSettingsFeatureStore.Effect> wrappedStore, UrlSettingsStoreHolder urlSettingsStoreHolder) {
        // An unchecked cast narrows the wildcard intent and effect types, and both fields receive
        // the same object.
        this.wrappedStore = (Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect>) wrappedStore;
        this.storeHolder = urlSettingsStoreHolder;
        this.delegate = (Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect>) wrappedStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        // A null observer is rejected here before it reaches the wrapped store; labels does the
        // same.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void accept(UrlSettingsFeatureStore.Intent2 intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final void dispose() {
        // The wrapped store's dispose() runs first and stateKeeper.unregister() second. If the first call throws,
        // the state keeper is not called.
        this.wrappedStore.dispose();
        this.storeHolder.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Subscribes to the store's Effect values, which fill Store's label type parameter.
        return this.delegate.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }

    @Override
    public final UrlSettingsFeatureStore.State getState() {
        // The cast narrows the delegate's state to UrlSettingsFeatureStore.State.
        return (UrlSettingsFeatureStore.State) this.delegate.getState();
    }
}

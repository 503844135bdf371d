package live.boosty.domain.config.store;

import reactive.Disposable;
import reactive.Observer;

import rh.Intrinsics;

import stores.Store;

/** Delegates to the wrapped store; disposing also clears the factory's state keeper. */
public final class ConfigStoreImpl implements ConfigStore, Store {
    public final ConfigStoreFactory factory;
    public final Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect> store;
    /**
     * This is the same object as store. It is a separate reference that only dispose uses.
     */
    public final Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect> storeForDispose;

    public ConfigStoreImpl(Store<? super ConfigStore.Event, ConfigStore.State, ? extends ConfigStore.Effect> store2, ConfigStoreFactory configStoreFactory) {
        this.storeForDispose = (Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect>) store2;
        this.factory = configStoreFactory;
        this.store = (Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect>) store2;
    }

    @Override
    public final void dispatch(Object obj) {
        ConfigStore.Event event = (ConfigStore.Event) obj;
        // A null event fails here, before it reaches the wrapped store.
        Intrinsics.checkNotNullParameter(event, "intent");
        this.store.dispatch(event);
    }

    @Override
    public final void dispose() {
        // The wrapped store is disposed before the state keeper is cleared. isDisposed reflects
        // only the wrapped store.
        this.storeForDispose.dispose();
        this.factory.stateKeeper.clear();
    }

    @Override
    public final Object getState() {
        return (ConfigStore.State) this.store.getState();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final Disposable subscribe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.subscribe(observer);
    }

    @Override
    public final Disposable subscribeLabels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.subscribeLabels(observer);
    }
}

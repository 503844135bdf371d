/*
 * Wraps a config store built elsewhere and forwards events, state reads, state and label
 * observation, init and the disposed check to it; dispose also unregisters the state keeper held
 * by the factory passed in.
 */
package live.boosty.domain.config.store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

/** Delegates to the wrapped store; disposing also clears the factory's state keeper. */
public final class ConfigStoreImpl implements ConfigStore {
    public final ConfigStoreFactory factory;
    public final Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect> store;
    /**
     * Set from the same constructor argument as store, so both refer to one object.
     */
    public final Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect> storeForDispose;

    public ConfigStoreImpl(Store<? super ConfigStore.Event, ConfigStore.State, ? extends ConfigStore.Effect> store2, ConfigStoreFactory configStoreFactory) {
        this.storeForDispose = (Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect>) store2;
        this.factory = configStoreFactory;
        this.store = (Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect>) store2;
    }

    @Override
    public final void accept(ConfigStore.Event obj) {
        // The cast repeats the parameter's own type; the null check below is the real guard before
        // forwarding.
        ConfigStore.Event event = (ConfigStore.Event) obj;
        Intrinsics.checkNotNullParameter(event, "intent");
        this.store.accept(event);
    }

    @Override
    public final void dispose() {
        // Disposing comes before unregistering, so an exception from dispose leaves the state
        // keeper registered.
        this.storeForDispose.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final ConfigStore.State getState() {
        // Reads whatever state the wrapped store currently holds, with no copy or caching here.
        return (ConfigStore.State) this.store.getState();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }
}

/*
 * Adapts the factory-built store to the SettingsStore type that SettingsStoreHost.create returns
 * and registers. Every Store call forwards to the wrapped store. accept, states and labels first
 * reject null, and dispose also unregisters through the host's state keeper.
 */
package live.sollevel.profile.domain.settings.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class SettingsStoreWrapper implements SettingsStore, Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> {
    public final Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> delegate;
    public final SettingsStoreHost host;
    public final Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> store;

    public SettingsStoreWrapper(Store<? super SettingsStore.EditAction, SettingsStore.State, ? extends SettingsStore.Effect> delegate, SettingsStoreHost host) {
        // delegate and store are one object cast to exact type parameters. The unchecked cast
        // defers any type mismatch to first use.
        this.delegate = (Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect>) delegate;
        this.host = host;
        this.store = (Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect>) delegate;
    }

    @Override
    public void accept(SettingsStore.EditAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    /**
     * Disposes the store before unregistering; if dispose throws, unregister is skipped.
     */
    @Override
    public void dispose() {
        this.delegate.dispose();
        this.host.stateKeeper.unregister();
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    /**
     * Labels here carry SettingsStore.Effect values, which is this store's label type.
     */
    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public SettingsStore.State getState() {
        return this.store.getState();
    }

    @Override
    public boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public void init() {
        this.store.init();
    }
}

package live.sollevel.profile.domain.settings.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Forwards every call to the given store. The delegate and store fields hold the same object.
 */
public final class SettingsStoreWrapper implements SettingsStore, Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> {
    public final Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> delegate;
    public final SettingsStoreHost host;
    public final Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> store;

    public SettingsStoreWrapper(Store<? super SettingsStore.EditAction, SettingsStore.State, ? extends SettingsStore.Effect> delegate, SettingsStoreHost host) {
        this.delegate = (Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect>) delegate;
        this.host = host;
        this.store = (Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect>) delegate;
    }

    @Override
    public void b(SettingsStore.EditAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Edit actions pass to the store unchanged.
        this.store.b(intent);
    }

    @Override
    public void c() {
        // Teardown has two steps: the store first, then unregistering the host's state keeper.
        this.delegate.c();
        this.host.stateKeeper.unregister();
    }

    @Override
    public Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public SettingsStore.State getState() {
        return this.store.getState();
    }

    @Override
    public boolean e() {
        return this.store.e();
    }
}

/*
 * Wraps an MVIKotlin Store as a DeviceAuthStore and forwards intents, state and label
 * subscriptions, init and the disposed check to it. The store and delegate fields hold the same
 * object passed to the constructor, so calls through either field reach one store. Disposing also
 * unregisters the state keeper of the owning DeviceAuthFeature.
 */
package app.deviceauth.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class StoreFeature implements DeviceAuthStore {

    public final Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label> store;
    public final DeviceAuthFeature dispatcher;
    public final Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label> delegate;

    public StoreFeature(Store<? super DeviceAuthStore.Intent2, DeviceAuthStore.State, ? extends DeviceAuthStore.Label> store, DeviceAuthFeature dispatcher) {
        // The wildcard-typed store is cast to exact type arguments without a runtime check, so the
        // caller must pass a store whose intent and label types really match.
        this.store = (Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label>) store;
        this.dispatcher = dispatcher;
        this.delegate = (Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label>) store;
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.labels(observer);
    }

    @Override
    public final void accept(DeviceAuthStore.Intent2 intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final void dispose() {
        // The store is disposed first and the feature's state keeper is unregistered afterwards;
        // both steps run on every call.
        this.store.dispose();
        this.dispatcher.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.states(observer);
    }

    @Override
    public final boolean isDisposed() {
        return delegate.isDisposed();
    }

    @Override
    public final DeviceAuthStore.State getState() {
        return (DeviceAuthStore.State) delegate.getState();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }
}

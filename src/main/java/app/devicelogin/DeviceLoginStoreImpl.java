/*
 * Wraps an existing device-login Store and forwards intents, state and label subscriptions, init
 * and state queries to it; on dispose it also unregisters the factory's StateKeeper. Both store
 * fields hold the same passed-in object, cast to the exact Intent2, State and Label types.
 */
package app.devicelogin;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

public final class DeviceLoginStoreImpl implements DeviceLoginStore, Store<DeviceLoginStore.Intent2, DeviceLoginStore.State, DeviceLoginStore.Label> {
    public final DeviceLoginStoreFactory dependencies;
    public final Store<Intent2, State, Label> store;
    public final Store<Intent2, State, Label> storeDelegate;

    public DeviceLoginStoreImpl(Store<? super Intent2, State, ? extends Label> store, DeviceLoginStoreFactory deviceLoginStoreFactory) {
        // The unchecked casts narrow the wildcard Store type so the delegating calls type-check;
        // the object itself stays the same.
        this.storeDelegate = (Store<Intent2, State, Label>) store;
        this.dependencies = deviceLoginStoreFactory;
        this.store = (Store<Intent2, State, Label>) store;
    }

    @Override // store.Store
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override // store.Store
    public final void accept(Intent2 obj) {
        Intent2 intent2 = (Intent2) obj;
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.store.accept(intent2);
    }

    @Override // store.Store
    public final void dispose() {
        // Disposes the wrapped store first, then unregisters the state keeper held by the factory.
        this.storeDelegate.dispose();
        this.dependencies.stateKeeper.unregister();
    }

    @Override // store.Store
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void init() {
        // Forwarded as is; this wrapper adds no setup of its own.
        this.store.init();
    }

    @Override // store.Store
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override // store.Store
    public final State getState() {
        return (State) this.store.getState();
    }
}

package app.deviceauth.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a DeviceAuthStore and forwards every call to it, except that disposing also unregisters
 * the state keeper held by the dispatcher feature.
 */
public final class StoreFeature implements DeviceAuthStore, i7.e_2 {

    public final i7.e_2<DeviceAuthStore.Intent, DeviceAuthStore.State, DeviceAuthStore.Label> store;
    public final DeviceAuthFeature dispatcher;
    public final i7.e_2<DeviceAuthStore.Intent, DeviceAuthStore.State, DeviceAuthStore.Label> delegate;

    /**
     * store and delegate always hold the same instance. The casts only narrow the wildcard
     * generics and do not convert anything.
     */
    public StoreFeature(i7.e_2<? super DeviceAuthStore.Intent, DeviceAuthStore.State, ? extends DeviceAuthStore.Label> store, DeviceAuthFeature dispatcher) {
        this.store = (i7.e_2<DeviceAuthStore.Intent, DeviceAuthStore.State, DeviceAuthStore.Label>) store;
        this.dispatcher = dispatcher;
        this.delegate = (i7.e_2<DeviceAuthStore.Intent, DeviceAuthStore.State, DeviceAuthStore.Label>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.a(observer);
    }

    @Override
    public final void b(Object obj) {
        DeviceAuthStore.Intent intent = (DeviceAuthStore.Intent) obj;
        // A null intent fails here, before it reaches the delegate.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    @Override
    public final void c() {
        // Disposes the wrapped store first, then unregisters dispatcher.stateKeeper.
        this.store.c();
        this.dispatcher.stateKeeper.unregister();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.d(observer);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final Object getState() {
        return (DeviceAuthStore.State) delegate.getState();
    }
}

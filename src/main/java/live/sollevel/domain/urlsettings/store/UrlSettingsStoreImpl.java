package live.sollevel.domain.urlsettings.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every store call through to the wrapped store. The only addition is that c() also calls
 * the holder's state keeper.
 */
public final class UrlSettingsStoreImpl implements UrlSettingsFeatureStore, i7.e_2<UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> {

    public final i7.e_2<UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> wrappedStore;

    /**
     * Refers to the same instance as wrappedStore, so calls through either field reach the same
     * store.
     */
    public final i7.e_2<UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> delegate;

    public final UrlSettingsStoreHolder storeHolder;

    public UrlSettingsStoreImpl(i7.e_2<? super UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, ? extends UrlSettingsFeatureStore.Effect> wrappedStore, UrlSettingsStoreHolder urlSettingsStoreHolder) {
        this.wrappedStore = (i7.e_2<UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect>) wrappedStore;
        this.storeHolder = urlSettingsStoreHolder;
        this.delegate = (i7.e_2<UrlSettingsFeatureStore.Intent, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect>) wrappedStore;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public final void b(UrlSettingsFeatureStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    @Override
    public final void c() {
        // The wrapped store's c() runs first and stateKeeper.a() second. If the first call throws,
        // the state keeper is not called.
        this.wrappedStore.c();
        this.storeHolder.stateKeeper.a();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.d(observer);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final UrlSettingsFeatureStore.State getState() {
        return (UrlSettingsFeatureStore.State) this.delegate.getState();
    }
}

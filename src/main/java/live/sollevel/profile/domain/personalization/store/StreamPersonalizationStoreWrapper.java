package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Forwards every call to the store it was given. The delegate and store fields hold the same
 * object.
 */
public final class StreamPersonalizationStoreWrapper implements StreamPersonalizationStore, Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> {
    public final Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> delegate;
    public final StreamPersonalizationStoreHost host;
    public final Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> store;

    public StreamPersonalizationStoreWrapper(Store<? super StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, ? extends StreamPersonalizationStore.Label> delegate, StreamPersonalizationStoreHost host) {
        this.delegate = (Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label>) delegate;
        this.host = host;
        this.store = (Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label>) delegate;
    }

    @Override
    public void b(StreamPersonalizationStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents reach the store as given, with no filtering or reordering.
        this.store.b(intent);
    }

    @Override
    public void c() {
        // Teardown has two steps. The store is disposed first, and only then is the host's state
        // keeper unregistered.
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
    public StreamPersonalizationStore.State getState() {
        return this.store.getState();
    }

    @Override
    public boolean e() {
        return this.store.e();
    }
}

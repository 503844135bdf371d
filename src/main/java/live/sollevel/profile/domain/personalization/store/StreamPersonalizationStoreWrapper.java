/*
 * Presents a StreamPersonalizationStore on top of a generic store: every Store call is forwarded
 * to the wrapped instance, and dispose also unregisters through the host's state keeper. accept,
 * states and labels reject null arguments before forwarding, while getState, isDisposed and init
 * forward directly.
 */
package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class StreamPersonalizationStoreWrapper implements StreamPersonalizationStore, Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> {
    public final Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> delegate;
    public final StreamPersonalizationStoreHost host;
    public final Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> store;

    public StreamPersonalizationStoreWrapper(Store<? super StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, ? extends StreamPersonalizationStore.Label> delegate, StreamPersonalizationStoreHost host) {
        // delegate and store hold the same object, cast from the wildcard-typed parameter to the
        // exact intent and label types. The cast is unchecked, so a type mismatch surfaces only
        // when an element is used.
        this.delegate = (Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label>) delegate;
        this.host = host;
        this.store = (Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label>) delegate;
    }

    /**
     * A null intent is rejected here with an exception and never reaches the wrapped store.
     */
    @Override
    public void accept(StreamPersonalizationStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    /**
     * The wrapped store is disposed first and the state keeper unregistered second; if the first
     * call throws, the second is skipped.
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

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public StreamPersonalizationStore.State getState() {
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

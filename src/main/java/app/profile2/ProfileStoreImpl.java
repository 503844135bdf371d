/*
 * Adapts a delegate MVIKotlin store to ProfileContract by forwarding states, labels, intents,
 * init, state reads and the disposed flag to it, checking observers and intents for null first.
 * Disposal also reaches the owning component: the delegate is disposed, then the component's state
 * keeper is unregistered.
 */
package app.profile2;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStoreImpl implements ProfileContract {
    public final ProfileComponent component;
    public final Store<ProfileAction, State, ProfileEffect> store;
    public final Store<ProfileAction, State, ProfileEffect> upstream;

    public ProfileStoreImpl(Store<? super ProfileAction, State, ? extends ProfileEffect> delegate, ProfileComponent profileComponent) {
        // Both fields hold the same delegate, cast from its wildcard type; dispose goes through
        // upstream and every other call goes through store.
        this.upstream = (Store<ProfileAction, State, ProfileEffect>) delegate;
        this.component = profileComponent;
        this.store = (Store<ProfileAction, State, ProfileEffect>) delegate;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(ProfileAction obj) {
        ProfileAction profileAction = (ProfileAction) obj;
        Intrinsics.checkNotNullParameter(profileAction, "intent");
        this.store.accept(profileAction);
    }

    /** Disposes the wrapped store and clears the kept state. */
    @Override
    public final void dispose() {
        // The delegate stops before the keeper is unregistered.
        this.upstream.dispose();
        this.component.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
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
    public final State getState() {
        return (State) this.store.getState();
    }
}

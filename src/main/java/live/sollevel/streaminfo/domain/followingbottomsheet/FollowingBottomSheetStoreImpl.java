/*
 * Wraps an already built MVIKotlin Store behind the FollowingBottomSheetStore interface, narrowing
 * its wildcard generics with unchecked casts. The same store object is held in both store and
 * delegateStore. dispose() goes through delegateStore, and every other method goes through store.
 * Once the wrapped store is disposed, dispose() also unregisters the state keeper of the factory
 * passed in, so the wrapper's teardown reaches that factory's state too.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

/**
 * Forwards every call to the wrapped store; dispose() also reaches the factory's state keeper.
 */
public final class FollowingBottomSheetStoreImpl implements FollowingBottomSheetStore {
    public final Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect> store;
    public final FollowingBottomSheetStoreFactory factory;

    public final Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect> delegateStore;

    public FollowingBottomSheetStoreImpl(Store<? super FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, ? extends FollowingBottomSheetStore.Effect> store, FollowingBottomSheetStoreFactory storeFactory) {
        // The parameter accepts any supertype of Intent and any subtype of Effect, but the fields
        // are typed exactly, so the cast is unchecked.
        this.delegateStore = (Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect>) store;
        this.factory = storeFactory;

        this.store = (Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect>) store;
    }

    @Override
    public final void dispose() {
        // unregister() runs only after the wrapped dispose() returns, so an exception thrown from
        // the store's dispose() leaves the state keeper registered.
        this.delegateStore.dispose();
        // Order matters here: the wrapped store's dispose() runs first, then the state keeper's a().
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer observer) {
        // Null observers here, and null intents in accept, are rejected before they reach the
        // wrapped store.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(FollowingBottomSheetStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final FollowingBottomSheetStore.State getState() {
        return (FollowingBottomSheetStore.State) this.store.getState();
    }

    @Override
    public final boolean isDisposed() { return this.store.isDisposed(); }

    @Override
    public final void init() {
        this.store.init();
    }
}

/*
 * Presents the share-sheet store under both ShareBottomSheetStore and Store types by forwarding to
 * one wrapped instance. The constructor receives that instance with wildcard types and stores it
 * twice through unchecked casts. Since the state keeper is unregistered in dispose(), this wrapper
 * should be the object disposed, not the wrapped store directly.
 */
package live.sollevel.stream.domain.stream.sharebottomsheet;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Thin wrapper that forwards every call to the wrapped store. Only dispose() also touches components: it
 * stops the wrapped store first, then calls the state keeper's unregister().
 */
public final class ShareBottomSheetStoreImpl implements ShareBottomSheetStore,
        Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> {

    public final Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> store;

    public final Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> baseStore;

    public final ShareBottomSheetStoreComponents components;

    public ShareBottomSheetStoreImpl(
        Store<? super ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ? extends ShareBottomSheetStore.Effect> baseStore,
        ShareBottomSheetStoreComponents components
    ) {
        // store and baseStore hold the same object, so dispose() through baseStore and every other
        // call through store reach one instance.
        this.baseStore = (Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect>) baseStore;
        this.components = components;
        this.store = (Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect>) baseStore;
    }

    @Override
    public void dispose() {
        // The wrapped store's dispose() runs before the state keeper's unregister().
        baseStore.dispose();
        components.stateKeeper.unregister();
    }

    @Override
    public boolean isDisposed() {
        return store.isDisposed();
    }

    @Override
    public void init() {
        store.init();
    }

    @Override
    public void accept(ShareBottomSheetStore.Action intent) {
        // accept, states and labels throw on a null argument before anything reaches the wrapped
        // store; init, isDisposed and getState forward without checks.
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    @Override
    public ShareBottomSheetStore.State getState() {
        return store.getState();
    }
}

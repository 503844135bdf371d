/*
 * Builds the snapshot of SubscriptionsStore state that the factory registers with the state
 * keeper. It resets the loading flag and block content and keeps the orientation and user flags.
 */
package live.sollevel.subscriptions.domain.store;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainer;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionsNoInternetFilter extends Lambda<SubscriptionsStore.State> implements Function1<SubscriptionsStore, SubscriptionsStore.State> {

    public static final SubscriptionsNoInternetFilter INSTANCE = new SubscriptionsNoInternetFilter(1);

    @Override
    public final SubscriptionsStore.State invoke(SubscriptionsStore subscriptionsStore) {
        Store store = (SubscriptionsStore) subscriptionsStore;
        FullScreenError error;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        SubscriptionsStore.State state = (SubscriptionsStore.State) store.getState();
        FullScreenError fullScreenError = ((SubscriptionsStore.State) store.getState()).fullScreenError;
        // A NoInternet error is not kept in the saved state
        if (fullScreenError != null && !Intrinsics.areEqual(fullScreenError, FullScreenError.NoInternet.INSTANCE)) {
            // Example: a NoInternet error becomes null, any other non-null error is kept as is,
            // and null stays null.
            error = fullScreenError;
        } else {
            error = null;
        }
        // The first flag is forced to false and the blocks are replaced with a new empty
        // container, so the snapshot holds no loaded blocks. Orientation, authorization and
        // no-subscriptions flags are carried over from the live state.
        return state.copy(false, state.isHorizontalOrientation(), error, new SubscriptionsBlockContainer(), state.getUserAuthorized(), state.getNoSubscriptions());
    }

    public SubscriptionsNoInternetFilter(int arity) {
        super(arity);
    }
}

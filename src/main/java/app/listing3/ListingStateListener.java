/*
 * Receives each listing state, compares its blocks with the previous ones, and pushes changed
 * blocks into the presenter's adapter. A ScrollToTopRunnable built for the current binding is
 * passed along with them.
 */
package app.listing3;

import app.binding.RefreshListScreenBinding;
import listener.StateListener;
import androidx.viewbinding.ViewBinding;
import java.util.List;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import kotlin.jvm.internal.Intrinsics;

public final class ListingStateListener implements StateListener {
    /**
     * Holds the blocks of the last state seen. It is null until the first state arrives.
     */
    public List lastBlocks;
    public final SubscriptionListingPresenter presenter;

    public ListingStateListener(SubscriptionListingPresenter subscriptionListingPresenter) {
        this.presenter = subscriptionListingPresenter;
    }

    @Override // app.state.StateListener
    public final void onStateChanged(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        SubscriptionListingStore.State state = (SubscriptionListingStore.State) obj;
        List list = this.lastBlocks;
        List<ListingBlock> list2 = state.blocks;
        // Stored before the binding check. Blocks that arrive while the binding is null therefore
        // count as seen, and an equal list arriving later will not call setItems.
        this.lastBlocks = (List) list2;
        // Compared with equals. The first state (no previous list) always updates. A later state
        // whose blocks list equals the previous one, for example the same blocks re-emitted with
        // only the title changed, is skipped.
        if (list == null || !Intrinsics.areEqual(list2, list)) {
            SubscriptionListingPresenter subscriptionListingPresenter = this.presenter;
            ViewBinding viewBinding = (ViewBinding) subscriptionListingPresenter.binding.invoke();
            if (viewBinding != null) {
                RefreshListScreenBinding refreshListScreenBinding = (RefreshListScreenBinding) viewBinding;
                // A new runnable is built per update and handed to the adapter's setItems together
                // with the new blocks.
                Runnable refreshRunnable = new subscription.listing.ScrollToTopRunnable(refreshListScreenBinding);
                subscriptionListingPresenter.adapter.setItems(list2, refreshRunnable);
            }
        }
    }
}

/*
 * Renders the block list of a SubscriptionListingStore.State into the grid, doing work only when
 * the list differs from the one seen last. On a change it picks a column count from the kinds of
 * blocks, then hands the list to the presenter's adapter together with a ScrollToTopTask for the
 * grid.
 */
package app.listing.tv;

import app.binding.EmptyResultsBinding;

import java.util.List;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class ListingStateRenderer implements ViewRenderer {
    public final AltaViaPresenter listingPresenter;

    /**
     * Null until the first render, so the first render always counts as a change.
     */
    public List<? extends ListingBlock> renderedBlocks;

    public ListingStateRenderer(AltaViaPresenter listingPresenter) {
        this.listingPresenter = listingPresenter;
    }

    @Override
    public final void render(Object object) {
        Intrinsics.checkNotNullParameter(object, "model");
        SubscriptionListingStore.State state = (SubscriptionListingStore.State) object;
        List<? extends ListingBlock> oldBlocks = this.renderedBlocks;
        List<ListingBlock> newBlocks = state.blocks;
        // Stored before the binding check, so a render without a binding still records the list
        // and the same list arriving later is skipped.
        this.renderedBlocks = newBlocks;
        // Compared with equals, not identity: a freshly built but equal list is skipped.
        if (oldBlocks == null || !Intrinsics.areEqual(newBlocks, oldBlocks)) {
            AltaViaPresenter presenter = this.listingPresenter;
            ViewBinding binding = (ViewBinding) presenter.binding.invoke();
            EmptyResultsBinding emptyResultsBinding = (binding != null) ? (EmptyResultsBinding)binding : null;
            if (emptyResultsBinding != null) {
                // Only categories (or nothing): 6 columns; only offline blocks: 8; anything else: 3.
                boolean onlyCategories = true;
                for (ListingBlock listingBlock : newBlocks) {
                    if (!(listingBlock instanceof ListingBlock.Category)) {
                        onlyCategories = false;
                        break;
                    }
                }
                int columns;
                if (onlyCategories) {
                    columns = 6;
                } else {
                    boolean onlyOffline = true;
                    for (ListingBlock listingBlock : newBlocks) {
                        if (!(listingBlock instanceof ListingBlock.Offline)) {
                            onlyOffline = false;
                            break;
                        }
                    }
                    // For example [Offline, Offline] gives 8 and [Category, Stream] gives 3; an
                    // empty list has already taken the categories branch above.
                    columns = onlyOffline ? 8 : 3;
                }
                emptyResultsBinding.grid.setNumColumns(columns);
                presenter.listingAdapterHolder.setItems(newBlocks, new ScrollToTopTask(emptyResultsBinding));
            }
        }
    }
}

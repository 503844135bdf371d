/*
 * Binds ListingStore state to the recycler screen: one list, a shimmer, an empty placeholder and a
 * full-screen error. The constructor builds the adapter with five item callbacks that each turn a
 * tap into a store intent. It also installs a one-column layout manager and a scroll listener that
 * requests further pages. On each state, bind first lets ListingStateConsumer update the adapter,
 * then toggles scrolling and the visibility of the placeholder, shimmer and error view.
 */
package categorylisting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RecyclerScreenBinding;
import app.ui2.BaseBinder;
import app.mvi.MviView;

import app.listing.ui.ListingAdapter;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import app.ui.util.ViewDefaults;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ui.widgets.ScrollPositionListener;

import kotlin.reflect.KProperty0;

public final class CategoryListingView extends BaseBinder implements MviView {
    /**
     * Its five callbacks are passed in the fixed order stream, offline, record, category, blog,
     * which the adapter's parameter order must match.
     */
    public final ListingAdapter adapter;
    public final ListLayoutManager layoutManager;
    public final ListingStateObservers observers;

    public CategoryListingView(ListingLoadingSource listingLoadingSource, KProperty0<? extends androidx.viewbinding.ViewBinding> bindingProperty) {
        super(bindingProperty);
        this.adapter = new ListingAdapter(listingLoadingSource, new StreamItemHandler(this), new OfflineItemHandler(this), new RecordItemHandler(this), new CategoryItemHandler(this), new BlogItemHandler(this));
        getContext();
        // Span count 1, so the SingleSpanLookup makes every block fill a full row.
        ListLayoutManager categoryListingViewImpl$layoutManager$1 = new ListLayoutManager(getContext(), 1);
        // Starts scrollable; bind turns scrolling off while state.isLoading is true.
        categoryListingViewImpl$layoutManager$1.canScrollEnabled = true;
        categoryListingViewImpl$layoutManager$1.setSpanSizeLookup(new SingleSpanLookup());
        this.layoutManager = categoryListingViewImpl$layoutManager$1;
        // Reports page numbers to PageChangedHandler, which dispatches LoadMore for each.
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, new PageChangedHandler(this));
        ListingStateObservers listingStateObservers = new ListingStateObservers();
        // The flag starts false and is shared with the ScrollToTopRunnable callbacks that the
        // consumer creates.
        listingStateObservers.getBinders().add(new ListingStateConsumer(new Ref.BooleanRef(), this));
        this.observers = listingStateObservers;
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) bindingProperty.get();
        // If the binding is already gone, nothing is wired, and later binding reads must also
        // handle null.
        if (viewBinding != null) {
            RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) viewBinding;
            ShimmerLayout shimmerLayout = recyclerScreenBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            shimmerLayout.setShimmerGroup(ViewDefaults.shimmerRegistry);
            RecyclerView recyclerView = recyclerScreenBinding.list;
            recyclerView.addOnScrollListener(scrollPositionListener);
            recyclerView.setAdapter(this.adapter);
            recyclerView.setLayoutManager(this.layoutManager);
            recyclerScreenBinding.errorView.setOnRetryListener(new RetryClickListener(this));
            // Record listings get the no-records texts; every other source gets the no-streams
            // texts.
            if (listingLoadingSource instanceof ListingLoadingSource.Record.CategoryRecords) {
                recyclerScreenBinding.emptyText.setText(getContext().getString(live.sollevel.app.R.string.no_records));
                recyclerScreenBinding.statusText.setText(getContext().getString(live.sollevel.app.R.string.no_records_in_category));
            } else {
                recyclerScreenBinding.emptyText.setText(getContext().getString(live.sollevel.app.R.string.no_streams));
                recyclerScreenBinding.statusText.setText(getContext().getString(live.sollevel.app.R.string.no_streams_in_category));
            }
        }
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object obj) {
        RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) viewBinding;
        ListingStore.State state = (ListingStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        // Runs before the visibility changes, so the adapter has the new blocks when the
        // placeholder and shimmer are updated.
        this.observers.render(state);
        boolean isLoading = state.isLoading;
        this.layoutManager.canScrollEnabled = !isLoading;
        View emptyPlaceholder = recyclerScreenBinding.content;
        Intrinsics.checkNotNullExpressionValue(emptyPlaceholder, "emptyPlaceholder");
        List<ListingBlock> blocks = state.blocks;
        // 0 is View.VISIBLE and 8 is View.GONE: the placeholder is shown only when there are no
        // blocks, for example an empty list with no error.
        emptyPlaceholder.setVisibility(blocks.isEmpty() ? 0 : 8);
        ShimmerLayout shimmerLayout = recyclerScreenBinding.shimmer;
        shimmerLayout.setLoading(isLoading);
        FullScreenError fullScreenError = state.error;
        // The shimmer is shown only with no error and at least one block, so a non-empty
        // error-free state with isLoading true shows the loading shimmer.
        shimmerLayout.setVisibility((fullScreenError == null && !blocks.isEmpty()) ? 0 : 8);
        FullScreenErrorView fullScreenErrorView = recyclerScreenBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(fullScreenErrorView, "error");
        fullScreenErrorView.setVisibility(fullScreenError != null ? 0 : 8);
        // The error is applied only when present; on a null error the view is just hidden and
        // keeps its last content.
        if (fullScreenError != null) {
            fullScreenErrorView.setError(fullScreenError);
        }
    }
}

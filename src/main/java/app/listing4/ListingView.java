/*
 * Binds the tablet category listing screen. The constructor builds the adapter with click handlers
 * that turn taps into ListingStore intents. It also sets up a grid layout manager and a scroll
 * listener that requests more pages, and it wires the RecyclerView, shimmer, retry action and
 * empty texts when a binding exists. Each bind sets the span count and passes the state to
 * stateObserver, which updates the adapter. It then sets scroll locking and the visibility of the
 * placeholder, shimmer and error view.
 */
package app.listing4;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import databinding.FragmentTabletCategoryListingBinding;
import kotlin.jvm.internal.Ref;
import listing.ListingAdapter;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import categorylisting.ListLayoutManager;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import app.mvi.MviView;
import app.ui2.BaseBinder;
import app.ui.util.ViewDefaults;
import ui.widgets.ScrollPositionListener;

public final class ListingView extends BaseBinder implements MviView {
    public final ListingAdapter adapter;
    /**
     * Composite holding a single ListingStateObserver; bind forwards every state to it.
     */
    public final CompositeListingObserver stateObserver;
    /**
     * Shared by the constructor and bind; canScrollEnabled is switched off while loading.
     */
    public final ListLayoutManager layoutManager;

    public ListingView(ListingLoadingSource source, kotlin.reflect.KProperty0<? extends ViewBinding> binding) {
        super(binding);
        this.adapter = new ListingAdapter(source,
            new OnStreamClick(this),
            new OnOfflineClick(this),
            new OnRecordClick(this),
            new OnCategoryClick(this),
            new OnBlogClick(this));

        getContext();
        // Starting column count is 2, or 3 in landscape; bind later overrides it from
        // isFullscreen.
        int spanCount = 2;
        final Configuration config = getContext().getResources().getConfiguration();
        final boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            spanCount = 3;
        }

        this.layoutManager = new ListLayoutManager(getContext(), spanCount);
        layoutManager.canScrollEnabled = true;

        // Scroll positions reported by the listener become LoadMore intents via OnPositionChanged.
        OnPositionChanged onPositionChanged = new OnPositionChanged(this);
        ScrollPositionListener positionListener = new ScrollPositionListener(layoutManager, onPositionChanged);
        // Scroll-to-top flag shared by ListingStateObserver and every ScrollToTopTask it creates;
        // it starts false.
        final Ref.BooleanRef holder = new Ref.BooleanRef();

        final CompositeListingObserver observer = new CompositeListingObserver();
        observer.getBinders().add(new ListingStateObserver(holder, this));
        stateObserver = observer;

        // With no binding yet, none of the views below are wired, and only the adapter and
        // observer exist.
        ViewBinding viewBinding = (ViewBinding) binding.get();
        if (viewBinding != null) {
            FragmentTabletCategoryListingBinding bindingHolder = (FragmentTabletCategoryListingBinding) viewBinding;
            ShimmerLayout shimmer = bindingHolder.shimmer;
            shimmer.setShimmerGroup(ViewDefaults.shimmerRegistry);
            RecyclerView recyclerView = bindingHolder.recyclerView;
            recyclerView.addOnScrollListener(positionListener);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            ListingRetryAction onRetryListener = new ListingRetryAction(this);
            bindingHolder.error.setOnRetryListener(onRetryListener);
            // Record listings get the no-records texts; every other source gets the no-streams
            // texts.
            if (source instanceof ListingLoadingSource.Record.CategoryRecords) {
                bindingHolder.emptyTitle.setText(getContext().getString(R.string.no_records));
                bindingHolder.emptySubtitle.setText(getContext().getString(R.string.no_records_in_category));
            } else {
                bindingHolder.emptyTitle.setText(getContext().getString(R.string.no_streams));
                bindingHolder.emptySubtitle.setText(getContext().getString(R.string.no_streams_in_category));
            }
        }
    }

    /**
     * bind binding and model
     */
    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        FragmentTabletCategoryListingBinding binding = (FragmentTabletCategoryListingBinding) viewBinding;
        ListingStore.State listingModel = (ListingStore.State) model;
        final boolean isFullscreen = listingModel.isFullscreen;
        final ListLayoutManager layoutManager = this.layoutManager;

        // Fullscreen forces 3 columns and otherwise 2, regardless of the orientation used in the
        // constructor.
        if (isFullscreen) {
            layoutManager.setSpanCount(3);
        } else {
            layoutManager.setSpanCount(2);
        }

        // Adapter content is updated before the visibility settings below are applied.
        this.stateObserver.render(listingModel);

        do {
            boolean isLoading = listingModel.isLoading;
            layoutManager.canScrollEnabled = !isLoading;

            View emptyPlaceholder = binding.emptyPlaceholder;
            List<ListingBlock> blocks = listingModel.blocks;
            // Example: an empty block list shows the placeholder, and the shimmer below is hidden
            // in that case even with no error.
            emptyPlaceholder.setVisibility(blocks.isEmpty() ? View.VISIBLE : View.GONE);
            ShimmerLayout shimmer = binding.shimmer;
            shimmer.setLoading(isLoading);

            FullScreenError error1 = listingModel.error;
            shimmer.setVisibility((error1 == null && !blocks.isEmpty()) ? View.VISIBLE : View.GONE);

            FullScreenErrorView error2 = binding.error;
            // The error view is shown only when the error is non-null, and only then does it
            // receive the error through setError.
            int visibility2 = error1 != null ? View.VISIBLE : View.GONE;
            error2.setVisibility(visibility2);

            if (error1 != null) {
                error2.setError(error1);
                return;
            }
            return;
        } while (true);
    }
}

/*
 * Binds listing store state to a RefreshListScreenBinding. The constructor builds an adapter whose
 * click callbacks dispatch intents back through this presenter, a grid layout manager sized by
 * content type and orientation, a scroll listener that requests more pages, and a dispatcher
 * holding one ListingStateConsumer. Views are wired only if a binding exists at that point. Each
 * bind adjusts the column count, lets the consumer submit items, and then updates the refresh,
 * shimmer, error and toolbar views.
 */
package app.listing2;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseBinder;

import app.binding.RefreshListScreenBinding;

import androidx.viewbinding.ViewBinding;

import listing.ListingAdapter;

import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import categorylisting.ListLayoutManager;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;

import app.mvi.MviView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import ui.widgets.ScrollPositionListener;

import app.ui.util.ViewDefaults;

public final class TabletListingPresenter extends BaseBinder implements MviView {
    public final ListingAdapter adapter;
    public final ListLayoutManager layoutManager;
    public final ListingLoadingSource loadingSource;
    public final ListingStateDispatcher stateDispatcher;

    public TabletListingPresenter(ListingLoadingSource listingLoadingSource,
                                  kotlin.reflect.KProperty0<? extends ViewBinding> bindingPropertyReference) {
        super(bindingPropertyReference);
        this.loadingSource = listingLoadingSource;
        ListingAdapter listingAdapter = new ListingAdapter(
                listingLoadingSource,
                new StreamClickLambda(this),
                new OfflineClickLambda(this),
                new RecordItemClickLambda(this),
                new CategoryClickLambda(this),
                new BlogClickLambda(this));
        this.adapter = listingAdapter;
        getContext();
        // Column count depends on the content type and on landscape orientation
        int columnsCount = 2;
        // Categories get 7 columns in landscape (orientation 2) and 5 otherwise. Other sources get
        // 3 columns in landscape and keep 2 otherwise.
        if (listingLoadingSource instanceof ListingLoadingSource.Categories) {
            if (getContext().getResources().getConfiguration().orientation == 2) {
                columnsCount = 7;
            } else {
                columnsCount = 5;
            }
        }
        else if (getContext().getResources().getConfiguration().orientation == 2) {
            columnsCount = 3;
        }
        ListLayoutManager layoutManager = new ListLayoutManager(getContext(), columnsCount);
        // Scrolling starts enabled; bind later turns it off while state.isLoading is true.
        layoutManager.canScrollEnabled = true;
        this.layoutManager = layoutManager;
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, new PageRequestLambda(this));
        ListingStateDispatcher dispatcher = new ListingStateDispatcher();
        // Starts false and is shared by the consumer and every ScrollToTopRunnable it creates,
        // carrying the scroll-to-top decision over to after the list update.
        BooleanRef booleanRef = new BooleanRef();
        dispatcher.loaders.add(new ListingStateConsumer(booleanRef, this));
        this.stateDispatcher = dispatcher;
        // When there is no binding yet, this constructor never attaches the adapter, the layout
        // manager or the listeners.
        ViewBinding viewBinding = (ViewBinding) bindingPropertyReference.get();
        if (viewBinding != null) {
            RefreshListScreenBinding refreshListScreenBinding = (RefreshListScreenBinding) viewBinding;
            ShimmerLayout shimmer = refreshListScreenBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
            shimmer.setShimmerGroup(ViewDefaults.shimmerRegistry);

            RecyclerView recyclerView = refreshListScreenBinding.list;
            // The scroll listener is given PageRequestLambda, which dispatches LoadMore with the
            // number it receives.
            recyclerView.addOnScrollListener(scrollPositionListener);
            recyclerView.setAdapter(listingAdapter);
            recyclerView.setLayoutManager(this.layoutManager);

            refreshListScreenBinding.errorView.setOnRetryListener(new RetryLambda(this));
            refreshListScreenBinding.refresh.setOnRefreshListener(new RefreshLambda(this));
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        RefreshListScreenBinding refreshListScreenBinding = (RefreshListScreenBinding) viewBinding;
        ListingStore.State state = (ListingStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        boolean isLandscape = state.isFullscreen;
        ListLayoutManager layoutManager1 = this.layoutManager;
        ListingLoadingSource listingLoadingSource = this.loadingSource;
        // Columns here follow state.isFullscreen rather than device orientation, using the same
        // counts as the constructor: Categories get 7 or 5, other sources get 3 or 2.
        if (isLandscape) {
            layoutManager1.setSpanCount(listingLoadingSource instanceof ListingLoadingSource.Categories ? 7 : 3);
        } else {
            layoutManager1.setSpanCount(listingLoadingSource instanceof ListingLoadingSource.Categories ? 5 : 2);
        }
        // Handing the state to the dispatcher lets ListingStateConsumer resubmit items before the
        // loading-dependent views are updated.
        this.stateDispatcher.onStateChanged(state);
        boolean isLoading = state.isLoading;
        layoutManager1.canScrollEnabled = !isLoading;
        boolean canRefresh = state.isRefreshEnabled;
        // Refresh is allowed only when the state enables it and nothing is loading; for example,
        // isRefreshEnabled true with isLoading true leaves it disabled. The refreshing spinner is
        // likewise hidden during loading.
        refreshListScreenBinding.refresh.setEnabled(canRefresh & !isLoading);
        refreshListScreenBinding.refresh.setRefreshing(state.isRefreshing & !isLoading);
        ShimmerLayout shimmerLayout = refreshListScreenBinding.shimmer;
        shimmerLayout.setLoading(isLoading);
        // Visibility values 8 and 0 are View.GONE and View.VISIBLE. With an error, the shimmer is
        // hidden and the error view is shown; without one, the reverse applies.
        boolean hasError = state.error != null;
        shimmerLayout.setVisibility(hasError ? 8 : 0);
        FullScreenErrorView fullScreenErrorView = refreshListScreenBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(fullScreenErrorView, "error");
        fullScreenErrorView.setVisibility(state.error == null ? 8 : 0);
        Resources resources = this.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The title is resolved against the current resources on every bind.
        String title = state.toolbarTitle.resolve(resources);
        refreshListScreenBinding.toolbar.setTitle(title);
        FullScreenError error = state.error;
        // Only a non-null error is pushed to the view; the hidden view keeps whatever it showed
        // last.
        if (error != null) {
            fullScreenErrorView.setError(error);
        }
    }
}

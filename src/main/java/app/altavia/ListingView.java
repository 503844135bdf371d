/*
 * Binds the TV listing screen to listing store states. The constructor builds the adapter with
 * click, focus and paging callbacks, chains a ListingStateRenderer into a composite observer and,
 * when the binding is already available, sets up the grid, shimmer, error view and
 * pull-to-refresh. Each bind first hands the state to that observer, which fills the grid, then
 * sets refresh, shimmer, toolbar and error widgets from the same state. User actions reach the
 * store only as intents sent through dispatchEvent by the small action classes.
 */
package app.altavia;

import listing2.ListingAdapter;

import android.content.res.Resources;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBinder;

import app.binding.EmptyResultsBinding;

import com.dravotra.commonui.list.SpaceItemDecoration;

import app.ui.util.ViewDefaults;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiToolbar;

import app.mvi.MviView;

import ui.widgets.EndOfListListener;
import app.listing4.CompositeListingObserver;

public final class ListingView extends BaseBinder<ViewBinding, Object, Object> implements MviView<Object, Object> {

    public final ListingAdapter listingAdapter;
    public final EndOfListListener scrollListener;
    /**
     * Composite of renderers holding one ListingStateRenderer, which owns the scroll-to-top flag.
     */
    public final CompositeListingObserver stateRenderer;

    public ListingView(ListingLoadingSource loadingSource, kotlin.reflect.KProperty0<? extends ViewBinding> property) {
        super(property);
        ListingAdapter listingAdapter = new ListingAdapter(loadingSource, new StreamClickAction(this), new RecordClickAction(this),
                new CategoryClickAction(this),
                new OfflineClickAction(this),
                new FocusAction(this));
        this.listingAdapter = listingAdapter;

        scrollListener = new EndOfListListener(new PageLoadAction(this));
        CompositeListingObserver loaders = new CompositeListingObserver();
        // A fresh flag per view, shared between the state renderer and every ScrollToTopRunnable
        // it creates.
        Ref.BooleanRef scrollFlag = new Ref.BooleanRef();
        loaders.getBinders().add(new ListingStateRenderer(scrollFlag, this));

        stateRenderer = loaders;
        ViewBinding viewBinding = (ViewBinding) property.get();
        if (viewBinding != null) {
            EmptyResultsBinding binding = (EmptyResultsBinding) viewBinding;
            VerticalGridView grid = binding.grid;
            grid.requestFocus();
            binding.toolbar.setBackButtonOnNextFocus(grid.getId());
            grid.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, R.dimen.tv_margin));
            ShimmerLayout shimmer = binding.shimmer;
            shimmer.setShimmerGroup(ViewDefaults.shimmerRegistry);
            grid.setAdapter(listingAdapter);
            // One column until the first state arrives; ListingStateRenderer then sets the count
            // from the blocks.
            grid.setNumColumns(1);
            // The listener is built around PageLoadAction, which turns its count into a LoadMore
            // intent.
            grid.addOnChildViewHolderSelectedListener(scrollListener);
            grid.setColumnWidth(-2);
            PullRefreshLayout pullRefreshLayout = binding.refresh;
            RetryAction onRetryClick = new RetryAction(this);
            binding.errorView.setOnRetryListener(onRetryClick);
            RefreshAction listener = new RefreshAction(this);
            pullRefreshLayout.setOnRefreshListener(listener);
        }
    }

    // Shows the list when there are results, otherwise the empty-state texts
    public static final void setResultsVisible(ListingView view, EmptyResultsBinding emptyResultsBinding, boolean hasResults) {
        View noResultsTitle = emptyResultsBinding.noResultsTitle;
        // Visibility 0 is visible and 8 is gone, so the no-results texts and the refresh layout
        // are always shown opposite each other.
        noResultsTitle.setVisibility(!hasResults ? 0 : 8);
        View noResultsDescription = emptyResultsBinding.noResultsDescription;
        noResultsDescription.setVisibility(!hasResults ? 0 : 8);
        View refresh = emptyResultsBinding.refresh;
        refresh.setVisibility(hasResults ? 0 : 8);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        EmptyResultsBinding emptyResultsBinding = (EmptyResultsBinding) viewBinding;
        ListingStore.State state = (ListingStore.State) model;
        stateRenderer.render(state);
        boolean isRefreshEnabled = state.isRefreshEnabled;
        boolean isLoading = state.isLoading;
        // Pull-to-refresh works only when refresh is enabled and no load is running; the spinner
        // also stays off while loading, so with isRefreshing and isLoading both true it is hidden.
        boolean b = (!isRefreshEnabled || isLoading) ? false : true;
        PullRefreshLayout pullRefreshLayout = emptyResultsBinding.refresh;
        pullRefreshLayout.setEnabled(b);
        boolean c = isLoading ? false : true;
        boolean isRefreshing = state.isRefreshing;
        pullRefreshLayout.setRefreshing(isRefreshing && c);
        ShimmerLayout shimmerLayout = emptyResultsBinding.shimmer;
        shimmerLayout.setLoading(isLoading);
        UiToolbar toolbar = emptyResultsBinding.toolbar;
        FullScreenError error = state.error;
        // The toolbar shows only when there is no error; the shimmer follows the same rule, while
        // the error view takes the opposite state.
        toolbar.setVisibility((error != null ? 0 : 1) != 0 ? 0 : 8);
        shimmerLayout.setVisibility(error == null ? 0 : 8);
        FullScreenErrorView fullScreenErrorView = emptyResultsBinding.errorView;
        fullScreenErrorView.setVisibility(error == null ? 8 : 0);

        // The title is resolved on every bind, so its text comes from the resources of the view's
        // current context.
        Resources resources = this.getContext().getResources();
        toolbar.setTitle(state.toolbarTitle.resolve(resources));

        if (error != null) {
            fullScreenErrorView.setError(error);
        }
    }
}

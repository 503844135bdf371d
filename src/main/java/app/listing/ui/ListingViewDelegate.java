/*
 * Binds a refresh-list screen to listing store state and turns user actions into store intents.
 * The constructor builds the adapter with selection handlers, a list layout manager with a span
 * lookup, a scroll listener that dispatches LoadMore intents, and a state listener set, then
 * attaches them to the view binding when one exists. Each bind first renders the state through
 * those listeners, then syncs scroll locking, pull-to-refresh, shimmer, error view and toolbar
 * title from the same state.
 */
package app.listing.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.RefreshListScreenBinding;
import app.ui.util.ViewDefaults;
import app.mvi.MviView;
import app.ui2.BaseBinder;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import categorylisting.ListLayoutManager;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import ui.widgets.ScrollPositionListener;

public final class ListingViewDelegate extends BaseBinder<RefreshListScreenBinding, ListingStore.State, Object> implements MviView<ListingStore.State, Object> {
    public final ListingAdapter adapter;
    public final ListLayoutManager layoutManager;
    public final ListingStateListeners stateListeners;

    public ListingViewDelegate(ListingLoadingSource loadingSource, kotlin.reflect.KProperty0<? extends RefreshListScreenBinding> viewHost) {
        super(viewHost);
        this.adapter = new ListingAdapter(loadingSource, new StreamSelectedHandler(this), new OfflineSelectedHandler(this), new RecordSelectedHandler(this), new CategorySelectedHandler(this), new BlogSelectedHandler(this));
        getContext();
        this.layoutManager = new ListLayoutManager(getContext(), 3);
        ListLayoutManager manager = this.layoutManager;
        // canScrollEnabled starts true, and bind keeps it equal to !isLoading.
        manager.canScrollEnabled = true;
        manager.setSpanSizeLookup(new ListingSpanSizeLookup(this));
        // The scroll listener calls PageLoadDispatcher with an integer, which dispatches
        // ListingStore.Intent.LoadMore through this delegate.
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, new PageLoadDispatcher(this));
        ListingStateListeners listingStateListeners = new ListingStateListeners();
        // Both flags are Kotlin shared mutable cells starting false; the observer holds them, so
        // their values persist across renders for this delegate's lifetime.
        BooleanRef firstStateRef = new BooleanRef();
        BooleanRef secondStateRef = new BooleanRef();
        listingStateListeners.getBinders().add(new ListingStateObserver(firstStateRef, this, secondStateRef));
        this.stateListeners = listingStateListeners;
        // When the host yields no binding, the fields are still built but no views get the
        // listener, adapter, layout manager or retry and refresh actions.
        ViewBinding viewBinding = (ViewBinding) viewHost.get();
        if (viewBinding != null) {
            RefreshListScreenBinding refreshListBinding = (RefreshListScreenBinding) viewBinding;
            ShimmerLayout shimmer = refreshListBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
            shimmer.setShimmerGroup(ViewDefaults.shimmerRegistry);
            RecyclerView recyclerView = refreshListBinding.list;
            recyclerView.addOnScrollListener(scrollPositionListener);
            recyclerView.setAdapter(this.adapter);
            recyclerView.setLayoutManager(this.layoutManager);
            // Retry on the error view and pull-to-refresh go to separate actions, each holding
            // this delegate.
            refreshListBinding.errorView.setOnRetryListener(new ResetLoadingAction(this));
            refreshListBinding.refresh.setOnRefreshListener(new ReloadLoadingAction(this));
        }
    }

    @Override // app.mvi.MviView
    public final void bind(RefreshListScreenBinding viewBinding, ListingStore.State model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // State listeners run before the direct view updates below.
        this.stateListeners.render(model);
        boolean loading = model.isLoading;
        this.layoutManager.canScrollEnabled = !loading;
        PullRefreshLayout pullRefreshLayout = viewBinding.refresh;
        // Both are gated by loading: with isRefreshEnabled true, isRefreshing true and isLoading
        // true, the layout is disabled and setRefreshing(false) is called.
        pullRefreshLayout.setEnabled(model.isRefreshEnabled && !loading);
        pullRefreshLayout.setRefreshing(model.isRefreshing && !loading);
        ShimmerLayout shimmerLayout = viewBinding.shimmer;
        shimmerLayout.setLoading(loading);
        FullScreenError fullScreenError = model.error;
        // The shimmer is shown only while there is no error.
        shimmerLayout.setVisibility(!(fullScreenError != null) ? 0 : 8);
        FullScreenErrorView error = viewBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        // XOR with true negates the test: no error gives 8 (GONE), an error gives 0 (VISIBLE), the
        // inverse of the shimmer.
        error.setVisibility((fullScreenError != null) ^ true ? 8 : 0);
        Resources resources = getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The title is resolved against the current resources on every bind.
        viewBinding.toolbar.setTitle(model.toolbarTitle.resolve(resources));
        // With no error the view keeps whatever error it last showed, but it is hidden above.
        if (fullScreenError != null) {
            error.setError(fullScreenError);
        }
    }
}

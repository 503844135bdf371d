/*
 * Renders the subscriptions screen and turns user input into store actions. The constructor builds
 * the callback objects and registers one adapter delegate per block kind in a
 * SubscriptionsAdapter. When the view binding is available, it also attaches the adapter, the
 * search button and the retry and refresh listeners. Each callback calls dispatchEvent on this
 * delegate. bind then pushes each new SubscriptionsModel into the list, the pull-to-refresh layout
 * and the full-screen error view.
 */
package app.subscriptions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bindings.ListScreenBinding;
import subscriptions.HistoryStreamsInflater;
import app.dashboard.blogs.RecommendedStreamsFilter;
import app.dashboard.blogs.RecommendedStreamsLoadingFilter;
import app.dashboard.blogs.ShimmerDelegate;
import app.dashboard.blogs.SubscriptionsBlockDelegate;
import app.dashboard.ui.BlogListBinder;
import dashboard.categories.ParentViewInflater;
import app.dashboard.ui.OfflineBlogsBindingFactory;
import subscriptions.history.BlockBinder;
import app.dashboard.ui.OfflineBlogsLoadingPredicate;
import app.dashboard.ui.OfflineBlogsPredicate;
import app.shimmer.ShimmerListDelegate;
import app.mvi.MviView;
import app.ui.DiffItemCallbackKt;
import app.ui.delegates.BlockErrorPredicate;
import app.ui.delegates.BottomMarginBinding;
import app.ui.delegates.CollapsibleHeadingPredicate;
import app.ui.delegates.EmptyBinder;
import app.ui.delegates.ExpandedHeadingPredicate;
import app.ui.delegates.HeadingInflater;
import app.ui.delegates.LoadingHeadingInflater;
import app.ui.delegates.NoSubscriptionsInflater;
import app.ui.delegates.NoSubscriptionsPredicate;
import app.ui.delegates.NotAuthorizedBinder;
import app.ui.delegates.NotAuthorizedBlockInflater;
import app.ui.delegates.NotAuthorizedPredicate;
import app.ui.delegates.RefreshErrorBinder;
import app.ui.delegates.RefreshErrorInflater;
import app.ui.delegates.RefreshErrorParentFactory;
import app.ui.delegates.ShimmerBindingDelegate;
import app.ui.delegates.SubscriptionsAdapter;
import app.ui.delegates.SubscriptionsBlockDiffer;
import app.ui2.BaseBinder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import dashboard3.DashboardBlogInflater;
import dashboard3.DashboardBlogParentFactory;
import dashboard3.DashboardBlogPredicate;
import dashboard3.LayoutInflaterBinder;
import dashboard3.LayoutPredicate;
import dashboard3.ParentViewBinder;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import shimmer.ShimmerBlogBinder;
import shimmer.ShimmerBlogInflater;
import shimmer.ShimmerBlogParentFactory;
import shimmer.ShimmerBlogPredicate;
import shimmer.ShimmerInflater;
import shimmer.ShimmerListBinder;
import shimmer.ShimmerParentFactory;
import shimmer.ShimmerPredicate;

import java.util.List;
import subscriptions.LoadingInflater;
import records.RecordParentInflater;

public final class SubscriptionsViewDelegate extends BaseBinder implements MviView {
    public final SubscriptionsAdapter adapter;

    /**
     * The property reference to the fragment's binding is read here once to wire listeners; bind
     * receives the binding as an argument.
     */
    public SubscriptionsViewDelegate(kotlin.reflect.KProperty0 subscriptionsBindingDelegate) {
        super(subscriptionsBindingDelegate);
        // Each callback captures this delegate so that its clicks reach dispatchEvent. One
        // instance of each is shared by every adapter delegate that needs it.
        BlogClickAction blogClickAction = new BlogClickAction(this);
        RecordClickAction recordClickAction = new RecordClickAction(this);
        SubscriptionClickAction subscriptionClickAction = new SubscriptionClickAction(this);
        SubscriptionItemAction subscriptionItemAction = new SubscriptionItemAction(this);
        SideBarClickAction sideBarClickAction = new SideBarClickAction(this);
        // Item diffing is based on SubscriptionsBlockDiffer.
        SubscriptionsAdapter subscriptionsAdapter = new SubscriptionsAdapter(DiffItemCallbackKt.createDiffItemCallback(SubscriptionsBlockDiffer.INSTANCE, null, null, 6));
        // Each delegate pairs an inflater, a three-argument predicate choosing which blocks it
        // handles, a binder and a factory that takes the parent view. View types follow
        // registration order. When several predicates accept a block, the manager uses the first
        // registered match, so reordering these registrations can change which layout a block
        // gets.
        AdapterDelegatesManager<List<SubscriptionsBlock>> delegateManager = subscriptionsAdapter.delegatesManager;
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingHeadingInflater.INSTANCE, new ExpandedHeadingPredicate(3), new ShimmerBindingDelegate(1), RefreshErrorParentFactory.INSTANCE));
        // The heading binder gets the ShowAll callback, so tapping a heading asks for the full
        // listing of that block type.
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(HeadingInflater.INSTANCE, CollapsibleHeadingPredicate.INSTANCE, new BottomMarginBinding(subscriptionClickAction), RefreshErrorParentFactory.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingInflater.INSTANCE, new RecommendedStreamsLoadingFilter(3), new ShimmerDelegate(1), RecordParentInflater.INSTANCE));
        // This delegate and the two blog-list delegates further down all share blogClickAction, so
        // their items open a stream.
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(HistoryStreamsInflater.INSTANCE, new RecommendedStreamsFilter(3), new SubscriptionsBlockDelegate(blogClickAction), RefreshErrorParentFactory.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ShimmerInflater.INSTANCE, new ShimmerPredicate(3), new ShimmerListBinder(1), ShimmerParentFactory.INSTANCE));
        // Only this delegate receives recordClickAction, so record taps are routed through it
        // alone.
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ShimmerBlogInflater.INSTANCE, new ShimmerBlogPredicate(3), new ShimmerBlogBinder(recordClickAction), ShimmerBlogParentFactory.INSTANCE));
        // Error rows retry only their own block, through RetryLoadingFailedBlock.
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(RefreshErrorInflater.INSTANCE, new BlockErrorPredicate(3), new RefreshErrorBinder(subscriptionItemAction), RefreshErrorParentFactory.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LayoutInflaterBinder.INFLATER, new LayoutPredicate(3), new ShimmerListBinder(1), ParentViewBinder.FACTORY));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(DashboardBlogInflater.INSTANCE, new DashboardBlogPredicate(3), new dashboard3.BlogListBinder(blogClickAction), DashboardBlogParentFactory.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(OfflineBlogsBindingFactory.INSTANCE, new OfflineBlogsPredicate(3), new BlogListBinder(blogClickAction), ParentViewInflater.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new OfflineBlogsLoadingPredicate(3), new ShimmerListDelegate(1), ParentViewInflater.INSTANCE));
        // The not-authorized placeholder's binder dispatches Authorize. The no-subscriptions
        // placeholder below binds nothing and has no callback.
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(NotAuthorizedBlockInflater.INSTANCE, new NotAuthorizedPredicate(3), new NotAuthorizedBinder(sideBarClickAction), RefreshErrorParentFactory.INSTANCE));
        delegateManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(NoSubscriptionsInflater.INSTANCE, new NoSubscriptionsPredicate(3), EmptyBinder.INSTANCE, RefreshErrorParentFactory.INSTANCE));
        this.adapter = subscriptionsAdapter;
        // When the binding is null at construction, no adapter or listeners are attached here.
        ViewBinding viewBinding = (ViewBinding) subscriptionsBindingDelegate.get();
        if (viewBinding != null) {
            ListScreenBinding listScreenBinding = (ListScreenBinding) viewBinding;
            RecyclerView recyclerView = listScreenBinding.content;
            recyclerView.setAdapter(this.adapter);
            // Null disables item animations, so list updates appear without change animations.
            recyclerView.setItemAnimator(null);
            IconButton search = listScreenBinding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            // The search button dispatches the Search action.
            bindClickEvent(search, SubscriptionsStore.Action.Search.INSTANCE);
            listScreenBinding.error.setOnRetryListener(new RetryAction(this));
            listScreenBinding.refresh.setOnRefreshListener(new RefreshAction(this));
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        ListScreenBinding listScreenBinding = (ListScreenBinding) viewBinding;
        SubscriptionsModel model = (SubscriptionsModel) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        // The whole block list is handed over on every bind.
        this.adapter.setItems(model.blocks);
        PullRefreshLayout pullRefreshLayout = listScreenBinding.refresh;
        // The spinner mirrors the store's refreshing flag, while enabling depends on whether any
        // block is still loading. A full-screen error yields an empty list and so keeps refresh
        // enabled.
        pullRefreshLayout.setRefreshing(model.isRefreshing);
        pullRefreshLayout.setEnabled(model.isRefreshEnabled);

        RecyclerView content = listScreenBinding.content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        // The list and the error view are mutually exclusive. Example: with a non-null error,
        // content is GONE and the error view is VISIBLE and filled. With a null error it is the
        // reverse, and the hidden error view keeps whatever error it last showed.
        boolean hasNoError = model.fullScreenError == null;
        content.setVisibility(hasNoError ? View.VISIBLE : View.GONE);
        FullScreenErrorView error = listScreenBinding.error;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        boolean hasError = model.fullScreenError != null;
        error.setVisibility(hasError ? View.VISIBLE : View.GONE);
        if (hasError) {
            error.setError(model.fullScreenError);
        }
    }
}

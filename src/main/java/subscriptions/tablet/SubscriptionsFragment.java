/*
 * Binds the subscriptions list screen to its store model and turns user input into store actions.
 * The constructor creates one instance of each click callback, registers thirteen list delegates,
 * each pairing a view inflater, an item predicate, a binder and a parent factory, and wires the
 * search button, error retry and pull-to-refresh when a binding already exists. bind then pushes
 * each new SubscriptionsModel into the adapter and views, and onConfigurationChanged reports
 * orientation to the store.
 */
package subscriptions.tablet;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import android.view.View;

import app.bindings.ListScreenBinding;
import app.feed.delegates.SubscriptionsBlockDelegate;
import app.mvi.MviView;
import app.subscriptions.ui.SubscriptionsModel;
import app.ui.DiffItemCallback;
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
import app.ui.delegates.SubscriptionsBlockDiffer;
import app.ui2.BaseBinder;

import app.feed.delegates2.OfflineBlogDelegate;
import app.dashboard.ui.OfflineBlogsBindingFactory;
import app.dashboard.ui.OfflineBlogsPredicate;
import app.dashboard.ui.OfflineBlogsLoadingPredicate;
import app.shimmer.ShimmerListDelegate;

import dashboard.categories.ParentViewInflater;
import chips.delegate.BlogListDelegate;
import subscriptions.history.BlockBinder;
import chips.delegate.RecommendedLoadingMatcher;
import chips.delegate.RecommendedStreamsMatcher;
import chips.delegate.ShimmerChipsDelegate;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

import subscriptions.HistoryStreamsInflater;
import subscriptions.HistoryStreamsLoadingPredicate;
import subscriptions.HistoryStreamsPredicate;
import subscriptions.LoadingInflater;
import shimmer.ShimmerListBinder;
import subscriptions.RecyclerParentFactory;
import subscriptions.SubscriptionsGridDelegate;

import app.feed.ShimmerItemDelegate;
import app.feed.SubscriptionsListInitializer;
import streams.delegate.StreamItemPredicate;
import streams.delegate.StreamLoadingPredicate;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionsFragment extends BaseBinder implements MviView {
   /**
    * Created once in the constructor; bind only replaces its items, so the registered delegates
    * persist across model updates.
    */
   public final SubscriptionsBlockDelegate adapter;

   public SubscriptionsFragment(final kotlin.reflect.KProperty0 bindingDelegate) {
      super(bindingDelegate);
      // Each callback is created once and shared by every delegate that needs it, so all clicks of
      // one kind dispatch the same action.
      OnBlogClick onBlogClick = new OnBlogClick(this);
      OnRecordClick onRecordClick = new OnRecordClick(this);
      OnUserClick onUserClick = new OnUserClick(this);
      OnUserAction onUserAction = new OnUserAction(this);
      OnSearchClick onSearchClick = new OnSearchClick(this);
      // Items are compared through SubscriptionsBlockDiffer, wrapped by createDiffItemCallback.
      DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback(SubscriptionsBlockDiffer.INSTANCE, null, null, 6);
      SubscriptionsBlockDelegate blocksAdapter = new SubscriptionsBlockDelegate(diffItemCallback);
      // Delegates come in loading and loaded pairs that share a parent factory: the loading one
      // uses a shimmer binder, the loaded one a binder given a click callback. The last three take
      // the block-error, not-authorized and no-subscriptions predicates, and only the last gets no
      // callback.
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(LoadingHeadingInflater.INSTANCE, new ExpandedHeadingPredicate(3), new ShimmerBindingDelegate(1), RefreshErrorParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(HeadingInflater.INSTANCE, CollapsibleHeadingPredicate.INSTANCE, new BottomMarginBinding(onUserClick), RefreshErrorParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new RecommendedLoadingMatcher(3), new ShimmerChipsDelegate(1), ParentViewInflater.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(OfflineBlogsBindingFactory.INSTANCE, new RecommendedStreamsMatcher(3), new BlogListDelegate(onBlogClick), ParentViewInflater.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(LoadingInflater.INSTANCE, new StreamLoadingPredicate(3), new ShimmerItemDelegate(1), RecyclerParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(HistoryStreamsInflater.INSTANCE, new StreamItemPredicate(3), new SubscriptionsListInitializer(onBlogClick), RecyclerParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(OfflineBlogsBindingFactory.INSTANCE, new OfflineBlogsPredicate(3), new OfflineBlogDelegate(onBlogClick), ParentViewInflater.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new OfflineBlogsLoadingPredicate(3), new ShimmerListDelegate(1), ParentViewInflater.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(LoadingInflater.INSTANCE, new HistoryStreamsLoadingPredicate(3), new ShimmerListBinder(1), RecyclerParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(HistoryStreamsInflater.INSTANCE, new HistoryStreamsPredicate(3), new SubscriptionsGridDelegate(onRecordClick), RecyclerParentFactory.INSTANCE)));
      // Retry on a failed block dispatches RetryLoadingFailedBlock for just that block type.
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(RefreshErrorInflater.INSTANCE, new BlockErrorPredicate(3), new RefreshErrorBinder(onUserAction), RefreshErrorParentFactory.INSTANCE)));
      // The not-authorized block's action dispatches Authorize.
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(NotAuthorizedBlockInflater.INSTANCE, new NotAuthorizedPredicate(3), new NotAuthorizedBinder(onSearchClick), RefreshErrorParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new DslViewBindingListAdapterDelegate<>(NoSubscriptionsInflater.INSTANCE, new NoSubscriptionsPredicate(3), EmptyBinder.INSTANCE, RefreshErrorParentFactory.INSTANCE)));
      this.adapter = blocksAdapter;
      // The binding is read only here; if it is null the adapter is never attached and none of the
      // listeners below are set, and nothing else in this class sets them.
      ViewBinding viewBinding = (ViewBinding)bindingDelegate.get();
      if (viewBinding != null) {
         ListScreenBinding binding = (ListScreenBinding)viewBinding;
         binding.content.setAdapter(this.adapter);
         IconButton search = binding.search;
         // The search button sends the Search action through bindClickEvent rather than a callback
         // object.
         this.bindClickEvent((View)search, SubscriptionsStore.Action.Search.INSTANCE);
         binding.error.setOnRetryListener(new OnRetryClick(this));
         binding.refresh.setOnRefreshListener(new OnRefreshClick(this));
      }

   }

   @Override
   public final void bind(final ViewBinding binding, final Object model) {
      ListScreenBinding listBinding = (ListScreenBinding)binding;
      SubscriptionsModel subscriptionsModel = (SubscriptionsModel)model;
      // The full block list from the model replaces the adapter's items on every bind.
      this.adapter.setItems(subscriptionsModel.blocks);
      PullRefreshLayout refresh = listBinding.refresh;
      // Refreshing and enabled come from separate model flags, so the spinner state and whether
      // pulling is allowed are set independently.
      refresh.setRefreshing(subscriptionsModel.isRefreshing);
      refresh.setEnabled(subscriptionsModel.isRefreshEnabled);
      View content = listBinding.content;
      FullScreenError error = subscriptionsModel.fullScreenError;
      // Content and error view are exclusive: View.VISIBLE (0) for one and View.GONE (8) for the
      // other, decided only by whether the model carries a full-screen error.
      content.setVisibility(error == null ? 0 : 8);
      FullScreenErrorView errorView = listBinding.error;
      errorView.setVisibility(error == null ? 8 : 0);
      // setError runs only for a non-null error, so a hidden error view keeps whatever error it
      // last showed.
      if (error != null) {
         errorView.setError(error);
      }
   }

   /**
    * Called after a rotation: the store lays the blocks out again for the new orientation.
    */
   public final void onConfigurationChanged(android.content.res.Configuration newConfig) {
      // Landscape maps to the horizontal action; portrait and undefined orientations both map to
      // vertical.
      this.dispatchEvent(newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? SubscriptionsStore.Action.SetHorizontalOrientation.INSTANCE : SubscriptionsStore.Action.SetVerticalOrientation.INSTANCE);
   }
}

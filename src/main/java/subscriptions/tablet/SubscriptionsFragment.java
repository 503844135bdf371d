package subscriptions.tablet;

import adapterdelegate.ViewersDelegateFactory;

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
import app.ui.delegates.HeadingParentFactory;
import app.ui.delegates.LoadingHeadingInflater;
import app.ui.delegates.LoadingParentFactory;
import app.ui.delegates.NoSubscriptionsInflater;
import app.ui.delegates.NoSubscriptionsParentFactory;
import app.ui.delegates.NoSubscriptionsPredicate;
import app.ui.delegates.NotAuthorizedBinder;
import app.ui.delegates.NotAuthorizedBlockInflater;
import app.ui.delegates.NotAuthorizedParentFactory;
import app.ui.delegates.NotAuthorizedPredicate;
import app.ui.delegates.RefreshErrorBinder;
import app.ui.delegates.RefreshErrorInflater;
import app.ui.delegates.RefreshErrorParentFactory;
import app.ui.delegates.ShimmerBindingDelegate;
import app.ui.delegates.SubscriptionsBlockDiffer;
import app.ui2.BaseBinder;

import channels.delegate.ChannelItemBinder;
import channels.delegate.ChannelItemInflater;
import channels.delegate.ChannelItemParentFactory;
import channels.delegate.ChannelItemPredicate;
import channels.delegate.ChannelLoadingInflater;
import channels.delegate.ChannelLoadingParentFactory;
import channels.delegate.ChannelLoadingPredicate;
import channels.delegate.ChannelShimmerBinder;

import chips.delegate.BlogGridViewBinder;
import chips.delegate.BlogItemInflater;
import chips.delegate.BlogListDelegate;
import chips.delegate.LoadingGridViewBinder;
import chips.delegate.LoadingItemInflater;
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
import records.delegate.RecordLoadingParentFactory;
import records.delegate.RecordShimmerBinder;
import subscriptions.RecyclerParentFactory;
import subscriptions.SubscriptionsGridDelegate;

import app.feed.ShimmerItemDelegate;
import streams.delegate.StreamItemBinder;
import streams.delegate.StreamItemInflater;
import streams.delegate.StreamItemParentFactory;
import streams.delegate.StreamItemPredicate;
import streams.delegate.StreamLoadingInflater;
import streams.delegate.StreamLoadingParentFactory;
import streams.delegate.StreamLoadingPredicate;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the subscriptions list screen. One adapter holds a delegate per block kind, and UI events
 * are forwarded as store intents.
 */
public final class SubscriptionsFragment extends BaseBinder implements MviView {
   public final SubscriptionsBlockDelegate adapter;

   public SubscriptionsFragment(final kotlin.reflect.KProperty0 bindingDelegate) {
      super(bindingDelegate);
      OnBlogClick onBlogClick = new OnBlogClick(this);
      OnRecordClick onRecordClick = new OnRecordClick(this);
      OnUserClick onUserClick = new OnUserClick(this);
      OnUserAction onUserAction = new OnUserAction(this);
      OnSearchClick onSearchClick = new OnSearchClick(this);
      // List changes are diffed with SubscriptionsBlockDiffer.
      DiffItemCallback diffItemCallback = DiffItemCallbackKt.create(SubscriptionsBlockDiffer.INSTANCE, null, null, 6);
      SubscriptionsBlockDelegate blocksAdapter = new SubscriptionsBlockDelegate(diffItemCallback);
      // Each delegate joins an inflater, a predicate choosing its items, a binder and a parent
      // factory. The loading and loaded forms of a block are separate delegates.
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(LoadingHeadingInflater.INSTANCE, new ExpandedHeadingPredicate(3), new ShimmerBindingDelegate(1), LoadingParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(HeadingInflater.INSTANCE, CollapsibleHeadingPredicate.INSTANCE, new BottomMarginBinding(onUserClick), HeadingParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(LoadingItemInflater.INSTANCE, new RecommendedLoadingMatcher(3), new ShimmerChipsDelegate(1), LoadingGridViewBinder.INSTANCE)));
      // The blog list, stream and channel delegates share onBlogClick, so all three open a stream.
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(BlogItemInflater.INSTANCE, new RecommendedStreamsMatcher(3), new BlogListDelegate(onBlogClick), BlogGridViewBinder.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(StreamLoadingInflater.INSTANCE, new StreamLoadingPredicate(3), new ShimmerItemDelegate(1), StreamLoadingParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(StreamItemInflater.INSTANCE, new StreamItemPredicate(3), new StreamItemBinder(onBlogClick), StreamItemParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(ChannelItemInflater.INSTANCE, new ChannelItemPredicate(3), new ChannelItemBinder(onBlogClick), ChannelItemParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(ChannelLoadingInflater.INSTANCE, new ChannelLoadingPredicate(3), new ChannelShimmerBinder(1), ChannelLoadingParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(LoadingInflater.INSTANCE, new HistoryStreamsLoadingPredicate(3), new RecordShimmerBinder(1), RecordLoadingParentFactory.INSTANCE)));
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(HistoryStreamsInflater.INSTANCE, new HistoryStreamsPredicate(3), new SubscriptionsGridDelegate(onRecordClick), RecyclerParentFactory.INSTANCE)));
      // A block's error row retries that block only; the full-screen error retries everything.
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(RefreshErrorInflater.INSTANCE, new BlockErrorPredicate(3), new RefreshErrorBinder(onUserAction), RefreshErrorParentFactory.INSTANCE)));
      // Its button sends Authorize through onSearchClick.
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(NotAuthorizedBlockInflater.INSTANCE, new NotAuthorizedPredicate(3), new NotAuthorizedBinder(onSearchClick), NotAuthorizedParentFactory.INSTANCE)));
      // Nothing to bind and no events.
      blocksAdapter.delegates.addDelegate((new ViewersDelegateFactory(NoSubscriptionsInflater.INSTANCE, new NoSubscriptionsPredicate(3), EmptyBinder.INSTANCE, NoSubscriptionsParentFactory.INSTANCE)));
      this.adapter = blocksAdapter;
      // Views are wired only here. With a null binding the adapter exists but is never attached.
      ViewBinding viewBinding = (ViewBinding)bindingDelegate.get();
      if (viewBinding != null) {
         ListScreenBinding binding = (ListScreenBinding)viewBinding;
         binding.content.setAdapter(this.adapter);
         IconButton search = binding.search;
         // Unlike onSearchClick, this button sends Search.
         this.bindClickEvent((View)search, SubscriptionsStore.Intent.Search.INSTANCE);
         binding.error.setOnRetryListener(new OnRetryClick(this));
         binding.refresh.setOnRefreshListener(new OnRefreshClick(this));
      }

   }

   /**
    * Pushes the whole model into the views on each call.
    */
   @Override
   public final void bind(final ViewBinding binding, final Object model) {
      ListScreenBinding listBinding = (ListScreenBinding)binding;
      SubscriptionsModel subscriptionsModel = (SubscriptionsModel)model;
      this.adapter.setItems(subscriptionsModel.blocks);
      PullRefreshLayout refresh = listBinding.refresh;
      refresh.setRefreshing(subscriptionsModel.isRefreshing);
      // The refreshing and enabled states come from separate model flags.
      refresh.setEnabled(subscriptionsModel.isRefreshEnabled);
      View content = listBinding.content;
      FullScreenError error = subscriptionsModel.fullScreenError;
      // Content and error view are exclusive: 0 is VISIBLE, 8 is GONE.
      content.setVisibility(error == null ? 0 : 8);
      FullScreenErrorView errorView = listBinding.error;
      errorView.setVisibility(error == null ? 8 : 0);
      // A hidden error view keeps its last error; it changes only when a new error arrives.
      if (error != null) {
         errorView.setError(error);
      }
   }

   /**
    * Called after a rotation: the store lays the blocks out again for the new orientation
    * (landscape is 2).
    */
   public final void onConfigurationChanged(android.content.res.Configuration newConfig) {
      this.dispatchEvent(newConfig.orientation == 2 ? SubscriptionsStore.Action.SetHorizontalOrientation.INSTANCE : SubscriptionsStore.Action.SetVerticalOrientation.INSTANCE);
   }
}

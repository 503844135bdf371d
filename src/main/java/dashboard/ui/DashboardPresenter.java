/*
 * Binds the dashboard screen. It builds the block list adapter from one delegate per block type,
 * links UI callbacks to store events, and renders each DashboardModel into the list, the
 * pull-to-refresh layout and the full-screen error view. The constructor wires all of this once.
 * bind then runs for each model: it first passes the model through the composite listener, which
 * may replace adapter items, and then sets the refresh and error views. Each callback is a small
 * Lambda class holding this presenter that turns one UI input into a DashboardStore event through
 * dispatchEvent.
 */
package dashboard.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callbacks.RecordsDelegate;
import app.callbacks.RecordsLoadingPredicate;
import app.callbacks.ViewCreator;
import app.dashboard.adapter.DashboardBlockDelegate;
import app.dashboard.adapters.StreamsInflater;
import app.dashboard.adapters.StreamsLoadingBinder;
import app.dashboard.adapters.StreamsLoadingPredicate;
import app.dashboard.blocks.BlogDelegateInitializer;
import app.dashboard.blocks.BlogViewHolderFactory;
import app.dashboard.blocks.LayoutInflaterProvider;
import app.dashboard.blocks.StreamsBlockPredicate;
import app.dashboard.ui3.BlockContentDiff;
import app.dashboard.ui3.BlockIdDiff;
import app.dashboard.ui3.HeadingDelegateBinder;
import app.dashboard.ui3.HeadingInflater;
import app.dashboard.ui3.HeadingPredicate;
import app.dashboard.ui3.NoChangePayload;
import app.dashboard.ui3.ParentContextInflater;
import app.dashboard.ui3.ParentInflater;
import app.dashboard.ui3.RefreshErrorDelegate;
import app.dashboard.ui3.ShimmerDelegate;
import app.dashboard.ui3.TopButtonsLoadingInflater;
import app.dashboard.ui3.TopButtonsLoadingPredicate;
import app.mvi.MviView;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import chat.dashboard.records.DashboardRecordsPredicate;
import chat.dashboard.records.ParentViewBindingFactory;
import chat.dashboard.records.RecordsBlockInitializer;
import chat.dashboard.records.RecordsItemInflater;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import dashboard.CategoriesBlockPredicate;
import dashboard.CategoryParentInflater;
import dashboard.CategoryViewHolderFactory;
import dashboard.CategoriesDelegate;
import dashboard.categories.CategoriesLoadingBinder;
import dashboard.categories.CategoriesLoadingInflater;
import dashboard.categories.CategoriesLoadingPredicate;
import dashboard.delegates2.GroupBlockDelegate;
import dashboard.delegates2.GroupBlockPredicate;
import dashboard.delegates2.LayoutInflaterCreator;
import dashboard.delegates2.ParentViewBinder;
import dashboard5.DashboardModel;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.dashboard.domain.store.DashboardStore;
import topbuttons.TabletTopButtonsBinder;
import topbuttons.TopButtonsDelegate;
import topbuttons.TopButtonsFilter;
import topbuttons.TopButtonsParentInflater;
import ui.binding2.RefreshableListBinding;

public final class DashboardPresenter extends BaseBinder implements MviView {
    /**
     * Composite renderer that bind passes every model through before it touches any view.
     */
    public final CompositeModelListener listeners;
    /**
     * Read by DashboardBlocksListener, which pushes new block lists into it through setItems.
     */
    public final DashboardBlockDelegate adapter;

    public DashboardPresenter(BindingPropertyReference viewProvider) {
        super(viewProvider);

        // Each callback is created once and shared. blogTextChanged, categoryClick and blogSelect
        // are each handed to two delegates, so a change to one affects both block types.
        BlogTextChangedAction blogTextChanged = new BlogTextChangedAction(this);
        BlogClickAction blogClick = new BlogClickAction(this);
        RecordClickAction recordClick = new RecordClickAction(this);
        CategoryClickAction categoryClick = new CategoryClickAction(this);
        RefreshAction refresh = new RefreshAction(this);
        EventAction event = new EventAction(this);
        OnBackAction onBack = new OnBackAction(this);
        PositionChangedAction positionChanged = new PositionChangedAction(this);
        BlogSelectAction blogSelect = new BlogSelectAction(this);
        // The adapter compares items with a diff callback built from the three singletons passed
        // to createDiffItemCallback.
        DashboardBlockDelegate blockDelegate = new DashboardBlockDelegate(
                DiffItemCallbackKt.createDiffItemCallback(
                        BlockContentDiff.INSTANCE,
                        BlockIdDiff.INSTANCE,
                        NoChangePayload.INSTANCE
                )
        );

        // Each delegate pairs a binding factory, a predicate that decides which items it handles,
        // a binder and a layout inflater source. The delegates manager gives an item to the first
        // delegate whose predicate accepts it, so this registration order settles overlaps.
        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                HeadingInflater.INSTANCE,
                new HeadingPredicate(3),
                new HeadingDelegateBinder(blogTextChanged),
                ParentContextInflater.INSTANCE));

        // Loading delegates for streams, records, categories and top buttons share ParentInflater
        // as their inflater source.
        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                StreamsInflater.INSTANCE,
                new StreamsLoadingPredicate(3),
                new StreamsLoadingBinder(1),
                ParentInflater.INSTANCE));

        // The blog block delegate gets both blogClick, which opens a stream, and blogSelect, which
        // opens the more-sheet event.
        DslViewBindingListAdapterDelegate<?, ?, ?> del =
                new DslViewBindingListAdapterDelegate<>(
                        BlogViewHolderFactory.INSTANCE,
                        new StreamsBlockPredicate(3),
                        new BlogDelegateInitializer(
                        blogClick, blogSelect),
                LayoutInflaterProvider.INSTANCE);

        blockDelegate.delegatesManager.addDelegate(del);

        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                ViewCreator.INSTANCE,
                new RecordsLoadingPredicate(3),
                new RecordsDelegate(1),
                ParentInflater.INSTANCE));

        // Record items get recordClick and also reuse blogSelect, so selecting inside a record
        // block dispatches the same bottom-sheet event, built from a Blog.
        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                RecordsItemInflater.INSTANCE,
                new DashboardRecordsPredicate(3),
                new RecordsBlockInitializer(recordClick, blogSelect),
                ParentViewBindingFactory.INSTANCE));

        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                CategoriesLoadingInflater.INSTANCE,
                new CategoriesLoadingPredicate(3),
                new CategoriesLoadingBinder(1),
                ParentInflater.INSTANCE));

        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                CategoryViewHolderFactory.INSTANCE,
                new CategoriesBlockPredicate(3),
                new CategoriesDelegate(categoryClick),
                CategoryParentInflater.INSTANCE));

        // Group blocks take three callbacks: category clicks, show-all presses and title clicks
        // that carry two integers.
        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                LayoutInflaterCreator.INSTANCE,
                new GroupBlockPredicate(3),
                new GroupBlockDelegate(categoryClick, blogTextChanged, positionChanged),
                ParentViewBinder.INSTANCE));

        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                TopButtonsLoadingInflater.INSTANCE,
                new TopButtonsLoadingPredicate(3),
                new ShimmerDelegate(1),
                ParentInflater.INSTANCE));

        // The top buttons send OnBackAction, which dispatches OpenPortalEvent, and EventAction,
        // which dispatches the selected stream filter.
        blockDelegate.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                TabletTopButtonsBinder.INSTANCE,
                new TopButtonsFilter(3),
                new TopButtonsDelegate(onBack, event),
                TopButtonsParentInflater.INSTANCE));

        // Registered last, through its own factory, with RefreshAction, which retries blocks that
        // failed to load.
        blockDelegate.delegatesManager.addDelegate(RefreshErrorDelegate.createDelegate(refresh));

        adapter = blockDelegate;

        // Only DashboardBlocksListener is registered here, so rendering through listeners changes
        // only the adapter items. Refresh and error state are set in bind.
        CompositeModelListener listeners = new CompositeModelListener();
        listeners.a.add(new DashboardBlocksListener(this));
        this.listeners = listeners;

        // If the provider returns no binding, this block is skipped, and the adapter, the search
        // click and the retry and refresh listeners are not attached by the constructor.
        RefreshableListBinding viewBinding = (RefreshableListBinding) viewProvider.get();
        if (viewBinding != null) {
            viewBinding.list.setAdapter(adapter);

            IconButton search = viewBinding.searchButton;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            // A search button click goes straight to SearchEvent through BaseBinder's
            // bindClickEvent.
            bindClickEvent(search, DashboardStore.Event.SearchEvent.INSTANCE);
            RetryAction retryAction = new RetryAction(this);
            // Error retry and RefreshAction both dispatch RetryLoadingFailedBlocksEvent, while
            // pull-to-refresh dispatches RefreshAllBlocksEvent.
            viewBinding.errorView.setOnRetryListener(retryAction);

            ReloadAction reloadAction = new ReloadAction(this);
            viewBinding.refreshLayout.setOnRefreshListener(reloadAction);
        }
    }

    @Override
    public final void bind(ViewBinding binding, Object model) {
        RefreshableListBinding viewBinding = (RefreshableListBinding) binding;
        Intrinsics.checkNotNullParameter((DashboardModel) model, "model");
        DashboardModel castModel = (DashboardModel) model;

        // The listeners run first, so adapter items are updated in the same pass as the refresh
        // and error state below.
        listeners.render((DashboardModel) model);

        PullRefreshLayout refreshLayout = viewBinding.refreshLayout;
        // Both refresh flags are copied straight from the model on every bind.
        refreshLayout.setRefreshing(castModel.isRefreshing);
        refreshLayout.setEnabled(castModel.isRefreshEnabled);

        View list = viewBinding.list;
        Intrinsics.checkNotNullExpressionValue(list, "content");
        FullScreenError fullScreenError = (FullScreenError) castModel.fullScreenError;

        // 0 is View.VISIBLE and 8 is View.GONE, so the list and the error view are never shown
        // together. For example, a null fullScreenError shows the list and hides the error view; a
        // non-null one does the reverse and fills in the error.
        list.setVisibility((fullScreenError == null) ? 0 : 8);
        FullScreenErrorView error = viewBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        error.setVisibility((fullScreenError == null) ? 8 : 0);
        // setError runs only when there is an error; clearing the error hides the view but does
        // not reset its content.
        if (fullScreenError != null) {
            error.setError(fullScreenError);
        }
    }
}

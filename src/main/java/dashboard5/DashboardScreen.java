/*
 * Binds the dashboard screen. The constructor builds click and scroll actions tied to this binder,
 * a list adapter with one delegate per kind of dashboard block, and a model listener list fed by a
 * BlocksObserver. When a view binding is available, it then wires the list, search button, error
 * retry and pull-to-refresh. Each later model goes through bind, which first hands it to the
 * listener list, then sets the refresh state and swaps between the block list and a full-screen
 * error. User input reaches the binder through the action objects and dispatch.
 */
package dashboard5;

import android.view.View;

import app.dashboard.adapters.BlogCarouselDelegate;
import app.dashboard.adapters.DashboardBlockBindingInflater;
import app.dashboard.adapters.DashboardBlockParentInflater;
import app.dashboard.adapters.StreamsBlockMatcher;
import subscriptions.history.BlockBinder;
import app.dashboard.adapters.StreamsLoadingBinder;
import app.dashboard.adapters.StreamsLoadingPredicate;
import app.callbacks.DashboardRecordsPredicate;
import app.callbacks.RecordsDelegate;
import app.callbacks.RecordsLayoutInflater;
import app.dashboard.ui2.RecordsLoadingPredicate;
import app.callbacks.RecordsSectionDelegate;
import moments.delegates.LoadingBindingCreator;
import app.dashboard.delegates2.GroupBlockBinder;
import app.dashboard.delegates2.GroupBlockDelegate;
import app.dashboard.delegates2.GroupBlockPredicate;
import app.dashboard.ui3.BlockContentDiff;
import app.dashboard.ui3.BlockIdDiff;
import app.dashboard.ui3.DashboardBlockDelegate;
import app.dashboard.ui3.HeadingDelegateBinder;
import app.dashboard.ui3.HeadingInflater;
import app.dashboard.ui3.HeadingPredicate;
import app.dashboard.ui3.NoChangePayload;
import app.dashboard.ui3.ParentContextInflater;
import app.dashboard.ui3.RefreshErrorDelegate;
import app.dashboard.ui3.ShimmerDelegate;
import app.dashboard.ui3.TopButtonsDelegateBinder;
import app.dashboard.ui3.TopButtonsInflater;
import app.dashboard.ui3.TopButtonsLoadingInflater;
import app.dashboard.ui3.TopButtonsLoadingPredicate;
import app.dashboard.ui3.TopButtonsPredicate;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import app.mvi.MviView;
import dashboard.categories.CategoriesBlockPredicate;
import dashboard.categories.CategoriesDelegateBinder;
import dashboard.categories.CategoriesLoadingInflater;
import dashboard.categories.CategoriesLoadingPredicate;
import dashboard.categories.CategoryBlockInflater;
import dashboard.categories.ParentViewInflater;
import ui.binding2.RefreshableListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardScreen extends BaseBinder implements MviView {
    public final DashboardBlockDelegate adapter;
    public final ModelListenerList modelHolder;

    public DashboardScreen(kotlin.jvm.functions.Function0 properties) {
        super(properties);
        // Each action keeps a reference to this binder, and single instances are shared: comment
        // submit serves the heading and group blocks, category clicks serve the categories and
        // group blocks, and stream start serves the carousel and records blocks.
        CommentSubmitAction commentSubmitAction = new CommentSubmitAction(this);
        BlogClickAction blogClickAction = new BlogClickAction(this);
        RecordClickAction recordClickAction = new RecordClickAction(this);
        CategoryClickAction categoryClickAction = new CategoryClickAction(this);
        RetryAction retryAction = new RetryAction(this);
        HideAction hideAction = new HideAction(this);
        ClearAction clearAction = new ClearAction(this);
        ScrollAction scrollAction = new ScrollAction(this);
        StreamStartAction streamStartAction = new StreamStartAction(this);
        // The adapter's item callback is built from BlockContentDiff, BlockIdDiff and
        // NoChangePayload, so list updates depend on how those compare blocks.
        DashboardBlockDelegate dashboardBlockDelegate = new DashboardBlockDelegate(DiffItemCallbackKt.createDiffItemCallback(BlockContentDiff.INSTANCE, BlockIdDiff.INSTANCE, NoChangePayload.INSTANCE));
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DashboardBlock>> delegates = dashboardBlockDelegate.delegatesManager;
        // Each delegate gets a binding inflater, a predicate choosing its blocks, a binder that
        // fills the views and a parent inflater. The adapterdelegates manager tries delegates in
        // the order they are added and uses the first whose predicate accepts a block, so
        // reordering these lines can change which layout a block gets if two predicates overlap.
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(HeadingInflater.INSTANCE, new HeadingPredicate(3), new HeadingDelegateBinder(commentSubmitAction), ParentContextInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new StreamsLoadingPredicate(3), new StreamsLoadingBinder(1), ParentContextInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(DashboardBlockBindingInflater.instance, new StreamsBlockMatcher(3), new BlogCarouselDelegate(blogClickAction, streamStartAction), DashboardBlockParentInflater.instance));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingBindingCreator.instance, new RecordsLoadingPredicate(3), new RecordsDelegate(1), ParentContextInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(RecordsLayoutInflater.INSTANCE, new DashboardRecordsPredicate(3), new RecordsSectionDelegate(streamStartAction, recordClickAction), ParentViewInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(CategoryBlockInflater.INSTANCE, new CategoriesBlockPredicate(3), new CategoriesDelegateBinder(categoryClickAction), ParentViewInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(CategoriesLoadingInflater.instance, new CategoriesLoadingPredicate(3), new dashboard.categories.ShimmerDelegate(1), ParentContextInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(GroupBlockBinder.INSTANCE, new GroupBlockPredicate(3), new GroupBlockDelegate(categoryClickAction, commentSubmitAction, scrollAction), ParentViewInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(TopButtonsLoadingInflater.INSTANCE, new TopButtonsLoadingPredicate(3), new ShimmerDelegate(1), ParentContextInflater.INSTANCE));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(TopButtonsInflater.INSTANCE, new TopButtonsPredicate(3), new TopButtonsDelegateBinder(hideAction, clearAction), ParentContextInflater.INSTANCE));
        // The refresh-error block is built by RefreshErrorDelegate with the shared retry action,
        // while the full-screen error view gets its own RetryAction below.
        delegates.addDelegate(RefreshErrorDelegate.createDelegate(retryAction));
        this.adapter = dashboardBlockDelegate;
        // The listener list holds a BlocksObserver on this binder and is what bind renders each
        // model into.
        ModelListenerList modelListenerList = new ModelListenerList();
        modelListenerList.getBinders().add(new BlocksObserver(this));
        this.modelHolder = modelListenerList;
        // The binding supplier is invoked once here; when it returns null, the adapter is still
        // created but the list, search, retry and refresh wiring is skipped.
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) properties.invoke();
        if (viewBinding != null) {
            // The binding must be a RefreshableListBinding, or this cast throws
            // ClassCastException.
            RefreshableListBinding refreshableListBinding = (RefreshableListBinding) viewBinding;
            refreshableListBinding.list.setAdapter(this.adapter);
            IconButton search = refreshableListBinding.searchButton;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            // The search button is passed, together with DashboardStore's SearchEvent, to the
            // inherited bindClickEvent.
            bindClickEvent(search, DashboardStore.Event.SearchEvent.INSTANCE);
            refreshableListBinding.errorView.setOnRetryListener(new RetryAction(this));
            // Pull-to-refresh is handled by a DismissAction on this binder.
            refreshableListBinding.refreshLayout.setOnRefreshListener(new DismissAction(this));
        }
    }

    /** Sends a screen event to the binder, as the view's own actions do. */
    public final void dispatch(Object event) {
        dispatchEvent(event);
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object obj) {
        RefreshableListBinding binding = (RefreshableListBinding) viewBinding;
        DashboardModel model = (DashboardModel) obj;
        // A null model fails here, before any view changes.
        Intrinsics.checkNotNullParameter(model, "model");
        // The listener list sees the model before the refresh and error views are updated.
        this.modelHolder.render(model);
        PullRefreshLayout pullRefreshLayout = binding.refreshLayout;
        // The refresh indicator and the pull gesture follow isRefreshing and isRefreshEnabled
        // separately, so a refresh can show while further pulls are disabled.
        pullRefreshLayout.setRefreshing(model.isRefreshing);
        pullRefreshLayout.setEnabled(model.isRefreshEnabled);
        View recyclerView = binding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "content");
        FullScreenError fullScreenError = model.fullScreenError;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. With no error, the list shows and the
        // error view is gone; with an error, the list is gone, the error view shows and setError
        // fills it.
        boolean noError = null == fullScreenError;
        recyclerView.setVisibility(noError ? 0 : 8);
        FullScreenErrorView fullScreenErrorView = binding.errorView;
        Intrinsics.checkNotNullExpressionValue(fullScreenErrorView, "error");
        fullScreenErrorView.setVisibility(fullScreenError == null ? 8 : 0);
        if (fullScreenError != null) {
            fullScreenErrorView.setError(fullScreenError);
        }
    }
}

/*
 * Renders the TV dashboard model into a grid of block rows and a full-screen error view. The
 * constructor makes click and retry handlers that hold this presenter and registers one adapter
 * delegate per row kind on a DashboardBlockDelegate. It also puts a BlocksObserver in a
 * ModelListenerList and, when the binding is already available, gives the grid the adapter and
 * focus. bind passes each model to that listener list and then shows either the grid or the error
 * view.
 */
package app.dashboard.tv;

import android.view.View;

import androidx.leanback.widget.BaseGridView;

import java.util.List;

import app.dashboard.delegates.IsCategoriesBlock;
import app.dashboard.delegates.IsCategoriesLoadingBlock;
import app.dashboard.delegates.SideBarInflater;
import app.dashboard.delegates.TvCategoriesDelegate;
import app.dashboard.delegates.LoadingInflater;
import description.ParentLayoutInflater;
import app.dashboard.ui2.RecordsAdapterDelegate;
import app.dashboard.ui2.RecordsBlockPredicate;
import app.dashboard.ui2.RecordsLoadingPredicate;
import app.dashboard.ui3.BlockContentDiff;
import app.dashboard.ui3.BlockIdDiff;
import app.dashboard.ui3.DashboardBlockDelegate;
import app.dashboard.ui3.NoChangePayload;
import app.dashboard.ui3.RefreshErrorDelegate;
import app.mvi.MviView;
import app.shimmer.ShimmerDelegate;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import dashboard.ui2.DashboardHeadingInflater;
import dashboard.ui2.DashboardHeadingInitializer;
import dashboard.ui2.DashboardHeadingPredicate;
import dashboard4.GroupBlockDelegate;
import dashboard4.GroupBlockInflater;
import dashboard4.GroupBlockPredicate;
import dashboard5.DashboardModel;
import draviria.ui.IsStreamsBlockPredicate;
import app.dashboard.adapters.StreamsLoadingPredicate;
import dashboard.categories.ParentViewInflater;
import draviria.ui.StreamsDelegateInitializer;
import draviria.ui.StreamsLoadingDelegate;
import subscriptions.history.BlockBinder;
import subscriptions.history.HistoryBlockBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.vkplay.commonui.error.FullScreenError;
import dashboard5.ModelListenerList;
import subscriptions.RecyclerParentFactory;

/**
 * The TV dashboard's view: one vertical list whose rows are the dashboard blocks, each block kind
 * drawn by its TV delegate. Clicks in the rows become DashboardStore events sent to the binder.
 */
public final class DashboardTvPresenter extends BaseBinder<FragmentTvDashboardBinding, DashboardModel, Object> implements MviView<DashboardModel, Object> {
    /**
     * The grid's adapter; its item diff is built from BlockContentDiff, BlockIdDiff and
     * NoChangePayload, and its delegatesManager receives the row delegates below.
     */
    public final DashboardBlockDelegate adapter;
    /**
     * Receives each model in bind and hands it to the binders it holds; the constructor adds one
     * BlocksObserver.
     */
    public final ModelListenerList modelHolder;

    public DashboardTvPresenter(Function0<FragmentTvDashboardBinding> binding) {
        super(binding);
        // In a streams or records row the side bar opens from the row's start and the row's "show all"
        // reports its block.
        DismissAction dismissAction = new DismissAction(this);
        // These handlers hold this presenter and are shared: dismissAction and sendTextHandler go
        // to the streams, records, categories and group rows alike.
        BlogClickHandler blogClickHandler = new BlogClickHandler(this);
        SendTextHandler sendTextHandler = new SendTextHandler(this);
        // This retryAction serves the list's error row; the error view gets its own RetryAction
        // below.
        RetryAction retryAction = new RetryAction(this);
        DashboardBlockDelegate dashboardBlockDelegate = new DashboardBlockDelegate(DiffItemCallbackKt.createDiffItemCallback(BlockContentDiff.INSTANCE, BlockIdDiff.INSTANCE, NoChangePayload.INSTANCE));
        AdapterDelegatesManager<List<DashboardBlock>> delegates = dashboardBlockDelegate.delegatesManager;
        // AdapterDelegatesManager gives a row to the first added delegate whose predicate accepts
        // it, so a block matched by two predicates takes the earlier one; every predicate here is
        // built with 3.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(DashboardHeadingInflater.INSTANCE, new DashboardHeadingPredicate(3), DashboardHeadingInitializer.INSTANCE, ParentViewInflater.INSTANCE));
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(HistoryBlockBinder.INSTANCE, new IsStreamsBlockPredicate(3), new StreamsDelegateInitializer(dismissAction, blogClickHandler, sendTextHandler), ParentViewInflater.INSTANCE));
        // Records use the same binder as streams but their own RecordClickHandler and
        // ParentLayoutInflater.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(HistoryBlockBinder.INSTANCE, new RecordsBlockPredicate(3), new RecordsAdapterDelegate(dismissAction, new RecordClickHandler(this), sendTextHandler), ParentLayoutInflater.INSTANCE));
        // The categories and group rows each get a separate CategoryClickHandler instance.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(SideBarInflater.instance, new IsCategoriesBlock(3), new TvCategoriesDelegate(dismissAction, new CategoryClickHandler(this), sendTextHandler), RecyclerParentFactory.INSTANCE));
        // A group row shows one tab per block; a picked tab reports the row and the tab.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(GroupBlockInflater.INSTANCE, new GroupBlockPredicate(3), new GroupBlockDelegate(dismissAction, new CategoryClickHandler(this), sendTextHandler, new ScrollChangeHandler(this)), RecyclerParentFactory.INSTANCE));
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new StreamsLoadingPredicate(3), new StreamsLoadingDelegate(), ParentViewInflater.INSTANCE));
        // Records load in the same placeholder row as streams.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(BlockBinder.INSTANCE, new RecordsLoadingPredicate(3), new StreamsLoadingDelegate(), ParentLayoutInflater.INSTANCE));
        // The categories loading row uses a ShimmerDelegate built with 1 and the loading inflater,
        // not the streams placeholder delegate.
        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(LoadingInflater.instance, new IsCategoriesLoadingBlock(3), new ShimmerDelegate(1), ParentViewInflater.INSTANCE));
        // The list's error row and the full-screen error both retry the failed blocks.
        delegates.addDelegate(RefreshErrorDelegate.createDelegate(retryAction));
        this.adapter = dashboardBlockDelegate;
        ModelListenerList compositeObserver = new ModelListenerList();
        // The only binder added here, so each render reaches this presenter's BlocksObserver.
        compositeObserver.getBinders().add(new BlocksObserver(this));
        this.modelHolder = compositeObserver;
        // The supplier may return null at this point; then the adapter, focus and error retry
        // listener are not set here.
        FragmentTvDashboardBinding viewBinding = binding.invoke();
        if (viewBinding != null) {
            BaseGridView content = (BaseGridView) viewBinding.content;
            content.setAdapter(this.adapter);
            // Gives the grid focus right after its adapter is set.
            content.requestFocus();
            viewBinding.error.setOnRetryListener(new RetryAction(this));
        }
    }

    /** Sends a screen event to the binder, as the rows' handlers do. */
    public final void dispatch(Object event) {
        // Forwards the event unchanged to the inherited dispatchEvent.
        dispatchEvent(event);
    }

    @Override
    public final void bind(FragmentTvDashboardBinding binding, DashboardModel model) {
        // Throws if model is null; binding is not checked here.
        Intrinsics.checkNotNullParameter(model, "model");
        // The blocks are submitted before the visibility changes, even when an error is shown.
        this.modelHolder.render(model);
        FullScreenError fullScreenError = model.fullScreenError;
        // The two views are shown exclusively: with a null fullScreenError the grid is VISIBLE and
        // the error GONE, and the reverse otherwise.
        binding.content.setVisibility(fullScreenError == null ? View.VISIBLE : View.GONE);
        FullScreenErrorView errorView = binding.error;
        errorView.setVisibility(fullScreenError == null ? View.GONE : View.VISIBLE);
        if (fullScreenError != null) {
            // setError is skipped when there is no error; the view is then only hidden.
            errorView.setError(fullScreenError);
        }
    }
}

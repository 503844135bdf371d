/*
 * Builds and drives the TV subscriptions screen. The constructor creates click callbacks, then
 * registers adapter delegates for each block kind and its loading placeholder, and wires them to
 * the grid and the error view. Each callback turns a user action into a store action through
 * dispatchEvent. On each new model, bind toggles between the grid and the full-screen error, then
 * hands the model to the renderer chain. That chain ends in BlocksRenderer, which updates the
 * adapter only when the block list changes.
 */
package subscriptions.tv;

import app.ui.delegates.SubscriptionsAdapter;
import kotlin.jvm.functions.Function0;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.bindings.GridScreenBinding;
import blogs.BlogsBinder;
import app.shimmer.ShimmerListDelegate;
import app.ui.delegates.LoadingHeadingInflater;
import app.ui.delegates.ExpandedHeadingPredicate;
import app.ui.delegates.ShimmerBindingDelegate;
import app.ui.delegates.HeadingInflater;
import app.ui.delegates.CollapsibleHeadingPredicate;
import app.ui.delegates.BottomMarginBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui.delegates.SubscriptionsBlockDiffer;
import subscriptions.history.BlockBinder;
import subscriptions.history.HistoryBlockBinder;
import chips.delegate.RecommendedLoadingMatcher;
import subscriptions.history.HistoryStreamsDelegate;
import subscriptions.history.HistoryStreamsLoadingPredicate;
import subscriptions.history.HistoryStreamsPredicate;
import dashboard.categories.ParentViewInflater;
import chips.delegate.RecommendedStreamsMatcher;
import streams.delegate.StreamLoadingPredicate;
import streams.delegate.StreamItemPredicate;
import app.dashboard.ui.OfflineBlogsPredicate;
import app.dashboard.ui.OfflineBlogsLoadingPredicate;
import loading.ShimmerAdapterDelegateKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import app.subscriptions.ui.SubscriptionsModel;
import app.mvi.MviView;
import kotlin.jvm.functions.Function1;
import records.RecordsViewFactory;
import streams.TvStreamViewFactory;
import app.ui2.BaseBinder;

public final class TvSubscriptionsView extends BaseBinder implements MviView {
    /**
     * Shared with BlocksRenderer, which calls setItems on it; it is the same instance set on the
     * grid in the constructor.
     */
    public final SubscriptionsAdapter adapter;
    /**
     * The view's only path for block updates from bind; BlocksRenderer is the single renderer
     * added in the constructor.
     */
    public final CompositeBlocksRenderer renderer;

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        GridScreenBinding binding = (GridScreenBinding)viewBinding;
        SubscriptionsModel input = (SubscriptionsModel)model;
        Intrinsics.checkNotNullParameter(input, "model");
        View content = binding.grid;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        FullScreenError fullScreenError = input.fullScreenError;
        boolean z = (fullScreenError == null ? 1 : 0) != 0;
        // Values 0 and 8 are View.VISIBLE and View.GONE: the grid is shown exactly when there is
        // no error, and the error view takes the opposite state below.
        content.setVisibility(z ? 0 : 8);
        FullScreenErrorView error = binding.error;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        error.setVisibility(fullScreenError == null ? 8 : 0);
        if (fullScreenError != null) {
            // The error is applied only when present, so a cleared error leaves the error view
            // hidden with its last content.
            error.setError(fullScreenError);
        }
        // Rendering runs even while an error is shown; in that case StateToModelContinuation
        // supplies an empty block list.
        this.renderer.render(input);
    }

    public TvSubscriptionsView(Function0<? extends ViewBinding> bindingDelegate) {
        super(bindingDelegate);
        // All four callbacks capture this view, so every delegate that receives them sends actions
        // through the same dispatchEvent.
        BlogClickAction blogClickAction = new BlogClickAction(this);
        RecordClickAction recordClickAction = new RecordClickAction(this);
        ItemClickAction itemClickAction = new ItemClickAction(this);
        OpenLoginAction openLoginAction = new OpenLoginAction(this);
        // The adapter diffs block items with SubscriptionsBlockDiffer, so setItems updates rows by
        // diff rather than rebuilding the whole grid.
        DiffItemCallback blocksDiffer = DiffItemCallbackKt.createDiffItemCallback(SubscriptionsBlockDiffer.INSTANCE, null, null, 6);
        SubscriptionsAdapter adapter = new SubscriptionsAdapter(blocksDiffer);
        AdapterDelegatesManager<List<SubscriptionsBlock>> delegatesManager = adapter.delegatesManager;
        // AdapterDelegatesManager assigns view types in the order delegates are added and picks
        // the first one that matches an item. Reordering changes view type ids, and also which
        // delegate wins when more than one matches.
        // The loading rows share the shimmer row setup of loading.ShimmerAdapterDelegate.
        Function1 shimmerLoading = holder -> {
            ShimmerAdapterDelegateKt.ShimmerAdapterDelegate((AdapterDelegateViewBindingViewHolder) holder);
            return Unit.INSTANCE;
        };
        // First registered: loading headings, then real headings, whose "show all" tap goes to
        // itemClickAction.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(LoadingHeadingInflater.INSTANCE, new ExpandedHeadingPredicate(3), new ShimmerBindingDelegate(1), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(HeadingInflater.INSTANCE, CollapsibleHeadingPredicate.INSTANCE, new BottomMarginBinding(itemClickAction), ParentViewInflater.INSTANCE));
        // Each content type is paired with a loading delegate: recommended, stream, offline-blog
        // and history blocks each get a placeholder row.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BlockBinder.INSTANCE, new RecommendedLoadingMatcher(3), shimmerLoading, ParentViewInflater.INSTANCE));
        // Stream-style rows get the open-sidebar, blog and show-all callbacks; only the history
        // rows below take recordClickAction in place of the blog callback.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(HistoryBlockBinder.INSTANCE, new RecommendedStreamsMatcher(3), new RecordsViewFactory(openLoginAction, blogClickAction, itemClickAction), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BlockBinder.INSTANCE, new StreamLoadingPredicate(3), shimmerLoading, ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(HistoryBlockBinder.INSTANCE, new StreamItemPredicate(3), new TvStreamViewFactory(openLoginAction, blogClickAction, itemClickAction), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(HistoryBlockBinder.INSTANCE, new OfflineBlogsPredicate(3), new BlogsBinder(openLoginAction, blogClickAction, itemClickAction), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BlockBinder.INSTANCE, new OfflineBlogsLoadingPredicate(3), new ShimmerListDelegate(1), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(HistoryBlockBinder.INSTANCE, new HistoryStreamsPredicate(3), new HistoryStreamsDelegate(openLoginAction, recordClickAction, itemClickAction), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BlockBinder.INSTANCE, new HistoryStreamsLoadingPredicate(3), shimmerLoading, ParentViewInflater.INSTANCE));
        this.adapter = adapter;
        // Built after the adapter field is set, because BlocksRenderer reads owner.adapter on each
        // render.
        this.renderer = new CompositeBlocksRenderer();
        this.renderer.getBinders().add(new BlocksRenderer(this));
        // Invoked once here for wiring; a null binding skips focus, adapter and retry setup,
        // leaving the grid without an adapter.
        GridScreenBinding binding = (GridScreenBinding)bindingDelegate.invoke();
        if (binding != null) {
            // Posting defers the focus request until after the current layout pass, so the root
            // can take focus once it is attached.
            binding.root.post(() -> binding.root.requestFocus());
            binding.grid.setAdapter(this.adapter);
            FullScreenErrorView fullScreenErrorView = binding.error;
            RetryClickAction retryClickAction = new RetryClickAction(this);
            // The retry button sends RetryLoadingBlocks, which should replace the error state with
            // loading blocks once the store handles it.
            fullScreenErrorView.setOnRetryListener(retryClickAction);
        }
    }
}

/*
 * Builds the viewers list UI and pushes store state into it. The constructor creates click actions
 * bound to this view, a diff callback from three comparison functions and an adapter with six
 * delegates for headers, viewers, empty categories, loading shimmer, errors and dividers. When the
 * binding is present it also wires the close button, sticky headers and a layout manager sized to
 * half the screen height. bind replaces the adapter's items with the state's items, and the
 * actions send intents back through dispatchEvent.
 */
package app.viewers;

import androidx.recyclerview.widget.RecyclerView;

import app.mvi2.MviView;
import app.stickyheader.StickyHeaderDecoration;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import binding.FrameImageRecyclerBinding;

import chat.viewers.delegates.DividerInflater;
import chat.viewers.delegates.DividerPredicate;
import chat.viewers.delegates.EmptyCategoryDelegateInit;
import chat.viewers.delegates.EmptyCategoryPredicate;
import chat.viewers.delegates.EmptyPlaceholderInflater;
import dashboard.categories.ParentViewInflater;
import chat.viewers.delegates.ErrorDelegate;
import chat.viewers.delegates.ErrorPredicate;
import chat.viewers.delegates.HeaderDelegateInit;
import chat.viewers.delegates.HeaderInflater;
import chat.viewers.delegates.HeaderPredicate;
import chat.viewers.delegates.LoadingDelegateInit;
import chat.viewers.delegates.LoadingPredicate;
import chat.viewers.delegates.MentionUserBinder;
import app.ui.delegates.EmptyBinder;
import app.ui.delegates.RefreshErrorInflater;
import chat.viewers.delegates.ShimmerInflater;
import chat.viewers.delegates.ViewerDelegateInit;
import chat.viewers.delegates.ViewerPredicate;
import chat.viewers.delegates.ViewersAdapterConstants;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;
import live.vkplay.chat.presentation.viewers.ViewersAdapterDelegate;
import live.vkplay.chat.presentation.viewers.ViewersDiffCallback;
import live.vkplay.chat.presentation.viewers.ViewersHeaderLongClickHandler;
import live.vkplay.chat.presentation.viewers.ViewersHeaderTapAction;
import live.boosty.presentation.stream.viewers.ViewersItem;
import live.vkplay.chat.presentation.viewers.ViewersViewerTapAction;
import com.dravotra.commonui.views.LayoutMangerKt;

import kotlin.jvm.internal.Intrinsics;
import subscriptions.RecyclerParentFactory;

public final class ViewersView extends BaseBinder implements MviView {
    /**
     * HeaderPositionPredicate reads this adapter's items by position, so the sticky headers follow
     * whatever bind last set.
     */
    public final ViewersAdapterDelegate adapter;

    public ViewersView(kotlin.jvm.functions.Function0<? extends ViewBinding> fragmentBinding) {
        super(fragmentBinding);
        ViewersHeaderTapAction viewersHeaderTapAction = new ViewersHeaderTapAction(this);
        ViewersViewerTapAction viewersViewerTapAction = new ViewersViewerTapAction(this);
        ViewersRetryAction viewersRetryAction = new ViewersRetryAction(this);
        // Items are matched by ViewersDiffCallback, compared for content with equality, and given
        // a payload only when a header's expansion changes.
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback(ViewersDiffCallback.instance, ViewersContentComparator.instance, ViewersHeaderPayloadComparator.instance);
        ViewersAdapterDelegate viewersAdapterDelegate = new ViewersAdapterDelegate(diffItemCallback);
        int i = ViewersAdapterConstants.iconSize;

        // Each delegate gets a view binding inflater, a predicate that picks its item type, an
        // init block that binds the item, and a layout inflater function. The delegates manager
        // asks its delegates in the order they were added and uses the first one whose predicate
        // matches.
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate headerDelegate = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(HeaderInflater.instance, new HeaderPredicate(3), new HeaderDelegateInit(viewersHeaderTapAction), ParentViewInflater.INSTANCE);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<ViewersItem>> itemDelegates = viewersAdapterDelegate.getDelegatesManager();
        itemDelegates.addDelegate(headerDelegate);

        MentionUserBinder mentionUserBinder = MentionUserBinder.INSTANCE;
        ViewerDelegateInit viewerDelegateInit = new ViewerDelegateInit(viewersViewerTapAction);
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(mentionUserBinder, new ViewerPredicate(3), viewerDelegateInit, RecyclerParentFactory.INSTANCE);
        itemDelegates.addDelegate(viewersDelegateFactory);

        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory2 = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(EmptyPlaceholderInflater.instance, new EmptyCategoryPredicate(3), EmptyCategoryDelegateInit.instance, ParentViewInflater.INSTANCE);
        itemDelegates.addDelegate(viewersDelegateFactory2);

        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory3 = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ShimmerInflater.instance, new LoadingPredicate(3), LoadingDelegateInit.instance, ParentViewInflater.INSTANCE);
        itemDelegates.addDelegate(viewersDelegateFactory3);

        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory4 = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(RefreshErrorInflater.INSTANCE, new ErrorPredicate(3), new ErrorDelegate(viewersRetryAction), ParentViewInflater.INSTANCE);
        itemDelegates.addDelegate(viewersDelegateFactory4);

        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory5 = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(DividerInflater.instance, new DividerPredicate(3), EmptyBinder.INSTANCE, ParentViewInflater.INSTANCE);
        itemDelegates.addDelegate(viewersDelegateFactory5);
        this.adapter = viewersAdapterDelegate;
        // Without a binding only the adapter is built; the close button, recycler adapter, sticky
        // headers and layout manager stay unset.
        ViewBinding binding = (ViewBinding) fragmentBinding.invoke();
        if (binding != null) {
            FrameImageRecyclerBinding frameImageRecyclerBinding = (FrameImageRecyclerBinding) binding;
            ViewersCloseClickAction viewersCloseClickAction = new ViewersCloseClickAction(this);
            // A click on the image view runs ViewersCloseClickAction through a debounced listener.
            ViewExtensionsKt.setDebouncedClickListener$default(frameImageRecyclerBinding.imageView, false, viewersCloseClickAction, 3);
            RecyclerView recyclerView = frameImageRecyclerBinding.recyclerView;
            recyclerView.setAdapter(viewersAdapterDelegate);
            HeaderPositionPredicate headerPositionPredicate = new HeaderPositionPredicate(this);
            ViewersHeaderLongClickHandler viewersHeaderLongClickHandler = new ViewersHeaderLongClickHandler(this);
            // Sticky headers use the header predicate to find header positions and
            // ViewersHeaderLongClickHandler for long clicks on them.
            recyclerView.addItemDecoration(new StickyHeaderDecoration(recyclerView, headerPositionPredicate, viewersHeaderLongClickHandler, 2));
            // The list height is half the screen height in pixels: with a 2400 pixel tall display,
            // d is 1200.0.
            double d = recyclerView.getResources().getDisplayMetrics().heightPixels * 0.5d;
            // NaN cannot be rounded, so it throws instead of reaching the int conversion.
            if (Double.isNaN(d)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The list's size can change with its content, so it is not marked as fixed size.
            recyclerView.setHasFixedSize(false);
            recyclerView.getContext();
            // The half height is clamped to the int range and rounded before it is passed on;
            // 1200.0 becomes 1200.
            LayoutMangerKt.setFixedHeightLinearLayoutManager(recyclerView, d > 2.147483647E9d ? Integer.MAX_VALUE : d < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d));
        }
    }

    @Override
    public final void navigateBack() {
        // Going back sends the Refresh intent instead of navigating directly.
        dispatchEvent(ViewersBottomSheetStore.Intent.Refresh.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        FrameImageRecyclerBinding frameImageRecyclerBinding = (FrameImageRecyclerBinding) viewBinding;
        ViewersBottomSheetStore.State state = (ViewersBottomSheetStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        // Only the state's items are used; the binding argument is ignored, and a null state
        // throws before the adapter is touched.
        this.adapter.setItems(state.getItems());
    }
}

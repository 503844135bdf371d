/*
 * Binds the sheet's store state to a RecyclerView and turns taps into store intents. The
 * constructor builds a diffing adapter and registers eight binding delegates on its manager. When
 * the fragment already has a binding, it attaches the adapter and a sticky-header decoration.
 * Click handlers and the two sticky-header callbacks keep a reference to this binder: the handlers
 * call dispatchEvent, and the callbacks read adapter items by position. bind replaces the
 * adapter's items with each new state's list, and those position lookups index into that list.
 */
package app.chat.garvozo2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.stickyheader.StickyHeaderDecoration;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import app.garvozo.adapter.ActionInflater;
import app.garvozo.adapter.ActionPredicate;
import app.garvozo.adapter.BadgesListInflater;
import app.garvozo.adapter.BannedDescriptionDelegate;
import app.garvozo.adapter.BannedDescriptionInflater;
import app.garvozo.adapter.BannedDescriptionMatcher;
import app.garvozo.adapter.ErrorItemMatcher;
import app.garvozo.adapter.HeaderInflater;
import app.garvozo.adapter.HeaderLoadingPredicate;
import app.garvozo.adapter.HeaderPredicate;
import app.garvozo.adapter.IconsItemMatcher;
import app.garvozo.adapter.LoadingItemPredicate;
import app.garvozo.adapter.ShimmerViewHolderFactory;
import app.garvozo.adapter.SmilesListDelegate;
import app.garvozo.adapter.StatisticsDelegateFactory;
import app.garvozo.adapter.StatisticsPredicate;
import app.garvozo.adapter.ViewerActionsDelegateBinder;
import app.garvozo.adapter.ViewerActionsInflater;
import app.garvozo.adapter.ViewerIconsDelegate;
import app.garvozo.adapter.GarvoZoActionBinder;
import app.garvozo.adapter.GarvoZoErrorDelegate;
import app.garvozo.adapter.GarvoZoHeaderBinder;
import app.garvozo.adapter.GarvoZoHeaderDelegate;
import app.garvozo.adapter.GarvoZoHeaderShimmerBinder;
import app.garvozo.adapter.GarvoZoListBindingDelegate;
import app.garvozo.adapter.GarvoZoStatisticsBinder;
import binding.FrameRecyclerBinding;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;
import live.vkplay.chat.presentation.garvozo.GarvoZoActionHandler;
import live.vkplay.chat.presentation.garvozo.GarvoZoAdapterDelegate;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import java.util.List;

/**
 * Shows GarvoZoBottomSheetStore.State in a RecyclerView. It registers one delegate per item
 * kind, then adds a sticky header whose close view reacts to taps.
 */
public final class GarvoZoBottomSheet extends BaseBinder implements app.mvi2.MviView {

    /**
     * Read by IsHeaderPosition and HeaderTouchListener, which index its current items by adapter
     * position to find Header rows; bind swaps those items on every state.
     */
    public final GarvoZoAdapterDelegate adapter;

    public GarvoZoBottomSheet(GarvoZoBottomSheetFragment fragment) {
        // The base class gets a supplier that reads the fragment's binding each time it is called,
        // not a binding captured now.
        super(() -> fragment.getBinding());

        // Each handler keeps this binder and dispatches a fixed intent when invoked: the close
        // handler sends ScreenOpened and the details handler sends ScreenClosed.
        final CloseClickHandler closeClickHandler = new CloseClickHandler(this);
        final GarvoZoActionHandler viewerActionHandler = new GarvoZoActionHandler(this);
        final DetailsClickHandler detailsClickHandler = new DetailsClickHandler(this);

        // Item diffing is driven by GarvoZoItemsComparator.
        final DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback(
                GarvoZoItemsComparator.INSTANCE, null, null, 6);

        final GarvoZoAdapterDelegate adapter = new GarvoZoAdapterDelegate(diffItemCallback);

        // In each DslViewBindingListAdapterDelegate below, the second argument is the (item, list,
        // position) predicate that decides which items that delegate takes.
        final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<GarvoZoItem>> delegatesManager = adapter.getDelegatesManager();

        // Header rows get closeClickHandler, the same handler the sticky header's close tap ends
        // in.
        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        GarvoZoHeaderBinder.INSTANCE,
                        new HeaderPredicate(3),
                        new GarvoZoHeaderDelegate(closeClickHandler),
                        HeaderInflater.INSTANCE
                )
        );

        // Header-loading rows and the LoadingItemPredicate rows further down share
        // GarvoZoListBindingDelegate and receive no handler.
        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        GarvoZoHeaderShimmerBinder.INSTANCE,
                        new HeaderLoadingPredicate(3),
                        GarvoZoListBindingDelegate.INSTANCE,
                        HeaderInflater.INSTANCE
                )
        );

        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        GarvoZoStatisticsBinder.INSTANCE,
                        new StatisticsPredicate(3),
                        StatisticsDelegateFactory.INSTANCE,
                        ActionInflater.INSTANCE
                )
        );

        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        BannedDescriptionInflater.INSTANCE,
                        new BannedDescriptionMatcher(3),
                        BannedDescriptionDelegate.INSTANCE,
                        (kotlin.jvm.functions.Function1) ViewerActionsInflater.INSTANCE
                )
        );

        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        BadgesListInflater.INSTANCE,
                        new IconsItemMatcher(3),
                        SmilesListDelegate.INSTANCE,
                        (kotlin.jvm.functions.Function1) ViewerActionsInflater.INSTANCE
                )
        );

        // Action rows forward taps through GarvoZoActionHandler, which receives this binder.
        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(

                        GarvoZoActionBinder.INSTANCE,
                        new ActionPredicate(3),
                        new ViewerActionsDelegateBinder(viewerActionHandler),
                        HeaderInflater.INSTANCE
                )
        );

        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        ShimmerViewHolderFactory.instance,
                        new LoadingItemPredicate(3),
                        GarvoZoListBindingDelegate.INSTANCE,
                        HeaderInflater.INSTANCE
                )
        );

        // Error rows receive both handlers: detailsClickHandler, which sends ScreenClosed, and
        // closeClickHandler, which sends ScreenOpened.
        delegatesManager.addDelegate(
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                        ViewerIconsDelegate.INSTANCE,
                        new ErrorItemMatcher(3),
                        new GarvoZoErrorDelegate(detailsClickHandler, closeClickHandler),
                        (kotlin.jvm.functions.Function1) ViewerActionsInflater.INSTANCE
                )
        );

        // Must be set before the RecyclerView is wired below, because IsHeaderPosition and
        // HeaderTouchListener read this.adapter whenever the decoration calls them.
        this.adapter = adapter;

        final ViewBinding viewBinding = (ViewBinding) fragment.getBinding();
        // With no binding yet, the adapter is still built, but this constructor attaches neither
        // it nor the sticky-header decoration.
        if (viewBinding != null) {
            // The binding must be a FrameRecyclerBinding, or this cast throws ClassCastException.
            final RecyclerView recyclerView = ((FrameRecyclerBinding) viewBinding).recyclerView;
            recyclerView.setAdapter(this.adapter);

            final IsHeaderPosition isHeaderPosition = new IsHeaderPosition(this);
            final HeaderTouchListener headerTouchListener = new HeaderTouchListener(this);
            // isHeaderPosition answers, for an adapter position, whether the item is a Header;
            // headerTouchListener gets the child view, the event and the position of a touch.
            recyclerView.addItemDecoration(new StickyHeaderDecoration(recyclerView, isHeaderPosition, headerTouchListener, 2));
        }
    }

    /**
     * Dispatches ScreenOpened each time the base class calls navigateBack.
     */
    @Override
    public final void navigateBack() {
        // The same intent CloseClickHandler sends, so back navigation and close taps reach the
        // store as one intent.
        dispatchEvent(GarvoZoBottomSheetStore.Intent.ScreenOpened.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        FrameRecyclerBinding binding = (FrameRecyclerBinding) viewBinding;
        GarvoZoBottomSheetStore.State state = (GarvoZoBottomSheetStore.State) model;
        // The cast above lets null through, so a null model fails here before the adapter is
        // touched.
        Intrinsics.checkNotNullParameter(state, "model");
        // Replaces the whole item list; later header lookups by position index into this new list.
        adapter.setItems(state.items);
    }
}

/*
 * View binder for the moments screen. It builds a list adapter from five view delegates, a
 * vertical layout manager and a scroll listener, and hooks the order and time chips to screen
 * events. Clicks, retries, chip taps and scroll positions all leave through dispatchEvent as
 * MomentsStore screen events. States come in through bind, which sets the chip labels and then
 * passes the state to stateRenderer, whose one consumer updates the adapter items. Scrolling is
 * turned off while a state reports loading.
 */
package moments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.mvi.MviView;
import app.records.ui.RecordsFilterBinding;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.vkplay.moments.presentation.moments.MomentsLayoutManager;
import live.sollevel.moments.presentation.moments.delegate.EmptyPlaceholderDelegate;
import live.sollevel.moments.presentation.moments.delegate.ErrorDelegate;
import live.sollevel.moments.presentation.moments.delegate.LoadingPlaceholderDelegate;
import live.sollevel.moments.presentation.moments.delegate.MomentContentDelegate;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import live.sollevel.moments.presentation.moments.delegate.MomentItemAdapter;
import live.sollevel.moments.presentation.moments.delegate.MomentItemDiffer;

import moments.delegates.AdapterDelegateBindingConfigurator;
import moments.delegates.EmptyPlaceholderItemPredicate;
import moments.delegates.EmptyPlaceholderViewHolderCreator;
import moments.delegates.ErrorItemPredicate;
import moments.delegates.ErrorParentInflater;
import moments.delegates.LoadingBindingCreator;
import moments.delegates.LoadingShimmersItemPredicate;
import moments.delegates.MomentContentItemPredicate;
import moments.delegates.MomentStreamViewHolderCreator;
import fenvolix.ui.CategoryViewHolderFactory;
import moments.delegates.PagingLoadingItemPredicate;
import moments.delegates.RefreshErrorViewHolderCreator;

import ui.widgets.ScrollPositionListener;

public final class MomentsViewImpl extends BaseBinder implements MviView {
    /**
     * Adapter shared with MomentsStateConsumer, which replaces its items whenever a render brings
     * a changed list.
     */
    public final MomentItemAdapter adapter;
    /**
     * Kept as a field so that bind can reset its scroll flag on every state.
     */
    public final MomentsLayoutManager layoutManager;
    /**
     * Dispatcher whose only binder is the consumer that feeds the adapter.
     */
    public final MomentsStateDispatcher stateRenderer;

    public MomentsViewImpl(kotlin.reflect.KProperty0<? extends ViewBinding> momentsViewBindingProperty) {
        super(momentsViewBindingProperty);
        MomentClickHandler momentClickHandler = new MomentClickHandler(this);
        RetryLoadHandler retryLoadHandler = new RetryLoadHandler(this);
        // MomentItemDiffer drives the adapter's item diffing.
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(MomentItemDiffer.INSTANCE, null, null, 6);
        MomentItemAdapter momentItemAdapter = new MomentItemAdapter(diffItemCallback);
        MomentStreamViewHolderCreator momentStreamViewHolderCreator = MomentStreamViewHolderCreator.instance;
        MomentContentDelegate momentContentDelegate = new MomentContentDelegate(momentClickHandler);
        // Each delegate combines a binding creator, an item predicate that decides whether the
        // delegate handles a given item, the bind block and a parent inflater. This one shows
        // moment content and sends clicks to momentClickHandler.
        MomentContentItemPredicate momentContentItemPredicate = new MomentContentItemPredicate(3);
        ErrorParentInflater momentContentParentInflater = ErrorParentInflater.instance;
        DslViewBindingListAdapterDelegate momentContentAdapterDelegate = new DslViewBindingListAdapterDelegate<>(momentStreamViewHolderCreator, momentContentItemPredicate, momentContentDelegate, momentContentParentInflater);
        AdapterDelegatesManager<List<MomentItem>> delegatesManager = momentItemAdapter.getDelegates();
        // Delegates are registered in order. The manager gives each one the next free view type
        // and, for each item, uses the first delegate whose predicate accepts it.
        delegatesManager.addDelegate(momentContentAdapterDelegate);
        LoadingBindingCreator loadingBindingCreator = LoadingBindingCreator.instance;
        LoadingPlaceholderDelegate loadingPlaceholderDelegate = LoadingPlaceholderDelegate.INSTANCE;
        LoadingShimmersItemPredicate loadingShimmersItemPredicate = new LoadingShimmersItemPredicate(3);
        ErrorParentInflater loadingShimmersParentInflater = ErrorParentInflater.instance;
        // Loading placeholder delegate, which has no callbacks.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(loadingBindingCreator, loadingShimmersItemPredicate, loadingPlaceholderDelegate, loadingShimmersParentInflater));
        CategoryViewHolderFactory momentViewBindingCreator = CategoryViewHolderFactory.INSTANCE;
        AdapterDelegateBindingConfigurator adapterDelegateBindingConfigurator = AdapterDelegateBindingConfigurator.instance;
        PagingLoadingItemPredicate pagingLoadingItemPredicate = new PagingLoadingItemPredicate(3);
        ErrorParentInflater pagingLoadingParentInflater = ErrorParentInflater.instance;
        // Paging-loading row, set up by AdapterDelegateBindingConfigurator.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(momentViewBindingCreator, pagingLoadingItemPredicate, adapterDelegateBindingConfigurator, pagingLoadingParentInflater));
        RefreshErrorViewHolderCreator refreshErrorViewHolderCreator = RefreshErrorViewHolderCreator.instance;
        // Error row; its retry action goes through retryLoadHandler, which dispatches
        // RetryClicked.
        ErrorDelegate errorDelegate = new ErrorDelegate(retryLoadHandler);
        ErrorItemPredicate errorItemPredicate = new ErrorItemPredicate(3);
        ErrorParentInflater errorParentInflater = ErrorParentInflater.instance;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(refreshErrorViewHolderCreator, errorItemPredicate, errorDelegate, errorParentInflater));
        EmptyPlaceholderViewHolderCreator emptyPlaceholderViewHolderCreator = EmptyPlaceholderViewHolderCreator.instance;
        EmptyPlaceholderDelegate emptyPlaceholderDelegate = EmptyPlaceholderDelegate.INSTANCE;
        EmptyPlaceholderItemPredicate emptyPlaceholderItemPredicate = new EmptyPlaceholderItemPredicate(3);
        ErrorParentInflater emptyPlaceholderParentInflater = ErrorParentInflater.instance;
        // Empty placeholder, the fifth and last delegate registered.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(emptyPlaceholderViewHolderCreator, emptyPlaceholderItemPredicate, emptyPlaceholderDelegate, emptyPlaceholderParentInflater));
        this.adapter = momentItemAdapter;
        getContext();
        MomentsLayoutManager momentsLayoutManager = new MomentsLayoutManager(RecyclerView.VERTICAL);
        // Starts out scrollable; bind later sets the flag from each state's loading value.
        momentsLayoutManager.isScrollEnabled = true;
        this.layoutManager = momentsLayoutManager;
        MomentPositionHandler momentPositionHandler = new MomentPositionHandler(this);
        // Reports positions from this layout manager to momentPositionHandler, which turns each
        // one into a LoadMore event.
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, momentPositionHandler);
        MomentsStateDispatcher momentsStateDispatcher = new MomentsStateDispatcher();
        // With a single binder, every render the dispatcher receives reaches the adapter through
        // this consumer.
        momentsStateDispatcher.getBinders().add(new MomentsStateConsumer(this));
        this.stateRenderer = momentsStateDispatcher;
        // The binding is read once, here. If the property returns null, the chips and the list
        // stay unwired, and nothing in this constructor tries again.
        RecordsFilterBinding binding = (RecordsFilterBinding) momentsViewBindingProperty.get();
        if (binding != null) {
            Chip chip = binding.orderChip;
            Intrinsics.checkNotNullExpressionValue(chip, "orderChip");
            // Chip taps dispatch singleton screen events that open the order sheet and the
            // time-filter sheet.
            bindClickEvent(chip, MomentsStore.ScreenEvent.OpenOrderBottomSheetClicked.INSTANCE);
            Chip chip2 = binding.filterTimeChip;
            Intrinsics.checkNotNullExpressionValue(chip2, "filterTimeChip");
            bindClickEvent(chip2, MomentsStore.ScreenEvent.OpenFilterTimeBottomSheetClicked.INSTANCE);
            RecyclerView recyclerView = binding.recordsList;
            // The list gets the shared layout manager, the scroll listener and the adapter built
            // above, which ties the scroll callbacks and item rendering to this view.
            recyclerView.setLayoutManager(this.layoutManager);
            recyclerView.addOnScrollListener(scrollPositionListener);
            recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * Renders one state in a fixed order: chip labels, then the item list through stateRenderer,
     * then the scroll flag.
     */
    @Override
    public final void bind(ViewBinding binding, Object obj) {
        MomentsStore.State model = (MomentsStore.State) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        // The binding is read again for each state, so a null binding skips only the chip text;
        // item rendering and the scroll flag still run.
        RecordsFilterBinding binding2 = (RecordsFilterBinding) this.binding.invoke();
        if (binding2 != null) {
            // The order and time filter each supply a string resource id, which getContext
            // resolves into the chip label.
            binding2.orderChip.setText(getContext().getString(model.getOrder().getPlaceholderId()));
            binding2.filterTimeChip.setText(getContext().getString(model.getTimeFilter().getPlaceholderId()));
        }
        this.stateRenderer.render(model);
        // Scrolling stays disabled while the list is loading
        this.layoutManager.isScrollEnabled = !model.isLoading();
    }
}

/*
 * Builds and drives the tablet records grid. The constructor assembles a delegate adapter for
 * records, skeletons, paging loaders, error state with retry and errors, and a grid layout manager
 * whose span count follows orientation. A scroll listener feeds page numbers to RecordPageHandler,
 * and the handlers dispatch store actions back through this view. On each state, bind adjusts the
 * span count and scrolling, then passes the state to the composite listener, whose
 * RecordListRenderer updates the adapter.
 */
package app.records.tablet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.records.RecordDiffCallback;
import app.records.adapter.EmptyDelegateBinder;
import moments.delegates.ErrorParentInflater;
import app.records.adapter.PagingLoadingMatcher;
import app.records.adapter.RecordContentMatcher;
import app.records.adapter.RecordDelegateBinder;
import records.adapter.RecordItemInflater;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.ErrorDelegates;
import live.sollevel.records.presentation.delegate.ErrorStateDelegates;
import live.sollevel.records.presentation.delegate.RecordItem;
import live.sollevel.records.presentation.delegate.SkeletonDelegates;
import live.sollevel.records.presentation.tablet.TabletRecordsLayoutManager;

import ui.widgets.ScrollPositionListener;

import recordsbinding.FragmentTabletRecordsBinding;
import records3.RecordBindingInflater;
import records.adapter.RecordItemAdapter;
import subscriptions.RecyclerParentFactory;

/**
 * Store states arrive through bind; user actions leave through dispatchEvent, which the handler
 * callbacks call.
 */
public final class TabletRecordsView extends BaseBinder implements app.mvi.MviView {
    public final RecordItemAdapter recordsAdapter;
    public final TabletRecordsLayoutManager layoutManager;
    public final CompositeRecordsListener listeners;

    public TabletRecordsView(kotlin.jvm.functions.Function0 recordsViewBindingProperty) {
        super(recordsViewBindingProperty);
        int spanCount = 3;
        RecordClickHandler recordClickHandler = new RecordClickHandler(this);
        RecordIdHandler recordIdHandler = new RecordIdHandler(this);
        RetryHandler retryHandler = new RetryHandler(this);
        // Only the record diff callback is supplied; the other two parameters keep their defaults.
        DiffItemCallback diffItemCallbackR1 = DiffItemCallbackKt.createDiffItemCallback$default(RecordDiffCallback.INSTANCE, null, null, 6);
        RecordItemAdapter recordDelegateAdapter = new RecordItemAdapter(diffItemCallbackR1);
        RecordBindingInflater recordContentInflater = RecordBindingInflater.INSTANCE;
        // Tapping a record dispatches OpenRecord through RecordClickHandler; an id callback opens
        // the options sheet through RecordIdHandler.
        RecordDelegateBinder recordDelegateBinder = new RecordDelegateBinder(recordClickHandler, recordIdHandler);
        RecordContentMatcher recordContentMatcher = new RecordContentMatcher(spanCount);
        ErrorParentInflater parentInflaterFactory = ErrorParentInflater.instance;
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegateFactory = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(recordContentInflater, recordContentMatcher, recordDelegateBinder, parentInflaterFactory);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<RecordItem>> delegatesRegistry = recordDelegateAdapter.delegatesManager;
        // Delegates get view types in the order added and the first delegate that accepts an item
        // handles it, so this order matters if matchers overlap.
        delegatesRegistry.addDelegate(viewersDelegateFactory);
        delegatesRegistry.addDelegate(SkeletonDelegates.createSkeletonDelegate());
        RecordItemInflater recordItemInflater = RecordItemInflater.INSTANCE;
        EmptyDelegateBinder emptyDelegateBinder = EmptyDelegateBinder.INSTANCE;
        PagingLoadingMatcher pagingLoadingMatcher = new PagingLoadingMatcher(3);
        RecyclerParentFactory parentViewGroupFactory = RecyclerParentFactory.INSTANCE;
        delegatesRegistry.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(recordItemInflater, pagingLoadingMatcher, emptyDelegateBinder, parentViewGroupFactory));
        // The error-state delegate gets the retry handler, so its retry action dispatches
        // RetryClick.
        delegatesRegistry.addDelegate(ErrorStateDelegates.createErrorStateDelegate(retryHandler));
        delegatesRegistry.addDelegate(ErrorDelegates.createErrorDelegate());
        this.recordsAdapter = recordDelegateAdapter;
        getContext();
        // Three columns in landscape, two otherwise.
        int i = getContext().getResources().getConfiguration().orientation != 2 ? 2 : spanCount;
        TabletRecordsLayoutManager tabletRecordsViewImpl$layoutManager$1 = new TabletRecordsLayoutManager(getContext(), i);
        // Scrolling starts enabled; bind turns it off while the state is loading.
        tabletRecordsViewImpl$layoutManager$1.scrollEnabled = true;
        this.layoutManager = tabletRecordsViewImpl$layoutManager$1;
        RecordPageHandler recordPageHandler = new RecordPageHandler(this);
        // On scroll, the listener hands page numbers to RecordPageHandler, which dispatches
        // LoadMore.
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(tabletRecordsViewImpl$layoutManager$1, recordPageHandler);
        CompositeRecordsListener compositeRecordsListener = new CompositeRecordsListener();
        // This renderer is the only path by which a bound state's items reach the adapter.
        compositeRecordsListener.getBinders().add(new RecordListRenderer(this));
        this.listeners = compositeRecordsListener;
        FragmentTabletRecordsBinding twoRecyclerLayoutBinding = (FragmentTabletRecordsBinding) recordsViewBindingProperty.invoke();
        // When the binding is not yet available, the recycler is not wired to the layout manager,
        // scroll listener or adapter here.
        if (twoRecyclerLayoutBinding != null) {
            RecyclerView secondaryRecycler = twoRecyclerLayoutBinding.recyclerView;
            secondaryRecycler.setLayoutManager(tabletRecordsViewImpl$layoutManager$1);
            secondaryRecycler.addOnScrollListener(scrollPositionListener);
            secondaryRecycler.setAdapter(recordDelegateAdapter);
        }
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object obj) {
        FragmentTabletRecordsBinding binding = (FragmentTabletRecordsBinding) viewBinding;
        RecordsStore.State model = (RecordsStore.State) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        RecordItem.EmptyPlaceholder emptyPlaceholder = RecordItem.EmptyPlaceholder.INSTANCE;
        List<RecordItem> list = model.getRecordsItems();
        boolean zContains = list.contains(emptyPlaceholder);
        TabletRecordsLayoutManager tabletRecordsViewImpl$layoutManager$1 = this.layoutManager;
        // The empty placeholder takes a single full-width column. Otherwise fullscreen gives 3 and
        // anything else 2, replacing the orientation-based count set in the constructor; a
        // fullscreen state holding the placeholder still gets 1.
        if (zContains) {
            tabletRecordsViewImpl$layoutManager$1.setSpanCount(1);
        } else if (model.isFullscreen()) {
            tabletRecordsViewImpl$layoutManager$1.setSpanCount(3);
        } else {
            tabletRecordsViewImpl$layoutManager$1.setSpanCount(2);
        }
        // The list is rendered after the span count is set, so new items are laid out with the new
        // column count.
        this.listeners.render(model);
        // While isLoading is true, scrolling is turned off; it is turned back on by the first
        // state that is not loading.
        tabletRecordsViewImpl$layoutManager$1.scrollEnabled = !model.isLoading();
    }

    /**
     * Public entry for sending an event out of the view, forwarding unchanged to dispatchEvent.
     */
    public final void dispatch(Object event) {
        dispatchEvent(event);
    }
}

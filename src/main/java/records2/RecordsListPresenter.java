/*
 * Builds the records grid view and renders store states into it. The constructor assembles a
 * RecordItemAdapter from adapter delegates for record cards, skeletons, a paging-loading row, an
 * error state with retry and a plain error. It wires each user event (record click, retry,
 * reaching the list end, focus reaching the top) to a handler that calls dispatchEvent with a
 * RecordsStore action. bind passes each state to a composite renderer whose only binder,
 * RecordsStateRenderer, sets the column count and the adapter items.
 */
package records2;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.mvi.MviView;
import app.records.RecordDiffCallback;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.sidebar.CustomTopFocusVerticalGridView;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.ErrorDelegates;
import live.sollevel.records.presentation.delegate.ErrorStateDelegates;
import live.sollevel.records.presentation.delegate.RecordItem;
import live.sollevel.records.presentation.delegate.SkeletonDelegates;
import app.ui.delegates.EmptyBinder;
import records.adapter.PagingLoadingPredicate;
import app.dashboard.ui3.ParentContextInflater;
import dashboard.categories.ParentViewInflater;
import records.adapter.RecordAdapterDelegate;
import records.adapter.RecordContentPredicate;
import records.adapter.RecordItemAdapter;
import records.adapter.RecordItemInflater;
import ui.widgets.EndOfListListener;
import viewbindings.ConstraintGridBinding;
import app.dashboard.items.StreamItemInflater;

public final class RecordsListPresenter extends BaseBinder<ViewBinding, RecordsStore.State, RecordsStore.Action> implements MviView<RecordsStore.State, RecordsStore.Action> {

    public final RecordItemAdapter adapter;

    public final RecordsCompositeRenderer renderer;

    /**
     * delegate supplies the current view binding and is passed to the base binder. It is invoked
     * only once here, so grid setup happens only if a binding already exists at construction.
     */
    public RecordsListPresenter(kotlin.jvm.functions.Function0 delegate) {
        super(delegate);
        RecordClickHandler openRecordClick = new RecordClickHandler(this);
        RecordsRetryHandler retry = new RecordsRetryHandler(this);
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(RecordDiffCallback.INSTANCE, null, null, 6);
        RecordItemAdapter recordItemAdapter = new RecordItemAdapter(diffItemCallback);
        StreamItemInflater recordBannerInflater = StreamItemInflater.INSTANCE;
        RecordAdapterDelegate recordAdapterDelegate = new RecordAdapterDelegate(openRecordClick);
        RecordContentPredicate recordContentPredicate = new RecordContentPredicate(3);
        ParentViewInflater parentLayoutInflater = ParentViewInflater.INSTANCE;
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate recordDelegate = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(recordBannerInflater, recordContentPredicate, recordAdapterDelegate, parentLayoutInflater);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<RecordItem>> delegates = recordItemAdapter.delegatesManager;
        // Delegates are registered with the adapter's delegates manager in this order, and
        // adapterdelegates4 tries them in registration order when choosing a view type.
        delegates.addDelegate(recordDelegate);
        delegates.addDelegate(SkeletonDelegates.createSkeletonDelegate());
        RecordItemInflater recordItemInflater = RecordItemInflater.INSTANCE;
        EmptyBinder emptyRecordDelegate = EmptyBinder.INSTANCE;
        PagingLoadingPredicate pagingLoadingPredicate = new PagingLoadingPredicate(3);
        ParentContextInflater parentContextInflater = ParentContextInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(recordItemInflater, pagingLoadingPredicate, emptyRecordDelegate, parentContextInflater));
        // The error-state row's retry callback dispatches RetryClick.
        delegates.addDelegate(ErrorStateDelegates.createErrorStateDelegate(retry));
        delegates.addDelegate(ErrorDelegates.createErrorDelegate());
        this.adapter = recordItemAdapter;
        RecordsColumnChangeHandler onColumnChange = new RecordsColumnChangeHandler(this);
        // Load-more is driven by child selection: the listener hands an index to onColumnChange,
        // which dispatches LoadMore.
        EndOfListListener endOfListListener = new EndOfListListener(onColumnChange);
        endOfListListener.preloadCount = 6;
        RecordsCompositeRenderer compositeRenderer = new RecordsCompositeRenderer();
        compositeRenderer.getBinders().add(new RecordsStateRenderer(this));
        this.renderer = compositeRenderer;
        ViewBinding viewBinding = (ViewBinding) delegate.invoke();
        if (viewBinding != null) {
            ConstraintGridBinding constraintGridBinding = (ConstraintGridBinding) viewBinding;
            CustomTopFocusVerticalGridView customTopFocusVerticalGridView = constraintGridBinding.gridView;
            customTopFocusVerticalGridView.setOnFocusTopCallback(new RecordsFocusTopHandler(this));
            // Three columns is the default for records; RecordsStateRenderer later switches
            // between one and three.
            customTopFocusVerticalGridView.setNumColumns(3);
            customTopFocusVerticalGridView.setColumnWidth(-2);
            customTopFocusVerticalGridView.setAdapter(this.adapter);
            // Existing scroll listeners are removed and the selection listener is set, so
            // load-more requests come from selection changes rather than scrolling.
            customTopFocusVerticalGridView.clearOnScrollListeners();
            customTopFocusVerticalGridView.setOnChildViewHolderSelectedListener(endOfListListener);
        }
    }

    @Override
    public final void bind(ViewBinding binding, RecordsStore.State model) {
        RecordsStore.State state = (RecordsStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        // The binding argument is not used; the renderer reaches the view through the presenter's
        // own binding supplier.
        this.renderer.render(state);
    }
}

/*
 * Builds the records list UI and feeds store states into it. The constructor registers row
 * delegates on a RecordAdapter, creates a vertical layout manager, and hooks up a scroll listener
 * whose TabSelectedHandler dispatches LoadMore with an index. Row taps, option taps and retry taps
 * come back as actions through the handler lambdas. bind sends each state to the
 * CompositeRecordsListener, whose RecordsStateRenderer submits the items to the adapter, and then
 * sets scrolling from the loading flag.
 */
package app.records;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.mvi.MviView;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.RecordsLayoutManager;
import live.sollevel.records.presentation.delegate.ErrorDelegates;
import live.sollevel.records.presentation.delegate.ErrorStateDelegates;
import live.sollevel.records.presentation.delegate.RecordAdapter;
import live.sollevel.records.presentation.delegate.RecordDelegateInitializer;
import live.sollevel.records.presentation.delegate.SkeletonDelegates;

import recorddelegates.RecordTypeMatcher;
import description.ParentLayoutInflater;
import recorddelegates.RecordViewHolderFactory;
import recorddelegates.SkeletonTypeMatcher;
import recorddelegates.SkeletonViewHolderFactory;

import ui.widgets.ScrollPositionListener;

import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding;
import app.records.tablet.CompositeRecordsListener;
import recorddelegates.ErrorBinder;

public final class RecordsViewImpl extends BaseBinder implements MviView {

    public final RecordAdapter adapter;
    public final RecordsLayoutManager layoutManager;
    public final CompositeRecordsListener stateObserver;

    public RecordsViewImpl(kotlin.jvm.functions.Function0 recordsActivity) {
        super(recordsActivity);
        RecordSelectedHandler recordSelectedHandler = new RecordSelectedHandler(this);
        RecordDeleteHandler recordDeleteHandler = new RecordDeleteHandler(this);
        RecordsReloadHandler recordsReloadHandler = new RecordsReloadHandler(this);
        // RecordDiffCallback supplies the identity test for the adapter's diff callback.
        DiffItemCallback diffCallback= DiffItemCallbackKt.createDiffItemCallbackWithDefaults(RecordDiffCallback.INSTANCE,null,null,6);
        RecordAdapter recordAdapter=new RecordAdapter(diffCallback);
            // Delegates are registered on the adapter's own manager; each addDelegate call takes
            // the next free view type, so the order below fixes the view type numbers.
            com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager delegateRegistry= recordAdapter.delegates;
            RecordTypeMatcher recordTypeMatcher= RecordTypeMatcher.INSTANCE;
            // The record delegate's initializer receives both handlers, which dispatch OpenRecord
            // and OpenOptionsBottomSheet actions.
            RecordDelegateInitializer initializer=new RecordDelegateInitializer( recordSelectedHandler, recordDeleteHandler);
            RecordViewHolderFactory recordViewHolderFactory =new RecordViewHolderFactory(3);
            ParentLayoutInflater recordUnbindCallback= ParentLayoutInflater.INSTANCE;
            com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate compositeDelegateFactory= new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(
                    recordTypeMatcher,
                    recordViewHolderFactory,
                    initializer,
                   recordUnbindCallback);
        delegateRegistry.addDelegate(compositeDelegateFactory);
        delegateRegistry.addDelegate(SkeletonDelegates.createSkeletonDelegate());
        SkeletonTypeMatcher skeletonTypeMatcher=SkeletonTypeMatcher.INSTANCE;
        ErrorBinder skeletonBinder=ErrorBinder.INSTANCE;
        SkeletonViewHolderFactory skeletonViewHolderFactory=new SkeletonViewHolderFactory(3);
        ParentLayoutInflater skeletonUnbinder=ParentLayoutInflater.INSTANCE;

        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate skeletonDelegateFactory=new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(skeletonTypeMatcher,skeletonViewHolderFactory,skeletonBinder,skeletonUnbinder);

        delegateRegistry.addDelegate(skeletonDelegateFactory);
            // The error-state delegate receives the retry handler, so its retry dispatches
            // RetryClick.
            delegateRegistry.addDelegate(ErrorStateDelegates.createErrorStateDelegate(recordsReloadHandler));
            delegateRegistry.addDelegate(ErrorDelegates.createErrorDelegate());
        this.adapter = recordAdapter;
        // getContext() here comes from BaseBinder; scrolling starts enabled until bind sees a
        // loading state.
        RecordsLayoutManager layoutManager = new RecordsLayoutManager(getContext(), RecyclerView.VERTICAL);
        layoutManager.scrollEnabled = true;
        this.layoutManager = layoutManager;
        TabSelectedHandler tabSelectedHandler = new TabSelectedHandler(this);
        // The listener gets this layout manager and TabSelectedHandler, which turns each index it
        // is given into a LoadMore action.
        ScrollPositionListener scrollPositionListener=new ScrollPositionListener(layoutManager,tabSelectedHandler);

        CompositeRecordsListener stateObserver=new CompositeRecordsListener();
        // The renderer is the only observer added here, so each render reaches the adapter through
        // it.
        stateObserver.getBinders().add(new RecordsStateRenderer(this));
        this.stateObserver = stateObserver;
        // The binding function is invoked once, here; if it returns null, this object never gives
        // the recycler the layout manager, listener or adapter.
        FragmentRecordsBinding twoRecyclerBinding = (FragmentRecordsBinding) recordsActivity.invoke();
        if (twoRecyclerBinding!= null) {
            RecyclerView recycler=twoRecyclerBinding.recyclerView;
            recycler.setLayoutManager(layoutManager);
            recycler.addOnScrollListener(scrollPositionListener);
            recycler.setAdapter(recordAdapter);
        }
    }
    @Override
    public final void bind(ViewBinding binding, Object model){
        FragmentRecordsBinding twoRecyclerBinding = (FragmentRecordsBinding) binding;
        RecordsStore.State state = (RecordsStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        // Rendering first submits the new items, and only then does the loading flag below set
        // scrolling.
        this.stateObserver.render(state);
        // scrolling stays off while a load is in progress
        boolean enabled= !state.isLoading();
        this.layoutManager.scrollEnabled = enabled;
    }

}

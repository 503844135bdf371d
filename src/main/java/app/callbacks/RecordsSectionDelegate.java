/*
 * Sets up each horizontal records row holder once. It builds a nested RecordsAdapter with a diff
 * callback, registers the record card delegate, attaches the adapter and a layout manager to the
 * row, and registers a bind step that feeds the block's records in. Record clicks pass from the
 * card root through RecordsCarouselAttacher, RecordItemClickListener and RecordClickForwarder to
 * onRecordClick. Blog clicks go from the "more" button to onBlogClick.
 */
package app.callbacks;

import dashboard5.StreamStartAction;
import dashboard5.RecordClickAction;
import app.dashboard2.RecordDiff;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListBinding;
import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import records3.RecordItemMatcher;
import dashboard.categories.ParentViewInflater;

/**
 * Sets up the horizontal records list of a dashboard block: its adapter,
 * the record card delegate and the layout manager.
 */
public final class RecordsSectionDelegate extends Lambda implements Function1 {
    // Callback for when a blog is clicked.
    public final Function1<Blog, Unit> onBlogClick;
    // Callback for when a record item is clicked.
    public final Function1<Record, Unit> onRecordClick;

    public RecordsSectionDelegate(StreamStartAction onBlogClick,
                                                   RecordClickAction onRecordClick) {
        super(1);
        this.onBlogClick = onBlogClick;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object invoke(Object delegateObj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) delegateObj;
        Intrinsics.checkNotNullParameter(delegate, "$this$adapterDelegateViewBinding");

        // Wraps the typed record callback in the untyped form that RecordItemClickListener
        // accepts.
        RecordClickForwarder recordClickForwarder = new RecordClickForwarder(onRecordClick);

        // Each row gets its own diff callback and adapter, so rows never share item lists.
        DiffItemCallback diffCallback = DiffItemCallbackKt.createDiffItemCallback(RecordDiff.INSTANCE, null, null, 6);

        RecordsAdapter adapter = new RecordsAdapter(diffCallback);

        // The listener holds this adapter, so a clicked position is resolved against the list this
        // row currently shows.
        RecordItemClickListener itemClickListener = new RecordItemClickListener(adapter, recordClickForwarder);

        RecordsDelegateFactory delegateFactory = new RecordsDelegateFactory(
                itemClickListener, onBlogClick);

        // Register the record card delegate with the adapter.
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate viewersDelegate =
                new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ViewBindingInflater.INSTANCE,
                        new RecordItemMatcher(3),
                        delegateFactory,
                        ParentViewInflater.INSTANCE);
        // The card delegate is added before the adapter is attached and before records are set.
        // Every record therefore has a matching delegate when the list first renders.
        adapter.addDelegate(viewersDelegate);

        WrappingHorizontalLayoutManager layoutManager = new WrappingHorizontalLayoutManager(delegate.getContext());

        ItemListBinding binding = (ItemListBinding) delegate.getBinding();
        // The row's root view is the list that shows the cards.
        binding.root.setAdapter(adapter);
        binding.root.setLayoutManager(layoutManager);

        // Runs on every bind and replaces the adapter's items with the current block's records.
        // The adapter and layout manager are created only once per holder.
        delegate.bind(new RecordsBlockBinder(adapter, delegate));

        return Unit.INSTANCE;
    }
}

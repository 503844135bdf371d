/*
 * RecyclerView adapter for ListingBlock items. It diffs new lists off the main thread through
 * AsyncListDifferDelegationAdapter and picks a view type per block through its delegates manager.
 * Besides the delegates from ListingDelegatesFactory, it registers four binding-based delegates,
 * for streams, recorded items, categories and offline blocks. Each one pairs an inflater, a type
 * filter, a setup block with its click handler, and a parent inflater, and each setup block also
 * receives onBack.
 */
package listing2;

import app.listing.adapter.ItemLayoutInflater;
import app.listing.adapter.OfflineBlockFilter;
import app.listing.adapter.OfflineDelegateInit;
import app.listing.ui.ListingBlockDiffCallback;
import app.listing.ui.ListingDelegatesFactory;
import app.listing.ui2.ListingRecordDelegate;
import app.listing.ui2.RecordItemFilter;
import app.ui.DiffItemCallbackKt;
import category2.CategoryDelegate;
import category2.CategoryFilter;
import category2.LayoutBinder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import feed.stream.delegates.BindingInflater;
import feed.stream.delegates.StreamAdapterDelegate;
import feed.stream.delegates.StreamTypeMatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import records.RecordParentInflater;

public final class ListingAdapter extends AsyncListDifferDelegationAdapter<ListingBlock> {
    public ListingAdapter(
            ListingLoadingSource source,
            Function1<? super ListingBlock.Stream, Unit> onStreamClick,
            Function1<? super ListingBlock.RecordItem, Unit> onRecordItemClick,
            Function1<? super ListingBlock.Category, Unit> onCategoryClick,
            Function1<? super ListingBlock.Offline, Unit> onOfflineClick,
            Function0<Unit> onBack) {
        super(DiffItemCallbackKt.createDiffItemCallback$default(ListingBlockDiffCallback.INSTANCE, null, null, 6));
        this.delegatesManager.addDelegate(ListingDelegatesFactory.createDelegates());
        // Stream, record and offline handlers all receive source, which may be null; a null source
        // skips tracking but still calls the click callback.
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(BindingInflater.instance, new StreamTypeMatcher(3),
                new StreamAdapterDelegate(new StreamClickHandler(source, onStreamClick), onBack),
                dashboard.categories.ParentViewInflater.INSTANCE));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(BindingInflater.instance, new RecordItemFilter(3),
                new ListingRecordDelegate(new RecordItemClickHandler(source, onRecordItemClick), onBack), RecordParentInflater.INSTANCE));
        // Categories use CategoryClickHandler, which takes no source, so category clicks are
        // tracked even when source is null.
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(LayoutBinder.instance, new CategoryFilter(3),
                new CategoryDelegate(new CategoryClickHandler(onCategoryClick), onBack), dashboard.categories.ParentViewInflater.INSTANCE));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(ItemLayoutInflater.INSTANCE, new OfflineBlockFilter(3),
                new OfflineDelegateInit(new OfflineClickHandler(source, onOfflineClick), onBack),
                dashboard.categories.ParentViewInflater.INSTANCE));
    }
}

/*
 * RecyclerView adapter for the listing screen that diffs ListingBlock lists asynchronously and
 * hands each block to the adapter delegate whose predicate accepts it. The constructor wraps each
 * screen-level callback in a click action and registers one delegate per block type. It adds
 * generic delegates from ListingDelegatesFactory first, then stream, record, offline, category and
 * record-with-description cards. Every click action except the category one is given
 * listingSource.
 */
package app.listing.ui;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import listing.OfflineClickAction;
import app.listing.ui2.RecordItemFilter;
import listing.StreamClickAction;
import description.ParentLayoutInflater;
import dashboard.categories.ParentViewInflater;

public final class ListingAdapter extends AsyncListDifferDelegationAdapter<ListingBlock> {
    public ListingAdapter(ListingLoadingSource listingSource, Function1<? super ListingBlock.Stream, Unit> onStreamClick, Function1<? super ListingBlock.Offline, Unit> onOfflineClick, Function1<? super Record, Unit> onRecordClick, Function1<? super ListingBlock.Category, Unit> onCategoryClick, Function1<? super Blog, Unit> onBlogClick) {
        // Old and new lists are compared with ListingBlockDiffCallback by the async list differ,
        // off the main thread, before updates are dispatched.
        super(DiffItemCallbackKt.createDiffItemCallback$default(ListingBlockDiffCallback.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<ListingBlock>> delegatesManager = this.delegatesManager;
        // These generic delegates are registered before the type-specific ones below.
        delegatesManager.addDelegate(ListingDelegatesFactory.createDelegates());
        StreamClickAction fStreamClick = new StreamClickAction(listingSource, onStreamClick);
        BlogClickAction fBlogClick = new BlogClickAction(listingSource, onBlogClick);
        // A stream card receives two actions, one for the stream and one for its blog, so a single
        // card can dispatch either kind of click.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(LayoutInflaterFactory.INSTANCE, new StreamPredicate(3), new StreamDelegateInitializer(fStreamClick, fBlogClick), moments.delegates.ErrorParentInflater.instance));
        RecordItemClickAction fRecordClick = new RecordItemClickAction(listingSource, onRecordClick);
        // This is a second wrapper around the same onBlogClick, used by the record-item delegate;
        // it tracks and forwards exactly as fBlogClick does.
        BlogFooterClickAction fBlogClick2 = new BlogFooterClickAction(listingSource, onBlogClick);
        // Record items reuse the StreamBlockBinding card layout through LayoutInflaterFactory.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(LayoutInflaterFactory.INSTANCE, new RecordItemFilter(3), new RecordDelegateInitializer(fRecordClick, fBlogClick2), ParentLayoutInflater.INSTANCE));
        OfflineClickAction fOfflineClick = new OfflineClickAction(listingSource, onOfflineClick);
        // Offline blocks use their own binding factory and predicate, separate from the shared
        // stream card layout.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(OfflineBindingFactory.INSTANCE, new OfflineBlockPredicate(3), new OfflineBlockDelegateRegistration(fOfflineClick), moments.delegates.ErrorParentInflater.instance));
        CategoryClickAction fCategoryClick = new CategoryClickAction(onCategoryClick);
        // Category clicks are wired without listingSource, so they go through category tracking
        // only.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(CategoryItemInflater.INSTANCE, new CategoryPredicate(3), new CategoryDelegateInitializer(fCategoryClick), ParentViewInflater.INSTANCE));
        RecordWithDescriptionClickAction fRecordClick2 = new RecordWithDescriptionClickAction(listingSource, onRecordClick);
        // Record-with-description cards lead to the same onRecordClick as plain record items, but
        // through their own click action and inflater.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(RecordItemInflater.INSTANCE, new RecordWithDescriptionPredicate(3), new ListingItemDelegateBinder(null, fRecordClick2), ParentViewInflater.INSTANCE));
    }
}

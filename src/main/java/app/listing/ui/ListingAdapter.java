package app.listing.ui;

import java.util.List;

import app.delegates.DefaultDelegatesBinder;
import rf.DelegatesAdapter;
import app.delegates.DelegatesManager;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

public final class ListingAdapter extends DelegatesAdapter<ListingBlock> {
    public ListingAdapter(ListingLoadingSource listingSource, Function1<? super ListingBlock.Stream, Unit> onStreamClick, Function1<? super ListingBlock.Offline, Unit> onOfflineClick, Function1<? super Record, Unit> onRecordClick, Function1<? super ListingBlock.Category, Unit> onCategoryClick, Function1<? super Blog, Unit> onBlogClick) {
        super(DiffItemCallbackKt.createDiffItemCallback(ListingBlockDiffCallback.INSTANCE, null, null, 6));
        // Registration order is fixed: the shared factory delegates first, then stream, record,
        // offline, category and record-with-description bindings.
        DelegatesManager<List<ListingBlock>> delegatesManager = delegates;
        delegatesManager.add(ListingDelegatesFactory.createDelegates());
        // Each click action wraps the caller's callback with tracking against listingSource. A
        // null source skips only the tracking.
        Function2 fStreamClick = new StreamClickAction(listingSource, onStreamClick);
        Function2 fBlogClick = new BlogClickAction(listingSource, onBlogClick);
        delegatesManager.add(new DefaultDelegatesBinder<>(LayoutInflaterFactory.INSTANCE, new StreamPredicate(3), new StreamDelegateInitializer(fStreamClick, fBlogClick), StreamViewFactory.INSTANCE));
        Function2 fRecordClick = new RecordItemClickAction(listingSource, onRecordClick);
        Function2 fBlogClick2 = new BlogFooterClickAction(listingSource, onBlogClick);
        // Record items reuse the StreamBlockBinding card layout through ViewGroupInflater.
        delegatesManager.add(new DefaultDelegatesBinder<>(ViewGroupInflater.INSTANCE, new RecordItemFilter(3), new RecordDelegateInitializer(fRecordClick, fBlogClick2), ParentContextMapper.INSTANCE));
        Function2 fOfflineClick = new OfflineClickAction(listingSource, onOfflineClick);
        delegatesManager.add(new DefaultDelegatesBinder<>(OfflineBindingFactory.INSTANCE, new OfflineBlockPredicate(3), new OfflineBlockDelegateRegistration(fOfflineClick), OfflineViewFactory.INSTANCE));
        // Category clicks take no listingSource, so their tracking does not depend on one.
        Function2 fCategoryClick = new CategoryClickAction(onCategoryClick);
        delegatesManager.add(new DefaultDelegatesBinder<>(CategoryItemInflater.INSTANCE, new CategoryPredicate(3), new CategoryDelegateInitializer(fCategoryClick), ParentInflater.INSTANCE));
        Function2 fRecordClick2 = new RecordWithDescriptionClickAction(listingSource, onRecordClick);
        delegatesManager.add(new DefaultDelegatesBinder<>(RecordItemInflater.INSTANCE, new RecordWithDescriptionPredicate(3), new ListingItemDelegateBinder(null, fRecordClick2), ViewGroupInflater2.INSTANCE));
    }
}

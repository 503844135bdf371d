/*
 * Builds the list adapter for listing blocks. New lists are diffed in the background with
 * ListingBlockDiffCallback, and registered delegates choose a card layout for each item. After the
 * delegates from ListingDelegatesFactory it adds four more, for live streams, offline blogs,
 * records and categories, each pairing an inflater, a type check, an initializer and a parent
 * inflater. Each click callback passed in is wrapped in an action that reports the click before
 * calling it.
 */
package listing;

import app.listing.ui.ListingBlockDiffCallback;
import app.listing.ui.ListingDelegatesFactory;
import app.ui.DiffItemCallbackKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;
import app.dashboard.ui3.ParentContextInflater;
import dashboard.categories.ParentViewInflater;

/**
 * Список для показа лент
 */
public final class ListingAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ListingBlock> {

    public ListingAdapter(
            ListingLoadingSource source,
            Function1<? super ListingBlock.Stream, Unit> onStreamClick,
            Function1<? super ListingBlock.Offline, Unit> onOfflineClick,
            Function1<? super ListingBlock.RecordItem, Unit> onRecordClick,
            Function1<? super ListingBlock.Category, Unit> onCategoryClick,
            Function1<? super Blog, Unit> onBlogClick
    ) {
        // The diff callback comes from ListingBlockDiffCallback, with the remaining two settings
        // left at their defaults.
        super(DiffItemCallbackKt.createDiffItemCallback$default(ListingBlockDiffCallback.INSTANCE, null, null, 6));
        // delegatesManager is inherited from the delegation adapter, and every delegate is added
        // to it.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<ListingBlock>> delegates = delegatesManager;

        // Factory delegates are added first, ahead of the four below.
        delegates.addDelegate(ListingDelegatesFactory.createDelegates());
        // Stream cards: the stream tap and the more-button blog tap each get their own action,
        // both bound to the same source.
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                StreamItemInflater.INSTANCE,
                new StreamTypeCheck(3),
                new StreamDelegateBinder(new StreamClickAction(source, onStreamClick), new BlogTapAction(source, onBlogClick)),
                ParentViewInflater.INSTANCE
        ));
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                OfflineCardInflater.INSTANCE,
                new OfflinePredicate(3),
                new OfflineDelegateInitializer(new OfflineClickAction(source, onOfflineClick)),
                ParentContextInflater.INSTANCE
        ));
        // Records reuse the stream inflater, which matches BlogAndRecordDelegate casting its
        // binding to TabletStreamBinding. A separate BlogTapAction instance is made for this
        // delegate.
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                StreamItemInflater.INSTANCE,
                new RecordItemPredicate(3),
                new BlogAndRecordDelegate(new RecordClickAction(source, onRecordClick), new BlogTapAction(source, onBlogClick)),
                ParentContextInflaterAlt.INSTANCE
        ));
        // Category taps are tracked without the loading source.
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                CategoryCardInflater.INSTANCE,
                new CategoryTypeCheck(3),
                new CategoryDelegateBinder(new CategoryClickAction(onCategoryClick)),
                ParentViewInflater.INSTANCE));
    }
}

/*
 * RecyclerView adapter for search results, built from four adapter delegates. Each delegate pairs
 * a layout factory, a type predicate, a setup block and an inflater source. Item lists are diffed
 * off the main thread before they are shown. Search rows report clicks as (Blog, position) through
 * function2, and category cards report the tapped Category through function1.
 */
package app.shimmer;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import search2.SearchBlockDiffCallback;
import subscriptions.LoadingInflater;
import app.dashboard.ui3.ParentContextInflater;
import description.ParentLayoutInflater;

public final class SearchBlockDelegateAdapter extends AsyncListDifferDelegationAdapter<SearchBlock> {
    public SearchBlockDelegateAdapter(Function2<? super Blog, ? super Integer, Unit> function2, Function1<? super Category, Unit> function1) {
        super(DiffItemCallbackKt.createDiffItemCallback(SearchBlockDiffCallback.INSTANCE, null, null, 6));
        // The delegates manager checks delegates in registration order and uses the first one
        // whose predicate accepts the item. Registration order also sets each delegate's view type
        // number, starting at 0.
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(LoadingInflater.INSTANCE, new LoadingPredicate(3), new ShimmerListDelegate(1), ParentLayoutInflater.INSTANCE));
        // function2 is wrapped so that a click on a row, reported as (SearchBlock.Item, position),
        // reaches the caller as (Blog, position).
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(SearchResultInflater.INSTANCE, new ItemPredicate(3), new ItemDelegateBinder(new ItemClickHandler(function2)), ParentLayoutInflater.INSTANCE));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(LoadingBinderInflater.INSTANCE, new LoadingCategoryPredicate(3), new ShimmerDelegate(1), ParentLayoutInflater.INSTANCE));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(CategoryInflater.INSTANCE, new CategoryItemPredicate(3), new CategoryDelegateBinder(function1), ParentContextInflater.INSTANCE));
    }

    /** Submits the blocks; commitCallback runs once the list is shown. */
    public final void submitList(List<SearchBlock> blocks, Runnable commitCallback) {
        // Submitting the same list instance again changes nothing but still runs commitCallback.
        // If a newer list is submitted before a diff finishes, the older diff is dropped and its
        // commitCallback does not run.
        setItems(blocks, commitCallback);
    }
}

/*
 * Recycler adapter for search blocks. AsyncListDifferDelegationAdapter computes list diffs in the
 * background, and four view-binding delegates choose the view type for each block. Each delegate
 * combines an inflater, a predicate on the block, a binder and a parent factory; the delegates
 * manager picks the first registered delegate whose predicate matches the block. Clicks on search
 * results reach onItemClick with the blog and its position, and clicks on categories reach
 * onCategoryClick.
 */
package search2;

import app.ui.DiffItemCallbackKt;
import app.ui.delegates.EmptyBinder;
import app.ui.delegates.RefreshErrorParentFactory;
import app.records.adapter.EmptyDelegateBinder;
import app.shimmer.CategoryItemPredicate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;

import java.util.List;
import records.adapter.RecordItemInflater;
import subscriptions.RecyclerParentFactory;

public final class SearchAdapter extends AsyncListDifferDelegationAdapter<SearchBlock> {

    public SearchAdapter(Function2<? super Blog, ? super Integer, Unit> onItemClick, Function1<? super Category, Unit> onCategoryClick) {
        // Two blocks count as the same item according to SearchBlockDiffCallback, which compares
        // blog URLs, category ids or block classes.
        super(DiffItemCallbackKt.createDiffItemCallback(SearchBlockDiffCallback.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<SearchBlock>> delegatesManager = this.delegatesManager;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(ViewBindingInflater.INSTANCE, new LoadingItemPredicate(3), EmptyDelegateBinder.INSTANCE, RecyclerParentFactory.INSTANCE));
        RecordItemInflater inflateSearchBinding = RecordItemInflater.INSTANCE;
        EmptyBinder adapterDelegateSetup = EmptyBinder.INSTANCE;
        CategoryLoadingPredicate categoryLoadingPredicate = new CategoryLoadingPredicate(3);
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(inflateSearchBinding, categoryLoadingPredicate, adapterDelegateSetup, RefreshErrorParentFactory.INSTANCE));
        // Only this delegate receives onItemClick; it is wrapped in ItemClickHandler so that the
        // binder delivers a blog and a position.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(SearchResultBindingFactory.INSTANCE, new IsItemPredicate(3), new SearchBlockDelegateBinder(new ItemClickHandler(onItemClick)), RecyclerParentFactory.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(app.category.ui.CategoryBindingInflater.INSTANCE, new CategoryItemPredicate(3), new CategoryAdapterDelegate(onCategoryClick), ParentViewBindingFactory.FACTORY));
    }
}

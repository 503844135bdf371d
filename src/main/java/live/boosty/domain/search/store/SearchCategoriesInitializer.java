/*
 * Category counterpart of the blog initializer. Each invoke builds a category paging source for
 * the first query in searchQueryState and stores it in the shared ref before returning it.
 */
package live.boosty.domain.search.store;

import androidx.paging.PagingSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import live.sollevel.models.domain.category.Category;

public final class SearchCategoriesInitializer extends Lambda implements Function0<Object> {
    public final SearchCategoryQueryDelegate owner;
    public final Ref.ObjectRef<PagingSource<String, Category>> result;

    public SearchCategoriesInitializer(SearchCategoryQueryDelegate searchCategoryQueryDelegate, Ref.ObjectRef<PagingSource<String, Category>> objectRef) {
        super(0);
        this.owner = searchCategoryQueryDelegate;
        this.result = objectRef;
    }

    @Override
    public final Object invoke() {
        // Whitespace around the first query is trimmed, so " music" becomes create("music"); with
        // no queries the factory gets an empty string.
        String it = (String) CollectionsKt.firstOrNull(this.owner.searchQueryState.getQueries());
        if (it != null) {
            PagingSource pagingCategoryRepo = this.owner.pagingCategorySourceFactory.create(StringsKt.trim((CharSequence) it).toString());
            // The ref always holds the most recently built source, whichever branch ran.
            this.result.element = pagingCategoryRepo;
            return pagingCategoryRepo;
        }
        PagingSource pagingCategoryRepo2 = this.owner.pagingCategorySourceFactory.create("");
        this.result.element = pagingCategoryRepo2;
        return pagingCategoryRepo2;
    }
}

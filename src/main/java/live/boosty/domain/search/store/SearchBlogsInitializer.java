/*
 * Builds the blog-search paging source from the current query and records it in a shared ref, so
 * whoever holds that ref and the caller of invoke get the same source.
 */
package live.boosty.domain.search.store;

import androidx.paging.PagingSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import live.sollevel.models.domain.dashboard.Blog;

public final class SearchBlogsInitializer extends Lambda implements Function0<Object> {
    public final SearchQueryDelegate owner;
    public final Ref.ObjectRef<PagingSource<String, Blog>> result;

    public SearchBlogsInitializer(SearchQueryDelegate searchQueryDelegate, Ref.ObjectRef<PagingSource<String, Blog>> objectRef) {
        super(0);
        this.owner = searchQueryDelegate;
        this.result = objectRef;
    }

    @Override
    public final Object invoke() {
        // Only the first query is used, trimmed: ["  cats ", "dogs"] gives create("cats"); an
        // empty query list falls through to create("").
        String it = (String) CollectionsKt.firstOrNull(this.owner.queryFlow.getQueries());
        if (it != null) {
            PagingSource pagingSearchSourceImpl = this.owner.pagingSourceFactory.create(StringsKt.trim((CharSequence) it).toString());
            // Each invoke replaces the ref's element with the newest source.
            this.result.element = pagingSearchSourceImpl;
            return pagingSearchSourceImpl;
        }
        PagingSource pagingSearchSourceImpl2 = this.owner.pagingSourceFactory.create("");
        this.result.element = pagingSearchSourceImpl2;
        return pagingSearchSourceImpl2;
    }
}

/*
 * Kotlin coroutine continuation for SearchRepositoryImpl's suspending search-page load. It stores
 * the resumed result and, on resumption, calls owner.loadSearchPage with null, 0 and itself.
 */
package search;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.boosty.data.search.SearchPagingSource", f = "SearchPagingSource.kt", l = 41, m = "load")
public final class SearchLoadContinuation extends ContinuationImpl {
    public SearchRepositoryImpl source;
    public Object result;
    public int label;
    public final SearchRepositoryImpl owner;

    public SearchLoadContinuation(SearchRepositoryImpl searchRepositoryImpl, Continuation<? super SearchLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = searchRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call under the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSearchPage(null, 0, this);
    }
}

/*
 * Continuation state for CategorySearchSource's suspending page load. It keeps the resumed result,
 * a label and a source slot, and on resumption calls owner.loadPage with null, 0 and itself.
 */
package search;

import app.coroutine.Continuation;

import jh.ContinuationImpl;
import jh.DebugMetadata;

@DebugMetadata(c = "live.boosty.data.search.SearchCategoriesPagingSource", f = "SearchCategoriesPagingSource.kt", l = 42, m = "load")
public final class SearchCategoriesLoadContinuation extends ContinuationImpl {
    public CategorySearchSource source;
    public Object result;
    public int label;
    public final CategorySearchSource owner;

    public SearchCategoriesLoadContinuation(CategorySearchSource categorySearchSource,
                                            Continuation<? super SearchCategoriesLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = categorySearchSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering, which the Kotlin coroutine convention uses to
        // mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, 0, this);
    }
}

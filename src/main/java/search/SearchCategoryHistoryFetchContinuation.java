/*
 * Continuation state for a suspending history call on SearchCategoryHistoryImpl. It holds the
 * label, the resumed result, and slots for the history and response values. On resumption it
 * re-enters SearchCategoryHistoryImpl.syncCategories with itself.
 */
package search;

import app.coroutine.Continuation;

import jh.ContinuationImpl;
import jh.DebugMetadata;

import live.sollevel.commonapi.responce.Response;

@DebugMetadata(c = "live.boosty.data.search.SearchCategoryHistoryImpl", f = "SearchCategoryHistoryImpl.kt", l = {83, 85, 86}, m = "fetchHistory")
public final class SearchCategoryHistoryFetchContinuation extends ContinuationImpl {
    public int label;
    public Object history;
    public Response response;
    public Object result;
    public final SearchCategoryHistoryImpl owner;

    public SearchCategoryHistoryFetchContinuation(SearchCategoryHistoryImpl searchCategoryHistoryImpl,
                                                  Continuation<? super SearchCategoryHistoryFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = searchCategoryHistoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting label's sign bit before re-entering marks
        // this as a resumed call rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return SearchCategoryHistoryImpl.syncCategories(this.owner, this);
    }
}

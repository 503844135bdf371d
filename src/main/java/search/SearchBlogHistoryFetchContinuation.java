/*
 * Continuation state for a suspending history call on SearchBlogHistoryImpl. It holds the label,
 * the resumed result, and slots for the history and response values. On resumption it re-enters
 * SearchBlogHistoryImpl.syncHistory with itself.
 */
package search;

import app.coroutine.Continuation;

import jh.ContinuationImpl;
import jh.DebugMetadata;

import live.sollevel.commonapi.responce.Response;

@DebugMetadata(c = "live.boosty.data.search.SearchBlogHistoryImpl", f = "SearchBlogHistoryImpl.kt", l = {83, 85, 86}, m = "fetchHistory")
public final class SearchBlogHistoryFetchContinuation extends ContinuationImpl {
    public int label;
    public Object history;
    public Response response;
    public Object result;
    public final SearchBlogHistoryImpl owner;

    public SearchBlogHistoryFetchContinuation(SearchBlogHistoryImpl searchBlogHistoryImpl,
                                              Continuation<? super SearchBlogHistoryFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = searchBlogHistoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting label's sign bit before re-entering tells
        // the suspending method that this is a resumed call rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return SearchBlogHistoryImpl.syncHistory(this.owner, this);
    }
}

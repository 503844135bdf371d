/*
 * Holds the suspended state of searchCategories between its suspension points: the resume label,
 * the last result, and the saved store context, owner and query. invokeSuspend records the
 * incoming result and calls searchCategories again with this object, so the function can pick up
 * where it stopped.
 */
package delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import mvi.StoreContext;

@DebugMetadata(c = "live.vkplay.studio.domain.searchcategory.delegate.SearchCategoriesDelegate", f = "SearchCategoriesDelegate.kt", l = {60, 61}, m = "searchCategories")
public final class SearchCategoriesContinuation extends ContinuationImpl {
    public Object result;
    public final SearchCategoriesDelegate delegate;
    public int label;
    public StoreContext storeContext;
    public SearchCategoriesDelegate owner;
    public String query;

    public SearchCategoriesContinuation(SearchCategoriesDelegate searchCategoriesDelegate, Continuation<? super SearchCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = searchCategoriesDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.searchCategories(null, null, this);
    }
}

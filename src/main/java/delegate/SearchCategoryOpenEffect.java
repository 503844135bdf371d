/*
 * Turns an Open intent into a store update by dispatching an UpdateTabState result that carries
 * the opened item, without suspending.
 */
package delegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class SearchCategoryOpenEffect implements SearchCategoryEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, SearchCategoryStore.Intent obj, Continuation continuation) {
        SearchCategoryStore.Intent intent = (SearchCategoryStore.Intent) obj;
        Object result;
        // Open is dispatched as an UpdateTabState result rather than published as a label; other intents
        // complete at once with Unit.
        if (intent instanceof SearchCategoryStore.Intent.Open) {
            // The item from the Open intent is passed unchanged into the result.
            storeContext.dispatch(new SearchCategoryStoreFactory.SearchCategoryResult.UpdateTabState(((SearchCategoryStore.Intent.Open) intent).item));
            result = Unit.INSTANCE;
            // This check always passes because result was just set to Unit, so the method never
            // returns COROUTINE_SUSPENDED.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}

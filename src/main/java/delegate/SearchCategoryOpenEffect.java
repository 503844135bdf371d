package delegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class SearchCategoryOpenEffect implements SearchCategoryEffect {
    @Override
    public final Object execute(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        SearchCategoryStore.Intent intent = (SearchCategoryStore.Intent) obj;
        Object result;
        // Open is dispatched as an Opened result rather than published as a label; other intents
        // complete at once with Unit.
        if (intent instanceof SearchCategoryStore.Intent.Open) {
            result = storeContext.dispatch(new SearchCategoryStoreFactory.SearchCategoryResult.Opened(((SearchCategoryStore.Intent.Open) intent).item),
                    continuation);
            // A suspension marker must pass through unchanged; otherwise the dispatch result is
            // replaced by Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}

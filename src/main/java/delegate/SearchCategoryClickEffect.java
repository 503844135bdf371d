/*
 * Handles only Click intents, publishing an ItemClicked effect that carries the clicked item;
 * every other intent completes at once with Unit.
 */
package delegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.studio.domain.searchcategory.SearchCategoryStore;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class SearchCategoryClickEffect implements SearchCategoryEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, SearchCategoryStore.Intent obj, Continuation continuation) {
        SearchCategoryStore.Intent intent = (SearchCategoryStore.Intent) obj;
        Object result;
        if (intent instanceof SearchCategoryStore.Intent.Click) {
            result = storeContext.publish(new SearchCategoryStore.Effect.ItemClicked(((SearchCategoryStore.Intent.Click) intent).item), continuation);
            // A suspended publish returns COROUTINE_SUSPENDED unchanged so the caller waits; any
            // finished result is reported as Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}

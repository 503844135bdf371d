/*
 * Handles SearchCategory intents on top of SuspendDelegationExecutor. A back click publishes the
 * Back effect, ClearQuery dispatches an UpdateQuery result holding an empty string, and every
 * other intent ends at once with Unit.
 */
package live.sollevel.studio.domain.searchcategory;

import kotlin.Unit;

import app.config2.ConfigProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryExecutor
        extends SuspendDelegationExecutor<SearchCategoryStore.Intent, SearchCategoryStore.Action, SearchCategoryStore.State, SearchCategoryStoreFactory.SearchCategoryResult, SearchCategoryStore.Effect> {
    public SearchCategoryExecutor(ConfigProvider dispatchersProvider, Set actionIntentDelegates,
            Set effectIntentDelegates) {
        super(dispatchersProvider, actionIntentDelegates, effectIntentDelegates);
    }

    @Override
    public final Object executeIntent(SearchCategoryStore.Intent intent, ExecutorContext executorContext, Continuation continuation) {
        // When publish suspends it returns COROUTINE_SUSPENDED, which is passed straight back so
        // the coroutine resumes this call later. Otherwise control falls through to return Unit.
        if (Intrinsics.areEqual(intent, SearchCategoryStore.Intent.BackClick.INSTANCE)) {
            Object result = publish(SearchCategoryStore.Effect.Back.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (Intrinsics.areEqual(intent, SearchCategoryStore.Intent.ClearQuery.INSTANCE)) {
            // The reducer turns UpdateQuery("") into a state with an empty query while keeping
            // every other field as it was.
            Object result = Unit.INSTANCE; dispatch(new SearchCategoryStoreFactory.SearchCategoryResult.UpdateQuery(""));
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}

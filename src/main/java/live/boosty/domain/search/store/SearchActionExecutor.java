/*
 * Maps each search intent from the UI to one store effect inside a coroutine-based executor that
 * also receives the intent and action delegate sets. Init and ReloadCategories publish a label.
 * ClearQuery and SelectTab dispatch a message toward the state. Retry is forwarded as an action,
 * and intents not matched return Unit with no effect. Each suspending branch returns either the
 * coroutine suspension marker or Unit, so callers must treat the return value as a Kotlin suspend
 * result.
 */
package live.boosty.domain.search.store;

import kotlin.Unit;
import com.dravotra.coroutines.DispatchersProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SearchActionExecutor extends SuspendDelegationExecutor<SearchStore.SearchIntent, SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
    /**
     * Both sets go straight to the base executor; the dependencies constructor passes the intent
     * delegates first and the action delegates second.
     */
    public SearchActionExecutor(DispatchersProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }

    @Override
    public final Object executeIntent(SearchStore.SearchIntent obj, SuspendDelegationExecutor.ExecutorContext executorContext, kotlin.coroutines.Continuation continuation) {
        SearchStore.SearchIntent searchIntent = (SearchStore.SearchIntent) obj;
        // Singleton intents are matched by equality against their INSTANCE, while SelectTab
        // carries data and is matched by type instead.
        if (Intrinsics.areEqual(searchIntent, SearchStore.SearchIntent.Init.INSTANCE)) {
            Object result = publish(SearchStore.SearchLabel.Loading.INSTANCE, continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // If publishing suspends, the suspension marker is returned so the caller resumes
            // later; any other result becomes Unit.INSTANCE.
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(searchIntent, SearchStore.SearchIntent.ClearQuery.INSTANCE)) {
            // Clearing is sent as an ordinary query update whose text is the empty string.
            Object result = dispatch(new SearchStoreDependencies.SearchStoreMessage.UpdateQuery(""), continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(searchIntent, SearchStore.SearchIntent.ReloadCategories.INSTANCE)) {
            Object result = publish(SearchStore.SearchLabel.EmptyResults.INSTANCE, continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        if (searchIntent instanceof SearchStore.SearchIntent.SelectTab) {
            // The tab state is taken from the intent and placed in the message unchanged.
            Object result = dispatch(new SearchStoreDependencies.SearchStoreMessage.UpdateTabState(((SearchStore.SearchIntent.SelectTab) searchIntent).tabState), continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(searchIntent, SearchStore.SearchIntent.Retry.INSTANCE)) {
            // The error view's retry is the store's RetryClick action.
            forward(SearchStore.SearchAction.RetryClick.INSTANCE);
            return Unit.INSTANCE;
        }
        // Any intent not matched above is ignored and completes at once.
        return Unit.INSTANCE;
    }
}

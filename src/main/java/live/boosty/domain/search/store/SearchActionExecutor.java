package live.boosty.domain.search.store;

import dh.q_2;
import dispatchers.DispatchersProvider;
import executor.StoreContext;
import rh.j_2;

import java.util.Set;

/**
 * Turns search intents into labels or messages; intents it does not know produce nothing.
 */
public final class SearchActionExecutor extends StoreContext<SearchStore.SearchIntent, SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
    public SearchActionExecutor(DispatchersProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }

    @Override
    public final Object executeIntent(Object obj, StoreContext.ExecutorContext executorContext, hh.d_2 continuation) {
        SearchStore.SearchIntent searchIntent = (SearchStore.SearchIntent) obj;
        if (j_2.a(searchIntent, SearchStore.SearchIntent.Init.INSTANCE)) {
            // Init only publishes the Loading label and does not touch state.
            Object result = publish(SearchStore.SearchLabel.Loading.INSTANCE, continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            // If publishing suspends, the suspension marker is returned so the caller resumes
            // later; any other result becomes q_2.a.
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        if (j_2.a(searchIntent, SearchStore.SearchIntent.ClearQuery.INSTANCE)) {
            // Clearing the query dispatches an empty query rather than a separate message.
            Object result = dispatch(new SearchStoreDependencies.SearchStoreMessage.UpdateQuery(""), continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        if (j_2.a(searchIntent, SearchStore.SearchIntent.ReloadCategories.INSTANCE)) {
            // Reloading categories only publishes the EmptyResults label.
            Object result = publish(SearchStore.SearchLabel.EmptyResults.INSTANCE, continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        if (searchIntent instanceof SearchStore.SearchIntent.SelectTab) {
            // The selected tab is passed on as is.
            Object result = dispatch(new SearchStoreDependencies.SearchStoreMessage.UpdateTabState(((SearchStore.SearchIntent.SelectTab) searchIntent).tabState), continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        // Other intents are ignored.
        return q_2.a;
    }
}

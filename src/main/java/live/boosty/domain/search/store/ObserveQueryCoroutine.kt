/*
 * Feeds the load states of the delegate's pager into an ObserveLoadStateContinuation bound to the
 * store, suspending in execute for as long as that collection runs.
 */
package live.boosty.domain.search.store

import flows.collectPaged
import live.boosty.domain.search.store.SearchStore.SearchAction
import live.boosty.domain.search.store.SearchStore.SearchLabel
import mvi.StoreContext

class ObserveQueryCoroutine(
    private val delegate: SearchQueryDelegate,
    private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>,
) {
    suspend fun execute() {
        delegate.pager.loadStates.collectPaged(ObserveLoadStateContinuation(delegate, store))
    }
}

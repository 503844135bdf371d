/*
 * Passes every load state from the delegate's paging differ to one LoadStateObserverCoroutine
 * through ViewFinder.collectOn; SearchCategoryQueryDelegate starts run in the store scope on Init.
 */
package live.boosty.domain.search.store

import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage
import app.flowutil.ViewFinder
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadStateObserverLauncher(
    private val delegate: SearchCategoryQueryDelegate,
    private val context: StoreContext<*, in SearchStore.SearchAction, SearchStore.State, SearchStoreMessage, SearchStore.SearchLabel>,
) {
    suspend fun run() {
        ViewFinder.collectOn(
            source = delegate.blocks.loadStateFlow,
            receiver = LoadStateObserverCoroutine(delegate, context)::run,
        )
    }
}

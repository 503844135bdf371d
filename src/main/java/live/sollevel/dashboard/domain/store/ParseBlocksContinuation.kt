/*
 * Launches one child coroutine per block in the caller's scope, each running
 * ParseBlockContinuation with the block's list index. Blocks therefore load concurrently, and
 * invoke returns without waiting for them.
 */
package live.sollevel.dashboard.domain.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.sollevel.models.data.dashboard.DashboardBlock
import mvi.StoreContext

class ParseBlocksContinuation(private val blocks:List<DashboardBlock>, private val loadingDelegate: DashboardLoadingDelegateHelper,private val store:StoreContext<*, *, DashboardStore.State, DashboardReducer.Message, DashboardStore.Effect>) {

    suspend fun invoke(scope: CoroutineScope) {
        blocks.forEachIndexed { index,block ->
            scope.launch {
                ParseBlockContinuation(index,store,loadingDelegate,block).invoke()
            }
        }
    }

}

/*
 * Passes each user from a flow into the records store as an UpdateUser update.
 */
package live.vkplay.records.domain

import com.dravotra.core.auth.User
import kotlinx.coroutines.flow.Flow
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.domain.RecordsStoreModule

internal class MonitorUserAction(
    private val action: StoreContext<*, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
) {

    /**
     * Suspends until the flow completes, and dispatches users in the order they are emitted.
     */
    suspend fun collect(users: Flow<User>) = users.collect { execute(it) }

    suspend fun execute(user: User) {
        action.dispatch(RecordsStoreModule.RecordsUpdate.UpdateUser(user))
    }
}

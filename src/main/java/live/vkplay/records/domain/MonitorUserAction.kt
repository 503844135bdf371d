package live.vkplay.records.domain

import com.dravotra.core.auth.User
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.domain.RecordsStoreModule

internal class MonitorUserAction(
    private val action: StoreContext<*, RecordsStore.Navigation, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
) {

    suspend fun execute(user: User) {
        // Every received user is dispatched, including repeats of the same user.
        action.dispatch(RecordsStoreModule.RecordsUpdate.UpdateUser(user))
    }
}

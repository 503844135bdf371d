/*
 * Reacts only to `IdleAction` by asking whether paid functions are available and dispatching
 * `UpdateFeature` with that single boolean passed as both arguments. Other actions are ignored.
 */
package app.streaminfo.delegate

import app.paid.api.PaidFunctionsAvailableManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction as Message

internal class PaidFunctionsIntentDelegate(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
) : ActionHandler {

    override suspend fun executeAction(
        store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        intent: StreamInfoStore.StreamInfoAction,
    ) {
        if (intent == StreamInfoStore.StreamInfoAction.IdleAction) {
            // Availability is read once, so both `UpdateFeature` arguments always carry the same
            // value.
            val paidFunctionsEnabled = paidFunctionsAvailableManager.isAvailable()
            store.dispatch(
                Message.UpdateFeature(
                    paidFunctionsEnabled,
                    paidFunctionsEnabled,
                )
            )
        }
    }
}

package app.streaminfo.delegate

import app.availability.PaidFunctionsAvailableManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.vkplay.streaminfo.domain.store.StreamInfoStoreFactory.Message

internal class PaidFunctionsIntentDelegate(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
) : ActionHandler<StreamInfoStore.Action, StreamInfoStore.State, Message, StreamInfoStore.Label> {

    override suspend fun executeAction(
        intent: StreamInfoStore.Action,
        store: StoreContext<*, StreamInfoStore.Action, StreamInfoStore.State, Message, StreamInfoStore.Label>,
    ) {
        // The parameter holds an Action despite its name; every other action is ignored.
        if (intent == StreamInfoStore.Action.CheckPaidFunctions) {
            // One availability flag drives both subscriptions and donations.
            val paidFunctionsEnabled = paidFunctionsAvailableManager.isAvailable()
            store.execute(
                Message.PaidFunctionsLoaded(
                    isSubscriptionsEnabled = paidFunctionsEnabled,
                    isDonateEnabled = paidFunctionsEnabled,
                )
            )
        }
    }
}

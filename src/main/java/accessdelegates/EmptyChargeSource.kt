/*
 * Handles the screen's intents: selecting a level becomes a one-off effect carrying that level,
 * with no state change, and every other intent is ignored.
 */
package accessdelegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore
import live.sollevel.studio.domain.changeaccess.ChangeAccessStoreFactory
import mvi.Bootstrapper

/**
 * Hands the chosen subscription level back to the screen, which returns it to the studio.
 */
internal class EmptyChargeSource :
    ChangeAccessActionDelegate {

    override suspend fun executeIntent(
        context: SuspendDelegationExecutor<in ChangeAccessStore.Intent, *, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect>,
        intent: ChangeAccessStore.Intent,
    ) {
        // The effect is published rather than dispatched, so the store's state stays as it was.
        when (intent) {
            is ChangeAccessStore.Intent.SelectSubscriptionLevel ->
                context.publish(ChangeAccessStore.Effect.SelectSubscriptionLevel(intent.level))
            else -> Unit
        }
    }
}

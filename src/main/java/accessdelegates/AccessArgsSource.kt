/*
 * Builds the store's subscription-level list from the screen arguments when the store asks to load
 * levels, and dispatches it as a result; other actions do nothing.
 */
package accessdelegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.models.domain.studio.ChangeAccessArgs
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore
import live.sollevel.studio.domain.changeaccess.ChangeAccessStoreFactory
import mvi.Executor2

/**
 * Fills the change-access list from the screen's arguments, the level chosen so far checked.
 */
internal class AccessArgsSource(
    private val args: ChangeAccessArgs,
) : ChangeAccessIntentDelegate {

    override suspend fun executeAction(
        context: SuspendDelegationExecutor<*, in ChangeAccessStore.Action, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect>,
        action: ChangeAccessStore.Action,
    ) {
        when (action) {
            ChangeAccessStore.Action.LoadSubscriptionsLevels -> {
                // The order follows args.subscriptionsLevels, and each level equal to
                // selectedSubscriptionLevel is checked, so a selection missing from the list
                // leaves every row unchecked.
                val levels = args.subscriptionsLevels.map { level ->
                    ChangeAccessStore.SubscriptionLevel(
                        isChecked = level == args.selectedSubscriptionLevel,
                        subscriptionsLevel = level,
                    )
                }
                // The result takes an ArrayList, so the mapped list is copied into a new one.
                context.dispatch(ChangeAccessStoreFactory.ChangeAccessResult.ChangeSubscriptionsLevels(ArrayList(levels)))
            }
        }
    }
}

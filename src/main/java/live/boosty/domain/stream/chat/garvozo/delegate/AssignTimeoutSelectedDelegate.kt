/*
 * Handles the AssignTimeoutSelected action by publishing two labels in a fixed order: Dismiss
 * first, then OpenModeratorTimeoutAlert for the opened user with the chosen duration. The execute
 * override only forwards to executeIntent, so both entry points behave the same.
 */
package live.boosty.domain.stream.chat.garvozo.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.garvozo.GarvoZoActionHandler
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Action
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Bootstrap
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Label
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStoreFactory.GarvoZoEffectItem
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs

class AssignTimeoutSelectedDelegate(private val args: GarvoZoBottomSheetArgs) : GarvoZoActionHandler {
    override suspend fun execute(
        executor: SuspendDelegationExecutor<Action, Bootstrap, GarvoZoBottomSheetStore.State, GarvoZoEffectItem, Label>,
        action: Action,
    ) = executeIntent(action, executor)

    /**
     * The executor's Bootstrap type is left as a wildcard, so this method needs only publish
     * access and works with any executor for these action, state, effect and label types.
     */
    suspend fun executeIntent(
        action: Action,
        executor: SuspendDelegationExecutor<in Action, *, GarvoZoBottomSheetStore.State, GarvoZoEffectItem, Label>,
    ) {
        // Every other action is ignored and publishes nothing, so this handler can sit alongside
        // others that receive the same actions.
        if (action !is Action.AssignTimeoutSelected) return

        executor.publish(Label.Dismiss)

        // The user id and display name come from the sheet arguments, not from the action; only
        // the duration is taken from the action.
        val label = Label.OpenModeratorTimeoutAlert(args.idOfOpenUser, args.displayName, action.timeoutDuration)
        executor.publish(label)
    }
}

package chat.viewerinfo.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent.GarvoZoResult
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetIntentStoreApi
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Effect
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Intent
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.State
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs

/**
 * A timeout length picked for the opened user: the sheet closes, then the timeout alert opens with the
 * user from args and the picked duration.
 */
class GarvoZoDelegate(private val args: GarvoZoBottomSheetArgs) : GarvoZoBottomSheetIntentStoreApi {

    override suspend fun executeIntent(
        context: StoreContext<in Intent, *, State, GarvoZoResult, Effect>,
        intent: Intent,
    ) {
        if (intent !is Intent.AssignTimeoutSelected) return
        context.emit(Effect.Dismiss)
        context.emit(Effect.OpenModeratorTimeoutAlert(args.idOfOpenUser, args.displayName, intent.timeoutDuration))
    }
}

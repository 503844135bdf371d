/*
 * Reacts to bottom-sheet screen actions by re-reading whether paid functions are available and
 * dispatching that flag to the store as a result. Only a refresh of the loaded screen or the sheet
 * being hidden triggers the check, and every other action is ignored.
 */
package chat.restriction.delegates

import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.Effect
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.Screen
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.State
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreContract
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory.QuaviLiaResult as Result
import app.paid.api.PaidFunctionsAvailableManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class QuaviLiaFeatureToggleDelegate(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager
) : QuaviLiaStoreContract {

    override suspend fun executeAction(context: StoreContext<*, in Screen, State, Result, Effect>,
        action: QuaviLiaBottomSheetStore.Screen) {
        when (action) {
            Screen.Loaded.Refreshed,
            Screen.Closed.Hidden -> {
                // The flag is read again on each matching action, so the dispatched value is the
                // manager's answer at that moment rather than one kept from earlier.
                val isAvailable = paidFunctionsAvailableManager.isAvailable()
                context.dispatch(Result.UpdateFeatureToggle(isAvailable))
            }
            else -> {}
        }
    }
}

/*
 * Mirrors the external picture-in-picture setting into the viewing-settings store. execute
 * collects the player repository's flow and, for each value, emits a ChangeToggleChecked message
 * for the ExternalPip toggle.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet

import executor.StoreContext
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType

class ExternalPipAction(
    private val delegate: ViewingSettingsDelegate,
    private val store: StoreContext<*, ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect>,
) {
    suspend fun execute() {
        // collectLatest suspends until the flow completes or the caller is cancelled, so execute
        // occupies its coroutine; a new value cancels an emit still in progress for the old one.
        delegate.playerManagerRepository.observeExternalPipEnabled().collectLatest { enabled ->
            store.emit(
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                    type = SwitchToggleType.ViewingSettingsToggle.ExternalPip,
                    enabled = enabled,
                ),
            )
        }
    }
}

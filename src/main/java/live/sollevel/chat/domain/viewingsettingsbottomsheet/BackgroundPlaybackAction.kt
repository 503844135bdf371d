/*
 * Mirrors the background-playback setting into the viewing-settings store. execute collects the
 * player repository's flow and, for each value, emits a ChangeToggleChecked message for the
 * BackgroundPlayback toggle.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet

import executor.StoreContext
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType

class BackgroundPlaybackAction(
    private val delegate: ViewingSettingsDelegate,
    private val store: StoreContext<*, ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect>,
) {
    suspend fun execute() {
        // collectLatest suspends until the flow completes or the caller is cancelled, so execute
        // occupies its coroutine; a new value cancels an emit still in progress for the old one.
        delegate.playerManagerRepository.observeBackgroundPlayback().collectLatest { enabled ->
            store.emit(
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                    type = SwitchToggleType.ViewingSettingsToggle.BackgroundPlayback,
                    enabled = enabled,
                ),
            )
        }
    }
}

/*
 * Mirrors the message-time-sending chat setting into the viewing-settings store. execute collects
 * the chat settings repository's flow property and, for each value, emits a ChangeToggleChecked
 * message for the MessageTimeSending toggle.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet

import executor.StoreContext
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType

class MessageTimeSendingAction(
    private val delegate: ViewingSettingsDelegate,
    private val store: StoreContext<*, ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect>,
) {
    suspend fun execute() {
        // collectLatest suspends until the flow completes or the caller is cancelled, so execute
        // occupies its coroutine; a new value cancels an emit still in progress for the old one.
        delegate.chatSettingsRepository.messageTimeSendingEnabled.collectLatest { enabled ->
            store.emit(
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                    type = SwitchToggleType.ViewingSettingsToggle.MessageTimeSending,
                    enabled = enabled,
                ),
            )
        }
    }
}

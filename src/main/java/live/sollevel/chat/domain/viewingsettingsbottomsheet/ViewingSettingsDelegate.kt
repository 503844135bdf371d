/*
 * Connects the viewing-settings bottom sheet store to the cast controller and the chat settings
 * store. On Load it starts five collectors, and each one turns a source flow into a
 * ChangeToggleChecked action for one toggle type. A toggle-edit intent locks that toggle, writes
 * the new value to the source behind it, then unlocks it. A back intent only publishes a dismiss
 * effect, and the public executeIntent just reorders its arguments into the private overload.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet

import android.content.Context
import app.settings.SettingsStore2
import app.settings.SmileAnimationEnabledSetter
import app.settings.TimeSendingMessageEnabledSetter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType
import live.vkplay.models.presentation.alertDialog.content.PipDisabledAlertDialogType
import app.cast2.CastController
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Holds no mutable state of its own. Checked and editable flags live in the store and change only
 * through the actions dispatched here.
 */
class ViewingSettingsDelegate(
    val context: Context,
    val playerManagerRepository: CastController,
    val chatSettingsRepository: SettingsStore2
) : ViewingSettingsBottomSheetStoreHost,
    ViewingSettingsBottomSheetStoreApi {

    /**
     * Takes the intent first. The interface override further down forwards to this overload.
     */
    private suspend fun executeIntent(
        intent: ViewingSettingsBottomSheetStore.Intent2,
        storeContext: StoreContext<
                in ViewingSettingsBottomSheetStore.Intent2,
                *,
                ViewingSettingsBottomSheetStore.State,
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction,
                ViewingSettingsBottomSheetStore.Effect
                >
    ) {
        when (intent) {
            is ViewingSettingsBottomSheetStore.Intent2.BackIntent -> {
                // A one-shot effect with no state change, so the sheet closes without touching any
                // toggle.
                storeContext.publish(ViewingSettingsBottomSheetStore.Effect.DismissEffect)
            }

            is ViewingSettingsBottomSheetStore.Intent2.EditEnabledToggleIntent -> {
                // The toggle stays locked while the new value is being applied
                storeContext.dispatch(
                    ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleEnabledEditing(
                        intent.type,
                        false
                    )
                )

                // The toggle type picks which backing source receives the value. Every branch
                // below runs between the lock and unlock dispatches.
                val type = intent.type
                val isChecked = intent.enabled

                when (type) {
                    is SwitchToggleType.ViewingSettingsToggle.ExternalPip -> {
                        // The value is written before the cast check. Enabling with cast available
                        // calls the setter with true and then publishes
                        // ShowDialogEffect(PipDisabledAlertDialogType(false)). Disabling publishes
                        // nothing.
                        playerManagerRepository.setEnabledExternalPip(isChecked)
                        if (isChecked) {
                            if (playerManagerRepository.isCastAvailable(context)) {
                                storeContext.publish(
                                    ViewingSettingsBottomSheetStore.Effect.ShowDialogEffect(
                                        PipDisabledAlertDialogType(false)
                                    )
                                )
                            }
                        }
                    }

                    is SwitchToggleType.ViewingSettingsToggle.BackgroundPlayback -> {
                        playerManagerRepository.setEnabledBackgroundPlayback(isChecked)
                    }

                    is SwitchToggleType.ViewingSettingsToggle.AnimationSmiles -> {
                        // withContext suspends until the setter finishes on the tracker
                        // dispatcher. Because of that, the unlock dispatch below only runs after
                        // the write is done.
                        withContext(
                            chatSettingsRepository.dispatchers.tracker
                        ) { SmileAnimationEnabledSetter(chatSettingsRepository, isChecked).setEnabled() }
                    }

                    is SwitchToggleType.ViewingSettingsToggle.MessageTimeSending -> {
                        withContext(
                            chatSettingsRepository.dispatchers.tracker
                        ) { TimeSendingMessageEnabledSetter(chatSettingsRepository, isChecked).setEnabled() }
                    }

                    is SwitchToggleType.ViewingSettingsToggle.ModeOfMentions -> {
                        // Unlike the two setter branches, this writes the flag on the current
                        // context. The flag collector started on Load reports the new value back
                        // as a ChangeToggleChecked action.
                        chatSettingsRepository.setFlag(isChecked)
                    }

                    else -> {}
                }

                // Unlocks the toggle. Types that reach the empty else branch are locked and
                // unlocked with no write in between. If a setter throws, the exception leaves this
                // method before this line, and the toggle stays locked.
                storeContext.dispatch(
                    ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleEnabledEditing(
                        intent.type,
                        true
                    )
                )
            }
        }
    }


    override suspend fun executeAction(
        storeContext: StoreContext<*, in ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect>,
        action: ViewingSettingsBottomSheetStore.Action
    ) {
        // Only Load is handled, so the collectors below are the sole path by which source values
        // reach the toggles' checked state.
        when (action) {
            is ViewingSettingsBottomSheetStore.Action.Load -> {
                // collectLatest suspends for as long as its flow emits, so each flow gets its own
                // coroutine in storeContext.scope. Run one after another, the first would hold
                // back the rest. Dispatching Load twice starts a second set of collectors, and
                // each value is then dispatched twice.
                storeContext.scope.launch {
                    // Each getDuration value becomes the ExternalPip checked state. A newer value
                    // cancels a dispatch that has not finished yet.
                    playerManagerRepository.getDuration().collectLatest {
                        storeContext.dispatch(
                            ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                                SwitchToggleType.ViewingSettingsToggle.ExternalPip,
                                it
                            )
                        )
                    }
                }
                storeContext.scope.launch {
                    // Volume-state values drive the BackgroundPlayback toggle in the same way.
                    playerManagerRepository.getVolumeState().collectLatest {
                        storeContext.dispatch(
                            ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                                SwitchToggleType.ViewingSettingsToggle.BackgroundPlayback,
                                it
                            )
                        )
                    }
                }
                storeContext.scope.launch {
                    chatSettingsRepository.timeSendingMessageEnabled.collectLatest {
                        storeContext.dispatch(
                            ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                                SwitchToggleType.ViewingSettingsToggle.MessageTimeSending,
                                it
                            )
                        )
                    }
                }
                storeContext.scope.launch {
                    chatSettingsRepository.smileAnimationEnabled.collectLatest {
                        storeContext.dispatch(
                            ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                                SwitchToggleType.ViewingSettingsToggle.AnimationSmiles,
                                it
                            )
                        )
                    }
                }
                storeContext.scope.launch {
                    // The flag here is the value setFlag writes for ModeOfMentions, so edits to
                    // that toggle come back through this collector.
                    chatSettingsRepository.flag.collectLatest {
                        storeContext.dispatch(
                            ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked(
                                SwitchToggleType.ViewingSettingsToggle.ModeOfMentions,
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Adapts the interface's parameter order (context, then intent) to the private overload.
     */
    override suspend fun executeIntent(
        storeContext: StoreContext<in ViewingSettingsBottomSheetStore.Intent2, *, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect>,
        intent: ViewingSettingsBottomSheetStore.Intent2
    ) {
        executeIntent(intent, storeContext)
    }

}

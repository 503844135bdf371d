/*
 * Reports the smile-animation enabled flag to the store. A toggle action triggers one read of the
 * flag and a dispatch of its value. The delegate then subscribes to the observable and repeats
 * that read-and-dispatch on every signal. Because collectLatest suspends until the flow completes,
 * executeAction does not return while the observable is still active.
 */
package live.boosty.domain.profile.store.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor
import jg.ChatFlagSource
import jg.SmileAnimationEnabledStatusObservable
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.profile.store.ActionDelegate
import live.boosty.domain.profile.store.ProfileStoreAction
import live.boosty.domain.profile.store.ProfileStoreContract

internal class GetAnimationSmilesStatusDelegate(
    private val smileAnimationEnabledStatusRepository: ChatFlagSource,
    private val smileAnimationEnabledStatusObservable: SmileAnimationEnabledStatusObservable
) : ActionDelegate {
    /**
     * Reads the flag fresh from the source on each call and ignores any emitted value, so every
     * dispatch carries the source's current state.
     */
    private suspend fun SuspendDelegationExecutor<*, in ProfileStoreContract.SmilesAction, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.SideEffect>.dispatch() {
        val status = smileAnimationEnabledStatusRepository.isSmileAnimationEnabled()
        dispatch(ProfileStoreAction.Action.SmileAnimationStatus(status))
    }

    override suspend fun SuspendDelegationExecutor<*, in ProfileStoreContract.SmilesAction, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.SideEffect>.executeAction(
        action: ProfileStoreContract.SmilesAction
    ) {
        when (action) {
            is ProfileStoreContract.SmilesAction.ToggleAction -> {
                // Dispatches once before subscribing, so the store has a status even if the
                // observable never signals.
                dispatch()
                // Re-read the status each time the observable signals a change
                smileAnimationEnabledStatusObservable.observe().collectLatest {
                    // collectLatest cancels a read still in progress when a newer signal arrives,
                    // so only the latest signal's status is dispatched.
                    dispatch()
                }
            }
        }
    }
}

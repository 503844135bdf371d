/*
 * Handles the toggle intent by flipping the smile-animation flag in the flag source. The
 * suspending toggle call is bracketed with Loading and Loaded actions, so the store can show
 * progress while it runs.
 */
package live.boosty.domain.profile.store.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor
import jg.ChatFlagSource
import live.boosty.domain.profile.store.ProfileStoreAction
import live.boosty.domain.profile.store.ProfileStoreContract

internal class SwitchAnimationSmilesDelegate(
    private val smileAnimationEnabledStatusRepository: ChatFlagSource
) : IntentDelegate {
    override suspend fun SuspendDelegationExecutor<in ProfileStoreContract.Intent, *, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.SideEffect>.executeIntent(
        intent: ProfileStoreContract.Intent
    ) {
        when (intent) {
            is ProfileStoreContract.Intent.ToggleIntent -> {
                dispatch(ProfileStoreAction.Action.Loading)
                smileAnimationEnabledStatusRepository.toggleSmileAnimationEnabled()
                // Reached only if the toggle call returns normally; if that call throws, Loaded is
                // not dispatched.
                dispatch(ProfileStoreAction.Action.Loaded)
            }
        }
    }
}

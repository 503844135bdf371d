/*
 * Handles only the authorize intent for the profile store by setting loading on and then
 * collecting the auth channel's authorize flow. Each emitted result turns loading off, whatever
 * its outcome. Every other intent falls through without effect.
 */
package live.boosty.domain.profile.store.delegate

import com.dravotra.core.auth.AuthChannel
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.profile.store.ProfileStoreContract
import live.boosty.domain.profile.store.ProfileStoreFactory
import result.Result

class AuthorizeIntentDelegate(
    private val authChannel: AuthChannel,
) : IntentDelegate {

    /**
     * Forwards the receiver executor to executeIntent, which takes the executor as an ordinary
     * argument.
     */
    override suspend fun SuspendDelegationExecutor<ProfileStoreContract.Intent, *, ProfileStoreContract.State, ProfileStoreFactory.Action, ProfileStoreContract.Effect>.processIntent(
        intent: ProfileStoreContract.Intent
    ) = executeIntent(intent, this)

    suspend fun executeIntent(
        intent: ProfileStoreContract.Intent,
        executor: SuspendDelegationExecutor<ProfileStoreContract.Intent, *, ProfileStoreContract.State, ProfileStoreFactory.Action, ProfileStoreContract.Effect>
    ) {
        // collect suspends this call until the authorize flow completes.
        when (intent) {
            ProfileStoreContract.Intent.AuthorizeIntent -> {
                // Loading is set before collection starts, so it covers the whole authorization.
                executor.dispatch(ProfileStoreFactory.Action.SetLoading(true))
                // Loading ends once the auth channel reports a result
                authChannel.authorize()
                    .collect { result: Result<Unit> ->
                        executor.dispatch(ProfileStoreFactory.Action.SetLoading(false))
                    }
            }
            else -> Unit
        }
    }

}

/*
 * Turns the profile store's Logout intent into one call to the session manager's logout; any other
 * intent returns without effect.
 */
package profile.delegate

import app.auth.SessionManager
import app.profile2.ProfileComponent
import app.profile2.ProfileContract
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LogoutIntentDelegate(
    private val userManager: SessionManager,
) : Bootstrapper<
    ProfileContract.ProfileAction,
    ProfileContract.State,
    ProfileComponent.ProfileAction,
    ProfileContract.ProfileEffect,
    > {

    /**
     * context is never used: no state is read, no action or effect is sent, and only the intent
     * decides whether logout runs.
     */
    override suspend fun executeIntent(
        context: StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>,
        intent: ProfileContract.ProfileAction,
    ) {
        // Sent once the log-out prompt is confirmed; the signed-out user reaches the state through MonitorUser.
        if (intent != ProfileContract.ProfileAction.Logout.INSTANCE) return
        userManager.logout()
    }
}

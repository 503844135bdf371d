/*
 * Starts authorization for the profile screen and clears the loading flag each time the auth
 * source reports a result. An authorize intent first sets loading to true, except on the TV build,
 * then subscribes to the auth channel's flow. A nested collector holds the store context and
 * dispatches loading false on every emission. The store context is passed into the collector so
 * that both paths dispatch to the same store.
 */
package profile.delegate

import app.auth.UserEventSource
import app.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import app.profile2.ProfileComponent
import app.profile2.ProfileContract
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class AuthorizeIntentDelegate(
    private val authChannel: UserEventSource,
) : mvi.Bootstrapper<
    ProfileContract.ProfileAction,
    ProfileContract.State,
    ProfileComponent.ProfileAction,
    ProfileContract.ProfileEffect,
    > {

    override suspend fun executeIntent(
        context: StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>,
        intent: ProfileContract.ProfileAction,
    ) = context.handleIntent(intent)

    suspend fun StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>.handleIntent(
        action: ProfileContract.ProfileAction,
    ) {
        // Every other intent is ignored, so several delegates can receive the same intent stream.
        if (action != ProfileContract.ProfileAction.Authorize.INSTANCE) return

        // On the TV build loading is never set to true here, yet emissions still dispatch false.
        if (!AppConfig.INSTANCE.isTvVersion) {
            dispatch(ProfileComponent.ProfileAction.UpdateIsLoading(true))
        }
        // collect suspends until the auth flow completes, so this call stays active for as long as
        // the flow keeps emitting.
        authChannel.asFlow()
            .collect(IntentResultCollector(this))
    }

    // Clears the loading state whenever the auth channel emits a result.
    class IntentResultCollector<T>(
        private val context: StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Each emitted value must be a Result or the cast throws; success or failure has no
            // effect on what is dispatched.
            val result = value as Result<*, *>
            with(context) {
                dispatch(ProfileComponent.ProfileAction.UpdateIsLoading(false))
            }
        }
    }
}

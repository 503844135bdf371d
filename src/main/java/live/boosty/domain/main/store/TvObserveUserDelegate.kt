/*
 * On the TV build, the Start action starts watching the user stream. For each non-null user it
 * requests a cloud auth code and emits it as SendAuthCodeToCloud; a null user emits Dismiss. Since
 * collection runs inside executeAction, that call stays suspended while the flow is collected.
 */
package live.boosty.domain.main.store

import app.auth.UserStateSink
import app.config.AppConfig
import mvi.Executor2
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.commonapi.user.UserApi
import result.Result

class TvObserveUserDelegate(
    private val userChannel: UserStateSink,
    private val userApi: UserApi
) : Executor2<MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect> {

    override suspend fun executeAction(
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
        action: MainStore.Action
    ) {
        // The TV check runs on every action, so a non-TV build or an action other than Start does
        // nothing.
        val isAlreadySazama = AppConfig.INSTANCE.isTvVersion()
        when {
            (isAlreadySazama) && (action == MainStore.Action.Start) -> {
                // collectLatest cancels an unfinished auth code request when a newer user value
                // arrives.
                userChannel.getUserFlow().collectLatest { anonUser ->
                    if (anonUser != null) {
                        observeUser(context)
                    } else context.emit(MainStore.Effect.Dismiss)
                }
            }
        }
    }

    // Requests an auth code for the cloud client and passes it on as an effect.
    private suspend fun observeUser(
        context: StoreContext<*, *, MainStore.State, MainStoreMessage, MainStore.Effect>
    ) {
        // A failed request emits nothing until the flow delivers another user.
        when (val result = userApi.getSolleVelAuthCode(cloudClientId = AppConfig.INSTANCE.getSolleVelCloudClientId())) {
            is Result.Success -> context.emit(
                MainStore.Effect.SendAuthCodeToCloud(
                    code = result.value.data.sollevelAuthCode.code,
                    expiresIn = result.value.data.sollevelAuthCode.expiresIn
                )
            )

            else -> Unit
        }
    }
}

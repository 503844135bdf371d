/*
 * Handles only the subscription-levels click and ignores every other action. A signed-in user gets
 * a cast seek or a CloseSheet effect, then a blog effect when the state holds a blog. With no
 * user, it listens to auth events and dispatches ReloadClick when one arrives.
 */
package app.domain.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import app.cast2.CastController
import kotlinx.coroutines.flow.collectLatest as collectWith
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.domain.RalvoVikBottomSheetStore
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider

class OpenSubscriptionLevelsIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamPlayerManagerRepository: CastController,
) : RalvoVikSheetMiddleware {

    override suspend fun executeIntent(
        ctx: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
        action: RalvoVikBottomSheetStore.Action,
    ) {

        when (action) {
            is RalvoVikBottomSheetStore.Action.OpenSubscriptionLevelsClick -> {
                // A null result is treated as no signed-in user.
                val user = userManager.fetchUser(false)
                if (user == null) {
                    // Not signed in: reload once the auth flow reports a result
                    authChannel.asFlow().collectWith {
                        if (it is Result.Success<*>) {
                            ctx.sendIntent(RalvoVikBottomSheetStore.Action.ReloadClick)
                        }
                        if (it is Result.Failure<*>) {
                            ctx.sendIntent(RalvoVikBottomSheetStore.Action.ReloadClick)
                        }
                    }
                } else {
                    // When casting is active the sheet stays open, and the blog effect below is
                    // still published in both branches.
                    if (streamPlayerManagerRepository.isActive()) {
                        streamPlayerManagerRepository.seekTo(true)
                    } else {
                        ctx.publish(RalvoVikBottomSheetStore.Effect.CloseSheet)
                    }
                    ctx.store.state.blog?.let {
                        ctx.publish(RalvoVikBottomSheetStore.Effect.OpenExternalBlog(it.blogUrl))
                    }
                }
            }

            else -> {}
        }
    }
}

/*
 * Once the session manager returns a user, starts two independent coroutines in the store's scope:
 * one fetches the channel's point balance for the blog URL and dispatches it, and the other
 * refreshes pending bonuses.
 */
package app.chat.points

import kotlinx.coroutines.launch
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.RewardsAction as ChannelPointsAction
import live.sollevel.models.domain.dashboard.Blog
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun executeActionContinuation(
    delegate: ChannelPointDelegate,
    store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
    blog: Blog
) {
    // With no user, nothing is requested and the store keeps its current point state.
    val auth = delegate.sessionManager.fetchUser(false)
    if (auth != null) {
        // The launches are not awaited, so this function returns before either request finishes,
        // and non-success results are dropped without any action.
        store.scope.launch {
            when (val result = delegate.channelPointApi.getChannelPoint(blog.blogUrl)) {
                is Result.Success -> {
                    store.dispatch(ChannelPointsAction.UpdateChannelPoint(result.value.data.channelPoint))
                }
                else -> Unit
            }
        }
        store.scope.launch {
            pendingBonusLoader(delegate.channelPointApi, blog, store)
        }
    }
}

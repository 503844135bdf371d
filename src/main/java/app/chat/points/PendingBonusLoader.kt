/*
 * Fetches the pending bonuses for a blog's URL and turns the reply into one store action. A
 * non-empty list replaces the pending bonuses and an empty list clears them. The object lets
 * callers holding a nullable blog run the same load.
 */
package app.chat.points

import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.RewardsAction as ChannelPointsAction
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.models.domain.dashboard.Blog
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun pendingBonusLoader(
    channelPointApi: ChannelPointApi,
    blog: Blog,
    store: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>
) {
    // Any result other than Success dispatches nothing, so earlier pending bonuses stay in the
    // state.
    when (val result = channelPointApi.getPendingBonuses(blog.blogUrl)) {
        is Result.Success -> {
            val bonuse = result.value.data
            // For example, three bonuses go through UpdatePendingBonus, while zero go through the
            // clear action instead of an empty update.
            if (bonuse.bonuses.isNotEmpty()) {
                store.dispatch(ChannelPointsAction.UpdatePendingBonus(bonuse.bonuses))
            } else {
                store.dispatch(ChannelPointsAction.ClearPendingBonus.instance)
            }
        }
        else -> Unit
    }
}

/** The loader as ChannelPointsEventDelegate calls it, with the blog its channel last gave. */
object PendingBonusLoader {
    suspend fun load(
        store: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        channelPointApi: ChannelPointApi,
        blog: Blog?,
    ) {
        // A null blog skips the request entirely.
        if (blog != null) pendingBonusLoader(channelPointApi, blog, store)
    }
}

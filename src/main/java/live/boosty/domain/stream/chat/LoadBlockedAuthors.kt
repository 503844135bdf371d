/*
 * Loads the stream's blocked author IDs from the cache, dispatches a blocked flag, may request
 * closing, then passes the IDs on to applyMessages.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog

internal suspend fun loadBlockedAuthors(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<
        *,
        ChatStore.Navigation,
        ChatStore.State,
        ChatLoadingAction.Action,
        ChatStore.Effect,
        >,
    userId: String?,
    blog: Blog,
) {
    val dao = delegate.cacheProvider.getBlockedAuthorDao()
    // Keyed by the blog's stream id, so each stream has its own blocked list.
    val blockedIds = dao.getBlockedAuthorIds(blog.stream.id)
    val isAuthorBlocked = userId != null
    executor.dispatch(ChatLoadingAction.Action.AuthorBlockedChanged(isAuthorBlocked))
    if (isAuthorBlocked) executor.publish(ChatStore.Navigation.NavigateBase.NavigateClose)
    // Runs only after the flag dispatch and any close request.
    LoadMessagesDelegate.applyMessages(executor, userId, blockedIds, blog, delegate)
}

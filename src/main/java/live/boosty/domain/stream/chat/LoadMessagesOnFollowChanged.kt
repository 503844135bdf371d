/*
 * Reacts to follow-state changes by dropping the blog's restriction timer, closing the current
 * view and reloading messages with the new follow flag.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.QuaviLiaSubscribeKindTimerRepository

context(scope: CoroutineScope)
suspend fun LoadMessagesDelegate.loadMessagesOnFollowChanged(
    blog: Blog,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, *, *>
) {
    // collectLatest cancels an unfinished reload when a newer follow event arrives, so only the
    // latest follow state runs to completion.
    FollowChangedFilterFlow(store.events).collectLatest {
        // Cancel the running restriction timer of this blog before reloading
        timerRepository.timerJobs[blog.blogId]?.cancel(null)
        // The stored entry under timeKey is cleared along with the job, so neither the running
        // timer nor its saved state outlives the reload.
        timerRepository.timerStorage.remove(QuaviLiaSubscribeKindTimerRepository.timeKey(blog.blogId))
        executor.execute(ChatStore.ChatAction.NavigateBase.NavigateClose)
        LoadMessagesDelegate.reloadMessages(
            executor = executor,
            blogId = blog.blogId,
            scope = scope,
            delegate = this,
            following = it.following
        )
    }
}

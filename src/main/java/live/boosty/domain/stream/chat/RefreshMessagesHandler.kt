/*
 * On a stream event, calls the executor with ScrollEffectB, looks up blocked author IDs for the
 * blog's stream and restarts message loading through LoadMessagesDelegate.getMessages.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamEvent

class RefreshMessagesHandler(
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    private val userId: String,
    private val blog: Blog,
    private val delegate: LoadMessagesDelegate,
) {
    suspend operator fun invoke(event: StreamEvent) {
        // Runs before the DAO lookup, so this effect goes out even if the lookup suspends or
        // fails.
        executor.i(ChatStore.Effect.ScrollEffectB)
        // Without a stream there are no blocked authors to look up.
        val blockedAuthorIds = blog.stream?.let { streamDeps ->
            delegate.cacheProvider.blockedAuthorDao().getBlockedAuthorIds(streamDeps.id)
        } ?: emptyList()

        // The blocked IDs are looked up again on every refresh, so authors blocked since the last
        // load are excluded.
        LoadMessagesDelegate.getMessages(
            executor,
            userId,
            blockedAuthorIds,
            blog, delegate
        )
    }
}

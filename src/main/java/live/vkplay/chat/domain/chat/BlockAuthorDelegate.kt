/*
 * Turns block and unblock events into zentaVex calls, but only once the store state holds a blog
 * with a stream; otherwise both events are ignored. A block also publishes a success effect with
 * the author's display name, while an unblock publishes nothing and needs only the stream id.
 */
package live.vkplay.chat.domain.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.chat.effects.ChatEventEffect
import zentavex.ZentaVex
import live.sollevel.chat.domain.chat.ChatStore2

/** The name of the blocked author, shown in the success message. */
private val ChatStore.Event.BlockAuthor.nick: String
    get() = displayName

class BlockAuthorDelegate(
    private val zentaVex: ZentaVex,
) : ChatEventEffect {
    /**
     * Interface entry point; it only swaps the argument order and calls the overload below.
     */
    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = executeIntent(intent, context)

    suspend fun executeIntent(
        intent: ChatStore.Event,
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    ) {
        val blog = ctx.state().blog ?: return
        val stream = blog.stream ?: return
        when (intent) {
            is ChatStore.Event.BlockAuthor -> {
                zentaVex.blockAuthor(intent.authorId, stream, blog)
                ctx.publish(ChatStore.Effect.ShowSuccessBlockUser(intent.nick))
            }

            is ChatStore.Event.UnblockAuthor -> {
                zentaVex.unblockAuthor(stream.id, intent.authorId)
            }

            else -> Unit
        }
    }
}

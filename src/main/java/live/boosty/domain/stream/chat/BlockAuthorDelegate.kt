/*
 * Handles the intents for blocking and unblocking a chat author in the current stream. It reads
 * the stream id from the store state and calls zentaVex with that id. A block also emits a success
 * effect that carries the user's name.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.ChatStore.Effect
import live.boosty.domain.stream.chat.ChatStore.Intent
import live.boosty.domain.stream.chat.ChatStore.State
import live.boosty.domain.stream.chat.ChatStoreFactory.ChatStoreAction
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate

internal class BlockAuthorDelegate(
  private val zentaVex: ZentaVex,
) : ChatIntentDelegate<Intent> {

  override suspend fun execute(
    executor: SuspendDelegationExecutor<in Intent, *, State, ChatStoreAction, Effect>,
    intent: Intent,
  ) {
    return executeIntent(intent, executor)
  }

  private suspend fun executeIntent(
    intent: Intent,
    executor: SuspendDelegationExecutor<in Intent, *, State, ChatStoreAction, Effect>,
  ) {
    val state = executor.getState()
    // With no blog or stream in state, the intent is dropped without a call or an effect.
    val streamId: Long = state.blog?.stream?.id ?: return

    if (intent is Intent.BlockAuthorClick) {
      zentaVex.block(streamId = streamId, authorId = intent.userId)
      // The effect is sent only after block returns, so a block call that throws shows no success
      // message. Unblock sends no effect at all.
      executor.sendEffect(Effect.ShowSuccessBlockUser(intent.userName))
    }

    if (intent is Intent.UnblockAuthor) {
      zentaVex.unblock(streamId = streamId, authorId = intent.userId)
    }
  }
}

/*
 * Handles only the OpenUserActionsDialog action by publishing an effect that opens the actions
 * dialog for another chat user. The effect carries that user's id and name, plus whether the
 * viewer moderates the blog's chat and whether the viewer owns it. Any other action returns with
 * no effect.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate

class OpenUserActionsDialogDelegate(
    private val userManager: UserManager
) : ChatIntentDelegate<ChatStore.Action> {

    override suspend fun executeIntent(
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatStoreMessages.Message, ChatStore.Effect>,
        intent: ChatStore.Action
    ) {
        val state = executor.getState()
        when(intent) {
            is ChatStore.Action.OpenUserActionsDialog -> {
                // Uses cached auth without a forced refresh, and is null when no auth is loaded.
                val currentUserId = userManager.loadAuth(forceRefresh = false)?.userId
                // Nothing is published while the state has no blog.
                state.blog?.let { blog ->
                    val userId = intent.userId
                    val userName = intent.userName
                    // Tapping your own name opens nothing: with currentUserId 42 and userId 42,
                    // the effect is skipped.
                    if (currentUserId != userId) {
                        // The == true check turns a missing stream or a null moderator flag into
                        // false.
                        executor.publish(
                            ChatStore.Effect.OpenGarvoZo(
                                blog,
                                viewerId = userId,
                                viewerUserName = userName,
                                isModerator = blog.stream?.isChatModerator == true,
                                currentUserIsOwner = blog.owner.id == currentUserId
                            )
                        )
                    }
                }
            }
            else -> {
                return
            }
        }
    }
}

/*
 * Runs for each new value of the signed-in user. On sign-out from a known user, it dispatches
 * StreamAction.Open to the stream event bus. When a different user signs in, it reloads the
 * current blog. In every case it stores the new user in chat state.
 */
package app.chat.effects

import com.dravotra.core.auth.User
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction

class MonitorUserAction(
    private val context: StoreContext<Any, ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
    private val deps: UserChannelEffect,
) : suspend (User?) -> Unit {

    override suspend operator fun invoke(user: User?) {
        val state = context.state

        if (user == null) {
            if (state.userId != null) {
                deps.streamEventBus.dispatch(StreamAction.Open.INSTANCE)
            }
        } else if (user.id != state.userId) {
            // With no blog loaded, a null URL is passed to the load action.
            context.forward(ChatStore.Action.LoadBlogAction.Load(state.blog?.blogUrl))
        }

        context.dispatchChatAction(ChatAction.UpdateUser(user))
    }
}

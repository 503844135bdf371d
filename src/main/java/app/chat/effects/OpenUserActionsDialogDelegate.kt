/*
 * Handles the request to open the actions dialog for a message author. It fetches the current
 * session user without a refresh. If a blog is loaded, it sends an effect carrying the author, the
 * message, the viewer's moderator and owner flags, and the ban type when ban info exists.
 */
package app.chat.effects

import app.auth.SessionManager
import app.layout.AppStateHolder
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenUserActionsDialogDelegate(
    private val userManager: SessionManager,
) : ChatEventEffect {

    override suspend fun executeIntent(
        context: StoreContext<
                in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) = executeIntent(
        event = intent, context = context
    )


    suspend fun executeIntent(
        event: ChatStore.Event,
        context: StoreContext<
                in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val state = context.state

        if (event !is ChatStore.Event.OpenUserActionsDialog) return

        // A null user leaves myId null, so areYouOwner is then true only if the blog owner's id is
        // also null.
        val user = userManager.fetchUser(refresh = false)
        val myId = user?.id

        val blog = state.blog ?: return

        context.sendEffect(
            ChatStore.Effect.OpenGarvoZo(
                blog = blog,
                idOfOpenUser = event.authorId,
                displayName = event.authorDisplayName,
                areYouModerator = blog.stream?.isChatModerator == true,
                areYouOwner = blog.owner?.id == myId,
                message = event.message,
                banType = state.banInfo?.let(AppStateHolder::toBanType)
            )
        )
    }
}

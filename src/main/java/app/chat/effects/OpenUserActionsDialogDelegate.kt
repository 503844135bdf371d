package app.chat.effects

import app.auth.SessionManager
import app.layout.AppStateHolder
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenUserActionsDialogDelegate(
    private val userManager: SessionManager,
) : ChatEventEffect {

    override suspend fun execute(
        context: StoreContext<
                ChatStore.Event, Any, ChatStore.State, ChatAction, ChatStore.Effect>,
        event: ChatStore.Event
    ) = executeIntent(
        event = event, context = context
    )


    suspend fun executeIntent(
        event: ChatStore.Event,
        context: StoreContext<
                ChatStore.Event, Any, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val state = context.state.value

        // Other events return here after state is read but before the user is fetched.
        if (event !is ChatStore.Event.OpenUserActionsDialog) return

        val user = userManager.fetchUser(forceRefresh = false)
        val myId = user?.id

        // Without a loaded blog no dialog is shown, though the user was already fetched.
        val blog = state.blog ?: return

        context.sendEffect(
            ChatStore.Effect.OpenUserActionsDialogEffect(
                blog = blog,
                userId = event.userId,
                userName = event.userName,
                isLive = blog.stream?.isLive == true,
                isOwner = blog.owner?.id == myId,
                message = event.message,
                banType = state.banInfo?.let(AppStateHolder::toBanType)
            )
        )
    }
}

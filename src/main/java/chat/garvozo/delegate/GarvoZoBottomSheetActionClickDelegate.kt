/*
 * Maps each intent from the viewer info sheet's store to at most one effect, emitted through the
 * store context. Intents other than ActionClicked are dropped. The clicked viewer action picks the
 * effect: moderator and block actions open alerts, Unblock, GoToChannel and Reply echo the action
 * back as ActionClickedEffect, and Report and Timeout open menus. Mention is the only branch that
 * reads session state: handleMention either emits at once for a known user or suspends on the auth
 * channel.
 */
package chat.garvozo.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamActionProcessor
import kotlinx.coroutines.flow.collectLatest as collectFirst
import com.dravotra.core.auth.User
import result.Result
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetIntentStoreApi
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent.GarvoZoResult as Message
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Effect
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Intent
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs

/**
 * Turns ActionClicked intents into effects for the viewer info sheet. Every alert is given the
 * opened user's id and display name from args.
 */
class GarvoZoBottomSheetActionClickDelegate(
    private val args: GarvoZoBottomSheetArgs,
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    val streamEventBus: StreamActionProcessor,
) : GarvoZoBottomSheetIntentStoreApi {

    /**
     * Each branch emits one effect, except Mention, which may emit nothing. Action types not
     * listed fall to else and produce no effect.
     */
    override suspend fun executeIntent(
        context: StoreContext<in Intent, *, GarvoZoBottomSheetStore.State, Message, Effect>,
        intent: Intent,
    ) {
        // Any intent that is not ActionClicked returns without emitting or touching args.
        if (intent !is Intent.ActionClicked) return
        when (val viewerActionType = intent.viewerActionType) {
            is ViewerActionType.Block -> context.emit(
                Effect.OpenBlockAlert(
                    userId = args.idOfOpenUser,
                    userName = args.displayName
                )
            )
            is ViewerActionType.Unblock -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            is ViewerActionType.ModeratorActions.CancelBan -> context.emit(
                Effect.OpenModeratorCancelBanAlert(
                    userId = args.idOfOpenUser,
                    displayName = args.displayName
                )
            )
            is ViewerActionType.ModeratorActions.CancelTimeout -> context.emit(
                Effect.OpenModeratorCancelTimeoutAlert(
                    userId = args.idOfOpenUser,
                    displayName = args.displayName,
                    isByStream = viewerActionType.isByStream
                )
            )
            is ViewerActionType.ModeratorActions.DeleteAllMessages -> context.emit(
                Effect.OpenModeratorDeleteAllMessagesAlert(
                    userId = args.idOfOpenUser,
                    displayName = args.displayName
                )
            )
            is ViewerActionType.Mention -> handleMention(context, intent)
            is ViewerActionType.ModeratorActions.MessagesHistory -> context.emit(Effect.OpenHistoryMessages(args.blog.blogUrl, args.idOfOpenUser))
            is ViewerActionType.GoToChannel -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            is ViewerActionType.Reply -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            // Report has no is check, so it matches by equality with a single value. It opens the
            // user menu and passes no user data.
            ViewerActionType.Report -> context.emit(Effect.OpenUserMenu)
            is ViewerActionType.ModeratorActions.Ban -> {
                // The arguments are positional, so the order matters: the user id comes first,
                // then the display name.
                context.emit(Effect.OpenModeratorBanAlert(args.idOfOpenUser, args.displayName))
            }
            is ViewerActionType.ModeratorActions.Timeout -> {
                // Timeout carries no user data here and opens the moderator menu instead of an
                // alert.
                context.emit(Effect.OpenModeratorMenu)
            }
            else -> Unit
        }
    }

    /**
     * A mention needs an authorized user; restricted chats open the restriction dialog instead.
     */
    private suspend fun handleMention(
        context: StoreContext<in Intent, *, GarvoZoBottomSheetStore.State, Message, Effect>,
        intent: Intent.ActionClicked,
    ) {
        val blog = args.blog
        // Any non-null user from fetchUser counts as signed in.
        if (userManager.fetchUser(false) != null) {
            // Only an explicit true opens the restriction dialog. A null stream or null chat
            // settings falls through to the plain mention effect.
            if (blog.stream?.chatSettings?.enabled == true) {
                context.emit(Effect.OpenChatRestrictDialog(blog))
            } else {
                context.emit(Effect.ActionClickedEffect(type = intent.viewerActionType))
            }
            // Returning here keeps a signed-in user from also subscribing to the auth channel
            // below.
            return
        }
        // With no user, nothing is emitted and the mention is not retried here. Authorization is
        // awaited on the auth channel; a successful sign-in resets the stream.
        authChannel.asFlow().collectFirst { result ->
            @Suppress("UNCHECKED_CAST")
            AuthActionClickLambda(this)(result as Result<User, *>)
        }
    }

}

package chat.garvozo.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamActionProcessor
import kotlinx.coroutines.withContext
import live.vkplay.chat.domain.garvozo.GarvoZoBottomSheetDelegate
import live.vkplay.chat.domain.garvozo.GarvoZoBottomSheetReducer.Message
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Effect
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Intent
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs

/**
 * Turns ActionClicked intents into effects for the viewer info sheet. Every alert is given the
 * opened user's id and blog from args.
 */
class GarvoZoBottomSheetActionClickDelegate(
    private val args: GarvoZoBottomSheetArgs,
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
) : GarvoZoBottomSheetDelegate<Intent> {

    override suspend fun handle(
        context: StoreContext<Intent, *, GarvoZoBottomSheetStore.State, Message, Effect>,
        intent: Intent,
    ) {
        // Other intents are left to other delegates. This one reacts only to action clicks.
        if (intent !is Intent.ActionClicked) return
        // Action types not listed below fall into else and emit nothing.
        when (val viewerActionType = intent.viewerActionType) {
            is ViewerActionType.Block -> context.emit(
                Effect.OpenBlockAlert(
                    userId = args.idOfOpenUser,
                    userBlog = args.blog.blogUrl
                )
            )
            is ViewerActionType.Unblock -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            is ViewerActionType.ModeratorActions.CancelBan -> context.emit(
                Effect.OpenModeratorCancelBanAlert(
                    userId = args.idOfOpenUser,
                    userBlog = args.blog.blogUrl
                )
            )
            is ViewerActionType.ModeratorActions.CancelTimeout -> context.emit(
                Effect.OpenModeratorCancelTimeoutAlert(
                    userId = args.idOfOpenUser,
                    userBlog = args.blog.blogUrl,
                    isStreamer = viewerActionType.isByStream
                )
            )
            is ViewerActionType.ModeratorActions.DeleteAllMessages -> context.emit(
                Effect.OpenModeratorDeleteAllMessagesAlert(
                    userId = args.idOfOpenUser,
                    userBlog = args.blog.blogUrl
                )
            )
            is ViewerActionType.Mention -> handleMention(context, intent)
            is ViewerActionType.GoToChannel -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            is ViewerActionType.Reply -> context.emit(Effect.ActionClickedEffect(type = viewerActionType))
            // Report is matched by equality, not by type, so it is a single object.
            ViewerActionType.Report -> context.emit(Effect.OpenUserMenu)
            is ViewerActionType.ModeratorActions.Ban -> {
                context.emit(Effect.OpenModeratorBanAlert(args.idOfOpenUser, args.blog.blogUrl))
            }
            is ViewerActionType.ModeratorActions.Timeout -> {
                // Unlike Ban, this passes no user id or blog. Only the moderator menu is opened.
                context.emit(Effect.OpenModeratorMenu)
            }
            else -> Unit
        }
    }

    /**
     * A mention needs an authorized user; restricted chats open the restriction dialog instead.
     */
    private suspend fun handleMention(
        context: StoreContext<Intent, *, GarvoZoBottomSheetStore.State, Message, Effect>,
        intent: Intent.ActionClicked,
    ) {
        val blog = args.blog
        if (userManager.getUser(false) != null) {
            // A null stream or null chat settings count as unrestricted. Only an explicit true
            // opens the dialog.
            if (blog.stream?.chatSettings?.isRestricted == true) {
                context.emit(Effect.OpenChatRestrictDialog(blog))
            } else {
                context.emit(Effect.ActionClickedEffect(type = intent.viewerActionType))
            }
            // Without this return, a signed-in user would also trigger the authorization request
            // below.
            return
        }
        // With no user, nothing is emitted and the mention is not retried here. Authorization is
        // requested on the auth channel's context.
        withContext(authChannel.context()) {
            streamEventBus.requestAuthorization()
        }
    }

}

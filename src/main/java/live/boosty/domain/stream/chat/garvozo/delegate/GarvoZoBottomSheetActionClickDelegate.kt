/*
 * Turns clicks on viewer actions in a chat bottom sheet into labels published through the store's
 * executor. The screen then acts on these labels to navigate or to open alerts and dialogs. handle
 * reacts only to ActionClicked and picks one label by the viewer action type, filling most alert
 * labels from the opened user's id and display name in args. Mention is the only case that checks
 * the signed-in user and the blog's chat settings. When no user is signed in, it collects auth
 * results and emits an auth event on the stream bus for each success.
 */
package live.boosty.domain.stream.chat.garvozo.delegate

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import events.collectEach
import result.Result
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.garvozo.GarvoZoActionHandler
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Action
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Label
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.State
import live.boosty.domain.stream.chat.garvozo.GarvoZoEffect.Message
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs

class GarvoZoBottomSheetActionClickDelegate(
    private val args: GarvoZoBottomSheetArgs,
    private val userManager: UserManager,
    private val authChannel: AuthChannel,
    private val streamEventBus: StreamEventBus,
) : GarvoZoActionHandler {
    override suspend fun handle(
        executor: SuspendDelegationExecutor<in Action, *, State, Message, Label>,
        action: Action
    ) {
        // Any other Action passes through this handler with no effect.
        if (action is Action.ActionClicked) {
            // Unblock and GoToChannel pass their type unchanged in ViewerActionClicked, while
            // Block, Ban, CancelBan, DeleteAllMessages and CancelTimeout open alerts built from
            // args.idOfOpenUser and args.displayName; Timeout only publishes Back.
            when (action.viewerActionType) {
                is ViewerActionType.Unblock ->
                    executor.publish(Label.ViewerActionClicked(action.viewerActionType))

                // Report is matched as a single value rather than by type, and it publishes Share,
                // which carries no data from args.
                ViewerActionType.Report ->
                    executor.publish(Label.Share)

                is ViewerActionType.Block ->
                    executor.publish(Label.OpenBlockAlert(args.idOfOpenUser, args.displayName))

                is ViewerActionType.Mention ->
                    handleMention(executor, action)

                is ViewerActionType.GoToChannel ->
                    executor.publish(Label.ViewerActionClicked(action.viewerActionType))

                is ViewerActionType.ModeratorActions.Timeout ->
                    executor.publish(Label.Back)

                is ViewerActionType.ModeratorActions.CancelTimeout ->
                    executor.publish(
                        Label.OpenModeratorCancelTimeoutAlert(
                            args.idOfOpenUser,
                            args.displayName,
                            action.viewerActionType.isByStream,
                        ),
                    )

                is ViewerActionType.ModeratorActions.Ban ->
                    executor.publish(Label.OpenModeratorBanAlert(args.idOfOpenUser, args.displayName))

                is ViewerActionType.ModeratorActions.CancelBan ->
                    executor.publish(Label.OpenModeratorCancelBanAlert(args.idOfOpenUser, args.displayName))

                is ViewerActionType.ModeratorActions.DeleteAllMessages ->
                    executor.publish(Label.OpenModeratorDeleteAllMessagesAlert(args.idOfOpenUser, args.displayName))
            }
        }
    }

    /**
     * A signed-in user gets either the restrict dialog or the mention label, but never both; a
     * user who is not signed in gets no label at all from this call.
     */
    private suspend fun handleMention(
        executor: SuspendDelegationExecutor<in Action, *, State, Message, Label>,
        actionClicked: Action.ActionClicked,
    ) {
        val blog = args.blog
        val user = userManager.getCurrentUser(false)
        if (user != null) {
            // A missing stream, missing chat settings or a null flag all count as not
            // subscribers-only, so in those cases the mention label is published.
            if (blog.stream?.chatSettings?.subscribersOnly == true) {
                executor.publish(Label.OpenChatRestrictDialog(blog))
            } else {
                executor.publish(Label.ViewerActionClicked(actionClicked.viewerActionType))
            }
        } else {
            // Not signed in: wait for a successful auth and notify the stream
            authChannel.results().collectEach { result ->
                if (result is Result.Success) {
                    // The click itself is not replayed after sign-in; each Success result emits
                    // one AuthEvent, and all other results are skipped.
                    streamEventBus.emit(StreamEvent.AuthEvent)
                }
            }
        }
    }
}

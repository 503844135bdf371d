/*
 * Declares the full contract of the stream chat's MVI store: the inputs it accepts (Action), the
 * screen state it publishes (State) and the one-shot commands it emits (Effect), plus a separate
 * Navigation hierarchy. Actions are grouped into nested sealed families for smiles, reactions,
 * moderation and search focus. Many of them delegate Loggable to EventFactory, so each dispatched
 * action carries its own event name and sometimes data. State and all of its nested sub-states are
 * @Parcelize. Navigation is not one of the store's three type parameters, so it travels outside
 * the store's own stream.
 */
package live.boosty.domain.stream.chat

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import events.EventFactory
import founder.service.api.catalog.SmileStream
import founder.service.api.catalog.dto.BanInfoDto
import founder.service.api.catalog.dto.PinnedMessageDto
import founder.service.api.catalog.dto.ReactionCount
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.RaidData
import live.boosty.domain.stream.SendMessageTrackEvent
import live.boosty.domain.stream.chat.quavilia.ChatLimitArgs
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.boosty.domain.stream.chat.smile.Smile
import live.boosty.logger.mvi.Loggable
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem
import store.MviStore
import tracking.Trackable
import tracking.trackable

/**
 * Binds the generic MviStore to the nested types below. An implementation receives Action, exposes
 * State and emits Effect, so adding a new Action or Effect subtype means handling it wherever
 * these sealed types are matched exhaustively.
 */
interface ChatStore : MviStore<ChatStore.Action, ChatStore.State, ChatStore.Effect> {

    sealed class Action {
        /**
         * The link is logged as the "url" entry of the event data. An Effect of the same name
         * exists below, so the store can pass the link on to the UI.
         */
        data class OpenLink(val link: String) : Action(), Loggable by EventFactory.eventWithData(
            "StreamScreen.ChatMessage.FollowLink",
            mapOf("url" to link)
        )

        sealed class SmileAction : Action() {
            object ShowSmileKeyboard : SmileAction()
            /**
             * Although declared inside SmileAction, this object extends Action directly. An `is
             * SmileAction` check or a `when` branch for SmileAction does not match it, and the
             * same holds for CloseSmileKeyboard.
             */
            object HideSmiles : Action(),
                Loggable by EventFactory.event("StreamScreen.Smiles.Hide")

            object CloseSmileKeyboard : Action()

            data class ChooseCategory(val smileCategory: EvleTroCategoryItem.Content) :
                SmileAction()

            object ShowSmileCategories : SmileAction()
            /**
             * Reports the index of the first visible item in the smile list.
             */
            data class ListScrolled(val firstVisibleItemPosition: Int) : SmileAction()

            /**
             * The four flags all default to false, so a plain tap only needs the smile and the
             * insert position. The logged data contains only the smile's id, not the position or
             * flags.
             */
            data class SetSmileMessage(
                val smile: Smile,
                val position: Int,
                val isSuggest: Boolean = false,
                val deleteLastSpace: Boolean = false,
                val lastSmile: Boolean = false,
                val firstSmileWithoutLast: Boolean = false
            ) : SmileAction(), Loggable by EventFactory.eventWithData(
                "StreamScreen.Smiles.Chosen",
                mapOf("id" to smile.id)
            )

            data class ShowSubscribeDialog(val smile: SmileItem.SmileImage) : SmileAction()
            data class SearchText(val text: String) : SmileAction()
            data class SearchTextFocusChanged(val status: Boolean) : SmileAction()
            object ClearSearch : SmileAction()
        }

        data class UpdateIsFullscreen(val isFullscreen: Boolean) : Action()

        sealed class ReactionAction : Action() {
            data class SetReaction(val reaction: ReactionCount.Reaction) : ReactionAction()
            object ClearReaction : ReactionAction()
            data class ChangeExpanded(val expanded: Boolean) : ReactionAction()
            data class ChangeWindowReactionsVisible(val windowReactionsVisible: Boolean) :
                ReactionAction()
        }


        /**
         * Carries both prevText and text together with the start, before and count of the edit, so
         * a handler can rebuild which span changed. The caret position is sent alongside. Only the
         * event name is logged, never the typed text.
         */
        data class SetTextMessage(
            val prevText: String,
            val text: String,
            val start: Int,
            val before: Int,
            val count: Int,
            val position: Int
        ) : Action(),
            Loggable by EventFactory.event("StreamScreen.Input.Changed")

        /**
         * SetMention and ReplaceMention log under the same event name, so the log alone does not
         * tell them apart.
         */
        data class SetMention(
            val position: Int,
            val authorId: String,
            val displayName: String
        ) : Action(),
            Loggable by EventFactory.event("StreamScreen.Mention.Click")

        data class ReplaceMention(
            val mention: MentionItem.Mention,
            val position: Int,
            val message: String
        ) : Action(),
            Loggable by EventFactory.event("StreamScreen.Mention.Click")


        /**
         * Only the author id and display name travel with this action. The blog and the moderator
         * or owner flags come later, on the OpenGarvoZo effect.
         */
        data class OpenUserActionsDialog(
            val authorId: String,
            val authorDisplayName: String
        ) : Action(),
            Loggable by EventFactory.event("StreamScreen.MessageAuthor.Click")


        data class UnblockAuthor(val authorId: String) : Action(),
            Loggable by EventFactory.event("StreamScreen.UnblockAuthor.Click")

        data class BlockAuthor(
            val authorId: String,
            val displayName: String
        ) : Action(),
            Loggable by EventFactory.event("StreamScreen.BlockAuthor.Click")

        /**
         * Every moderation action carries a ResourceString description alongside its target user
         * id.
         */
        sealed class ModerationAction : Action() {
            data class Ban(val userId: String, val description: ResourceString) : ModerationAction(),
                Loggable by EventFactory.event("StreamScreen.BanAuthor.Click")

            data class CancelBan(val userId: String, val description: ResourceString) :
                ModerationAction(),
                Loggable by EventFactory.event("StreamScreen.CancelBanAuthor.Click")

            data class DeleteAllMessages(
                val userId: String,
                val description: ResourceString
            ) : ModerationAction(),
                Loggable by EventFactory.event("StreamScreen.DeleteAllAuthorMessages.Click")
            /**
             * isByStream is a separate flag, so the handler can tell the two kinds of timeout
             * apart when cancelling one.
             */
            data class CancelTimeout(
                val userId: String,
                val isByStream: Boolean,
                val description: ResourceString
            ) : ModerationAction(),
                Loggable by EventFactory.event("StreamScreen.CancelAuthorTimeout.Click")

            /**
             * The length of the timeout comes from the TimeoutDuration value chosen by the
             * moderator.
             */
            data class AssignTimeout(
                val userId: String,
                val timeoutDuration: TimeoutDuration,
                val description: ResourceString
            ) : ModerationAction(),
                Loggable by EventFactory.event("StreamScreen.AssignAuthorTimeout.Click")
        }

        data class Report(val description: ResourceString) : Action(),
            Loggable by EventFactory.event("StreamScreen.ReportAuthor.Click")


        data class InputClick(val position: Int) : Action(),
            Loggable by EventFactory.event("StreamScreen.Input.Click")

        data class KeyboardVisibleStatusChanged(val status: Boolean, val chatFocused: Boolean) :
            Action(),
            Loggable by EventFactory.event("StreamScreen.InputMethodVisibilityChanged")

        object OpenSmilesClick : Action(),
            Loggable by EventFactory.event("StreamScreen.Smiles.Open")

        /**
         * Implements both Trackable, fed by SendMessageTrackEvent, and Loggable, so one dispatch
         * serves both analytics and the event log.
         */
        object SendMessage2 : Action(),
            Trackable by trackable(SendMessageTrackEvent),
            Loggable by EventFactory.event("StreamScreen.SendMessage.Click")

        data class OpenDeleteMessageDialog(val messageId: String) : Action(),
            Loggable by EventFactory.event("StreamScreen.DeleteMessageDialog.Open")

        /**
         * Unlike OpenDeleteMessageDialog, this action has no Loggable delegate, so closing the
         * dialog leaves no event.
         */
        data class DeleteMessageDialogClosed(val messageId: String) : Action()


        /**
         * This action carries the whole ChatMessage, while the CopyMessage effect carries only a
         * nullable String. The handler therefore extracts the text itself and may pass null on.
         */
        data class CopyMessage(val message: ChatStream.ChatMessage, val textSuccess: String) :
            Action()

        data class GetMentions(val name: String) : Action()

        data class GetSuggest(val name: String) : Action()

        sealed class SearchFocusAction : Action() {
            object SearchFocusIn : SearchFocusAction()
            object SearchFocusOut : SearchFocusAction()
        }

        object ClearInput : Action()
        object ReportCancel : Action()

        object ClickEmpty : Action()
        object BackClick : Action()
        object RefreshClick : Action()
        object DismissClick : Action()
    }

    @Parcelize
    data class State(
        val userId: String?,
        val userName: String?,
        val userAvatarUrl: String?,
        val featureTogglesState: FeatureTogglesState?,
        val messages: List<ChatStream.ChatMessage>,
        val smilesState: SmilesState,
        val isSmileAnimationEnabled: Boolean,
        val textMessage: List<ChatStream.ChatTextBlock>,
        val isLoading: Boolean,
        val userAuthorized: Boolean,
        val caretPosition: Int,
        val clearButtonVisible: Boolean,
        val blog: Blog?,
        val banInfo: BanInfoDto?,
        val isSendButtonEnabled: Boolean,
        val mentions: List<MentionItem>,
        val mentionsIsLoading: Boolean,
        val suggests: List<Smile>,
        val isFullscreen: Boolean,
        val isKeyboardVisible: Boolean,
        val raidState: RaidState,
        val fixedMessageState: FixedMessageState,
        val isMentions: Boolean,
        val internalPipEnabled: Boolean
    ) : Parcelable {
        /**
         * Holds a single integer, bufferSize, read from feature toggles. The whole object is
         * nullable in State.
         */
        @Parcelize
        data class FeatureTogglesState(
            val bufferSize: Int
        ) : Parcelable

        /**
         * rawSmiles keeps the lists as received from SmileStream, while smiles holds the items
         * built for display. selectedCategory is null when no category is chosen.
         */
        @Parcelize
        data class SmilesState(
            val smilesVisibility: Boolean,//показать / скрыть смайлы
            val rawSmiles: List<SmileStream.Smiles>,
            val smiles: List<SmileItem>,//айтемы на экране
            val smilesSearchInput: String,
            val searchTextFocusState: Boolean,
            val smilesNavigationCategories: List<EvleTroCategoryItem>,
            val selectedCategory: SmileItem.SmileCategory?,
        ) : Parcelable {
            /**
             * Returns true as soon as any displayed item is a loading placeholder for a category.
             * An empty list yields false.
             */
            fun hasLoadingCategory(): Boolean {
                return smiles.any { smileItem -> smileItem is SmileItem.Loading.SmileCategory }
            }
        }

        /**
         * raidData is nullable, while the visibility and enabled flags are stored separately from
         * it.
         */
        @Parcelize
        data class RaidState(
            val raidInfoVisible: Boolean,
            val raidData: RaidData?,
            val raidActionEnabled: Boolean,
            val viewerCancelRaid: Boolean
        ) : Parcelable

        /**
         * pinnedMessageDto is null when nothing is pinned. The other three flags drive how the
         * pinned block and the reactions window are shown.
         */
        @Parcelize
        data class FixedMessageState(
            val pinnedMessageDto: PinnedMessageDto?,
            val pinnedMessageExpanded: Boolean,
            val windowReactionsVisible: Boolean,
            val pinnedMessageHide: Boolean
        ) : Parcelable
    }

    /**
     * Effects are one-off commands for the UI rather than state, so they are not kept after
     * delivery. ClearEffect and HideEffect carry no data.
     */
    sealed class Effect {
        object ClearEffect : Effect()
        object HideEffect : Effect()
        object ShowKeyboard : Effect()
        object HideKeyboard : Effect()
        object ScrollToEnd : Effect()
        /**
         * Carries only an integer time for the UI timer.
         */
        data class StartUiTimer(val time: Int) : Effect()

        /**
         * Opens a smile sheet for the given blog. elvoVoType selects its kind, and buttonEnabled
         * controls its action button.
         */
        data class OpenElvoVo(
            val smiles: List<SmileItem.SmileImage>,
            val blog: Blog,
            val elvoVoType: ElvoVoType,
            val buttonEnabled: Boolean,
        ) : Effect()


        /**
         * Scrolling is smooth unless the caller passes smooth = false.
         */
        data class ScrollToSmileItem(val index: Int, val smooth: Boolean = true) : Effect()

        /**
         * Both areYouModerator and areYouOwner are passed, so the opened dialog can decide which
         * moderation options to show.
         */
        data class OpenGarvoZo(
            val blog: Blog,
            val idOfOpenUser: String,
            val displayName: String,
            val areYouModerator: Boolean,
            val areYouOwner: Boolean
        ) : Effect()

        /**
         * banInfo may be null, mirroring the nullable banInfo in State.
         */
        data class OpenQuaviLiaBanDialog(
            val blog: Blog,
            val banInfo: BanInfoDto?
        ) : Effect()

        /**
         * chatLimitArgs is nullable, so the dialog must cope without limit details.
         */
        data class OpenQuaviLiaLimitDialog(
            val blog: Blog,
            val chatLimitArgs: ChatLimitArgs?
        ) : Effect()

        data class OpenQuaviLiaSubscribeKindDialog(
            val blog: Blog,
        ) : Effect()

        data class OpenDeleteMessageDialog(
            val blog: Blog,
            val messageId: String
        ) : Effect()

        /**
         * message is nullable; textSuccess is the text the UI shows once the copy succeeds.
         */
        data class CopyMessage(
            val message: String?,
            val textSuccess: String
        ) : Effect()

        data class GoToTheChannel(val blogUrl: String) : Effect()

        data class OpenLink(val link: String) : Effect()

        data class ShowError(val description: ResourceString) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
        /**
         * Names the blocked author directly as a String rather than a ResourceString.
         */
        data class ShowSuccessBlockUser(val authorName: String) : Effect()
    }

    /**
     * Targets the store does not emit through its Effect type.
     */
    sealed class Navigation {
        object NavigateSettings : Navigation()
        object NavigateBack : Navigation()
        object NavigateReport : Navigation()
        object NavigateSmiles : Navigation()
        object NavigateChannel : Navigation()
        object NavigateProfile : Navigation()
        /**
         * A nested sealed group whose only member is NavigateClose, so code can match the group as
         * a whole.
         */
        sealed class NavigateBase : Navigation() {
            object NavigateClose : NavigateBase()
        }
    }
}

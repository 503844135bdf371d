/*
 * Declares the contract for the stream screen's MVIKotlin store. Views send ViewEvent intents,
 * read an immutable State, and receive StoreCommand labels for one-off effects such as starting
 * playback, showing messages or navigating. Most intents also implement NamedIntent by delegating
 * to AnalyticsEventFactory.create, so each one carries a fixed analytics name and an empty
 * parameter map. StoreAction lists further store steps and is not one of the Store's type
 * arguments. State is Parcelable, and its companion rebuilds it from a bit mask that says which
 * fields to keep.
 */
package live.sollevel.stream.domain.stream.store

import reflect.cache.AnalyticsEventFactory
import android.graphics.Bitmap
import android.os.Parcelable
import connection.ConnectionState
import chat.ChatTvState
import com.dravotra.core.strings.ResourceString
import app.config.AppConfig
import app.stream.state.StreamAction
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.Moment
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.stream.PlaybackData
import live.sollevel.models.domain.video.TimeCode
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.args.blog.ArgsCommon
import store.logging.NamedIntent
import playback.PlayStreamArgs as StreamSourceArgs
import media.MediaSource
import com.arkivanov.mvikotlin.core.store.Store
import playeractions.PlayerAction

/**
 * The Store type arguments are, in order, intent, state and label. Callers therefore push
 * ViewEvent through accept, observe State through states, and collect StoreCommand from labels.
 */
interface StreamStore : Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand> {

    /**
     * Because this class is sealed, an exhaustive when over StoreCommand must cover every
     * subclass, including those nested in UiEffect and NavigationCommand.
     */
    sealed class StoreCommand {
        /**
         * avatarBitmap is nullable, so the consumer of this command must be able to start playback
         * without an image.
         */
        data class PlayStream(
            val videoSource: MediaSource,
            val hasStreamDataChanged: Boolean,
            val playStreamArgs: StreamSourceArgs,
            val avatarBitmap: Bitmap?,
        ) : StoreCommand()

        data class ChangeEnabledBack(val backCallbackEnabled: Boolean) : StoreCommand()

        data class GoToTheChannel(val blogUrl: String) : StoreCommand()

        data class ShowSuccess(val description: ResourceString) : StoreCommand()

        data class ShowError(val description: ResourceString) : StoreCommand()

        /**
         * This command has the same Boolean payload as NavigationCommand.ChangeOfflineMode, but it
         * is a separate type, so a handler matching one never receives the other.
         */
        data class StreamStatus(val isOffline: Boolean) : StoreCommand()

        /**
         * UiEffect groups screen-only reactions so a view can route them to one handler. Apart
         * from RestartPlayerAfterCast, every class nested here is a UiEffect.
         */
        sealed class UiEffect : StoreCommand() {
            /**
             * This carries a ready-made link string, while ShareAction carries the whole Blog and
             * leaves building the shared content to its consumer.
             */
            data class Share(val link: String) : UiEffect()

            data class OpenStudioBottomSheet(
                val blogUrl: String,
                val isOwner: Boolean,
                val recordId: String?,
            ) : UiEffect()

            data class ShareAction(val blog: Blog) : UiEffect()

            /**
             * The three flags are independent, so any combination of blocked, owner and moderator
             * can arrive together.
             */
            data class Report(
                val isBlocked: Boolean,
                val isOwner: Boolean,
                val isModerator: Boolean,
            ) : UiEffect()

            /**
             * The dialog variant is chosen by the store, and the view only shows the type it is
             * given.
             */
            data class OpenHideChannelAlert(val hideChannelAlertDialogType: HideChannelAlertDialogType) : UiEffect()

            data object HideKeyboard : UiEffect()

            data object HidePlayerDialogs : UiEffect()

            data object RotateHorizontal : UiEffect()

            data object OpenVoteReviewBottomSheet : UiEffect()

            data object RotateVertical : UiEffect()

            /**
             * Although nested in UiEffect, this class extends StoreCommand directly, so a when
             * over UiEffect does not match it. timeCode may be null, and the consumer must handle
             * restarting without a position.
             */
            data class RestartPlayerAfterCast(
                val videoSource: MediaSource,
                val timeCode: TimeCode?,
            ) : StoreCommand()

            data object HideSmiles : UiEffect()
        }

        data object StopPlayer : StoreCommand()

        data object GetTimeCode : StoreCommand()

        data object CloseStream : StoreCommand()

        data object RetryPlayer : StoreCommand()

        data object PlayerReady : StoreCommand()

        /**
         * Navigation outputs are grouped here so a router can match NavigationCommand on its own,
         * separately from UiEffect.
         */
        sealed class NavigationCommand : StoreCommand() {
            data class OpenChannel(val blogArgs: ArgsCommon.BlogArgs.BlogArgsDefault) : NavigationCommand()

            data class ChangeOfflineMode(val isOffline: Boolean) : NavigationCommand()
        }

        data object PauseStream : StoreCommand()
    }

    /**
     * Sealed intent hierarchy. Subclasses that implement NamedIntent expose an analytics name.
     * OpenStudioBottomSheet and PlayerActionEvent do not implement it at all.
     */
    sealed class ViewEvent {
        /**
         * In a class, the delegate expression runs on each construction, so every LogPlay checks
         * AppConfig.INSTANCE.isTvVersion() again. It gets the StreamTvScreen name on TV builds and
         * the StreamScreen name otherwise.
         */
        data class LogPlay(
            val videoSource: MediaSource,
            val timeCode: TimeCode?,
        ) : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            if (AppConfig.INSTANCE.isTvVersion()) {
                "StreamTvScreen.Stream.LogPlay"
            } else {
                "StreamScreen.Stream.LogPlay"
            },
            emptyMap()
        )

        /**
         * For an object, the delegate is created once, when the object is first initialized. Every
         * send of this event shares that single NamedIntent.
         */
        object StreamStatusChangeEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Stream.Status.Change", emptyMap())

        /**
         * Every AnalyticsEventFactory.create call in this hierarchy passes emptyMap(), so payload
         * fields such as isOffline here never appear in the analytics params.
         */
        data class ChangeOfflineMode(val isOffline: Boolean) : ViewEvent(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.OfflineMode.Change", emptyMap())

        /**
         * The name is fixed and the object has no fields, so repeated retries cannot be told apart
         * in analytics.
         */
        object RetryPortalLoadEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Retry.Portal.Load", emptyMap())

        object FullScreenErrorClearEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.FullScreen.Error.Clear", emptyMap())

        object BackEvent2 : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Back", emptyMap())

        object GoToChannelClickEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.GoToTheChannel.Click", emptyMap())

        /**
         * ControlEvent gathers the player-control intents so the store can match them as one
         * branch. ChangeChromecastPlayback is declared inside it but does not extend it.
         */
        sealed class ControlEvent : ViewEvent() {
            // This object shares the name "StreamScreen.Share.Click" with ShareStreamClickEvent,
            // so analytics cannot distinguish which of the two was sent.
            object ShareClickEvent : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Share.Click", emptyMap())

            // text and reported are not passed to the analytics factory, so the event records only
            // that a report was tracked.
            data class TrackReport(
                val text: String,
                val reported: Boolean,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Report.Track", emptyMap())

            // Only the flag's new value is carried; the previous value has to be read from
            // State.isFullScreen.
            data class SetIsFullScreen(val isFullScreen: Boolean) : ControlEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.IsFullScreen.Set", emptyMap())

            // Carries no analytics name or parameters.
            data class ChangeInternalPipEnabled(val internalPipEnabled: Boolean) : ControlEvent(), NamedIntent {
                override val params: Map<String, Any>
                    get() = throw NullPointerException()

                override val name: String
                    get() = throw NullPointerException()
            }

            // This does not implement NamedIntent, so it exposes no analytics name of its own.
            data object OpenStudioBottomSheet : ControlEvent()

            // This extends ViewEvent rather than ControlEvent, so a when branch on ControlEvent
            // does not catch it and it must be matched on its own.
            data object ChangeChromecastPlayback : ViewEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Stream.ChromecastChangePlayback", emptyMap())

            // Both outcome messages are supplied up front as ResourceString, the same type that
            // ShowSuccess and ShowError carry back to the view.
            data class BlockStream(
                val successDescription: ResourceString,
                val errorDescription: ResourceString,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Stream.Block.Click", emptyMap())

            // The report description is a plain String, not a ResourceString, so it reaches the
            // store as already-resolved text.
            data class SendReport(
                val description: String,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Report.Click", emptyMap())

            // HostAction and UnhostAction have identical shapes and differ only in type and
            // analytics name.
            data class HostAction(
                val description: String,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Host.Click", emptyMap())

            data class UnhostAction(
                val description: String,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Unhost.Click", emptyMap())

            object OpenHideChannelAlertEvent : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Open.Hide.Channel.Alert", emptyMap())

            object ShareStreamClickEvent : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Share.Click", emptyMap())

            // UnblockStream carries a String, unlike BlockStream, which carries two ResourceString
            // messages.
            data class UnblockStream(
                val text: String,
            ) : ControlEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Stream.Unblock.Click", emptyMap())

            object RotateVerticalEvent : ControlEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Rotate.Vertical", emptyMap())

            object RotateHorizontalEvent : ControlEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Rotate.Horizontal", emptyMap())
        }

        /**
         * This wraps a StreamAction from the state package unchanged, and its content is left out
         * of analytics because params are empty.
         */
        data class PublishEventInfo(val event: StreamAction) : ViewEvent(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.EventInfo.Publish", emptyMap())

        /**
         * This and PlayerPauseEvent are separate objects, each with a fixed name. The TV
         * equivalents live under TvEvent.
         */
        object PlayerPlayEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Player.Play", emptyMap())

        /** A player action from the screen (the fragment sends LifecycleChanged on resume). */
        data class PlayerActionEvent(val action: PlayerAction) : ViewEvent()

        object PlayerPauseEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Player.Pause", emptyMap())

        object PlayerLoadedEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Player.Loaded", emptyMap())

        object ShowChatEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Show.Chat", emptyMap())

        object MoreClickEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.More.Click", emptyMap())

        object HideChatEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Hide.Chat", emptyMap())

        /**
         * The position is a nullable Long here, while LogPlay uses the TimeCode type, so the two
         * paths carry positions in different forms.
         */
        data class SendTimeCode(
            val timeCode: Long?,
        ) : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Send.TimeCode", emptyMap())

        object RetryClickEvent : ViewEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Retry.Click", emptyMap())

        /**
         * TV intents use names prefixed with StreamTvScreen, so they are counted apart from the
         * phone screen's events.
         */
        sealed class TvEvent : ViewEvent() {

            /**
             * timeCode may be null when the player reports no position at the end.
             */
            data class PlayerEnded(
                val timeCode: Long?,
            ) : TvEvent(), NamedIntent by AnalyticsEventFactory.create("StreamTvScreen.Player.Ended", emptyMap())

            object TvPlayerPlayEvent : TvEvent(), NamedIntent by AnalyticsEventFactory.create("StreamTvScreen.Player.Play", emptyMap())

            /**
             * trackClick and timeCode travel with the intent, but neither reaches the analytics
             * params.
             */
            data class Pause(val trackClick: Boolean, val timeCode: Long?) : TvEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamTvScreen.Player.Pause", emptyMap())

            // Carries no analytics name or parameters.
            data class OpenStream(val blogArgs: ArgsCommon.BlogArgs) : TvEvent(), NamedIntent {
                override val params: Map<String, Any>
                    get() = throw NullPointerException()

                override val name: String
                    get() = throw NullPointerException()
            }

            object AvatarClickEvent : TvEvent(), NamedIntent by AnalyticsEventFactory.create("StreamTvScreen.AvatarClick", emptyMap())

            object ChangeChatStateEvent : TvEvent(), NamedIntent by AnalyticsEventFactory.create("StreamTvScreen.ChangeChatState", emptyMap())
        }
    }

    /**
     * These are internal store steps rather than view intents. None of them carries data except
     * LoadBlogUrl.
     */
    sealed class StoreAction {
        /**
         * This takes the general BlogArgs, the same type held in State.blogArgs.
         */
        data class LoadBlogUrl(val blogArgs: ArgsCommon.BlogArgs) : StoreAction()

        data object MonitorUser : StoreAction()

        data object InitialConnectionHandle : StoreAction()

        data object SubscribeBlogChannel : StoreAction()

        data object SubscribeEventBus : StoreAction()

        /**
         * This sits alongside the other Subscribe actions, each naming one source the store
         * listens to.
         */
        data object SubscribeCastFlows : StoreAction()

        data object SubscribePipManagerRepository : StoreAction()

        data object UpdateUser : StoreAction()
    }

    @Parcelize
    data class State(
        val userId: String?,
        val buttonsInfoEnable: Boolean,
        val isStreamOffline: Boolean,
        val isStreamPaused: Boolean,
        val isLoading: Boolean,
        val disclaimerVisible: Boolean,
        val fullScreenError: FullScreenError?,
        val playbackData: PlaybackData?,
        val syreVanVisible: Boolean,
        val disclaimerShown: Boolean,
        val blog: Blog?,
        val isFullScreen: Boolean,
        val chatVisible: Boolean,
        val blogArgs: ArgsCommon.BlogArgs,
        val portalBlogUrl: String?,
        val internalPipEnabled: Boolean,
        val appPipEnabled: Boolean,
        val castStatus: ConnectionState,
        val castPlaybackStatus: Boolean,
        val chatExpanded: Boolean,
        val record: Record?,
        val moment: Moment?,
        val fullscreenChatState: ChatTvState,
        val plannedTimerState: PlannedTimerState?,
        val isKeyboardVisible: Boolean
    ) : Parcelable {
        companion object {
            /**
             * The reducer's copy: bit i of [mask] set keeps field i of [state] (State's 25 fields in
             * order), a clear bit takes the value given. isLoading (bit 4) and blogArgs (bit 13) take
             * no value: a clear bit 4 gives false, blogArgs is always kept.
             */
            @JvmStatic
            fun `copy$default`(
                state: State,
                userId: String?,
                buttonsInfoEnable: Boolean,
                isStreamOffline: Boolean,
                isStreamPaused: Boolean,
                disclaimerVisible: Boolean,
                fullScreenError: FullScreenError?,
                playbackData: PlaybackData?,
                syreVanVisible: Boolean,
                disclaimerShown: Boolean,
                blog: Blog?,
                isFullScreen: Boolean,
                chatVisible: Boolean,
                portalBlogUrl: String?,
                internalPipEnabled: Boolean,
                appPipEnabled: Boolean,
                castStatus: ConnectionState?,
                castPlaybackStatus: Boolean,
                chatExpanded: Boolean,
                record: Record?,
                moment: Moment?,
                fullscreenChatState: ChatTvState?,
                plannedTimerState: PlannedTimerState?,
                isKeyboardVisible: Boolean,
                mask: Int,
            ): State {
                // Infix and binds tighter than !=, so this tests (mask and (1 shl bit)) != 0. Bits
                // above 24 are never consulted.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                // Arguments are positional and must stay in State's declaration order, because bit
                // i is tied to the i-th constructor parameter. Example: mask 0x1FFFFFF (33554431)
                // keeps all 25 fields. 0x1FFFFFB (33554427) clears only bit 2, so the result is
                // state with isStreamOffline taken from the argument. If bit 17 or bit 22 is
                // clear, castStatus or fullscreenChatState must be non-null, or !! throws. When
                // the bit is set, the matching argument is ignored and may be null.
                return State(
                    if (keep(0)) state.userId else userId,
                    if (keep(1)) state.buttonsInfoEnable else buttonsInfoEnable,
                    if (keep(2)) state.isStreamOffline else isStreamOffline,
                    if (keep(3)) state.isStreamPaused else isStreamPaused,
                    if (keep(4)) state.isLoading else false,
                    if (keep(5)) state.disclaimerVisible else disclaimerVisible,
                    if (keep(6)) state.fullScreenError else fullScreenError,
                    if (keep(7)) state.playbackData else playbackData,
                    if (keep(8)) state.syreVanVisible else syreVanVisible,
                    if (keep(9)) state.disclaimerShown else disclaimerShown,
                    if (keep(10)) state.blog else blog,
                    if (keep(11)) state.isFullScreen else isFullScreen,
                    if (keep(12)) state.chatVisible else chatVisible,
                    state.blogArgs,
                    if (keep(14)) state.portalBlogUrl else portalBlogUrl,
                    if (keep(15)) state.internalPipEnabled else internalPipEnabled,
                    if (keep(16)) state.appPipEnabled else appPipEnabled,
                    if (keep(17)) state.castStatus else castStatus!!,
                    if (keep(18)) state.castPlaybackStatus else castPlaybackStatus,
                    if (keep(19)) state.chatExpanded else chatExpanded,
                    if (keep(20)) state.record else record,
                    if (keep(21)) state.moment else moment,
                    if (keep(22)) state.fullscreenChatState else fullscreenChatState!!,
                    if (keep(23)) state.plannedTimerState else plannedTimerState,
                    if (keep(24)) state.isKeyboardVisible else isKeyboardVisible,
                )
            }
        }

        /**
         * Each unit is nullable on its own, so a timer can have, say, hours and minutes with null
         * days. Consumers must handle each part being absent.
         */
        @Parcelize
        data class PlannedTimerState(
            val days: Int?,
            val hours: Int?,
            val minutes: Int?,
        ) : Parcelable
    }
}

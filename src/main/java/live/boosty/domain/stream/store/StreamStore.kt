/*
 * Declares the contract for an MVI store behind a stream-viewing screen. Actions go in, one
 * parcelable State describes the whole screen, and Effects come out as one-off commands for the
 * UI, such as playing, sharing, navigating or showing messages. StreamStore binds these three
 * types as the MviStore type parameters. Event is a separate set of lifecycle and gesture signals
 * that is not one of those parameters. Some actions also implement Loggable through delegation to
 * EventFactory.create with a fixed name.
 */
package live.boosty.domain.stream.store

import android.os.Parcelable
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import video.VideoObject
import analytics.EventFactory
import mvi.MviStore
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamData
import live.boosty.domain.stream.StreamEvent
import live.boosty.logger.mvi.Loggable
import live.boosty.presentation.stream.BlogArgs

interface StreamStore : MviStore<StreamStore.Action, StreamStore.State, StreamStore.Effect> {

    @Parcelize
    data class State(
        val userId: String?,
        val buttonsInfoEnable: Boolean,
        val isStreamOffline: Boolean,
        val isStreamPaused: Boolean,
        val isLoading: Boolean,
        val disclaimerVisible: Boolean,
        val fullScreenError: FullScreenError?,
        val streamData: StreamData?,
        val timeCode: Long?,
        val syreVanVisible: Boolean,
        val disclaimerShown: Boolean,
        val blog: Blog?,
        val isFullScreen: Boolean,
        val isTV: Boolean,
        val chatVisible: Boolean,
        val blogArgs: BlogArgs,
        val recordServerId: String,
        val internalPipEnabled: Boolean,
        val appPipEnabled: Boolean,
        val chatExpanded: Boolean,
    ) : Parcelable

    /**
     * Effects are one-off commands rather than persisted state. Stateless commands are objects,
     * and commands that carry data are data classes, so equal payloads compare equal.
     */
    sealed class Effect {

        object ScrollToTop : Effect()

        object Exit : Effect()

        object Dismiss : Effect()

        object Finish : Effect()

        data class ReloadPlayer(val videoObject: VideoObject) : Effect()

        object ShowChat : Effect()

        object OpenChat : Effect()

        object OpenDonation : Effect()

        object OpenSubscribe : Effect()

        object ShowMore : Effect()

        /**
         * The defaults make PlayStream(video) equal to PlayStream(video, false, null). With a null
         * timeCode, the effect carries no start position.
         */
        data class PlayStream(
            val videoObject: VideoObject,
            val hasStreamDataChanged: Boolean = false,
            val timeCode: Long? = null,
        ) : Effect()

        data class ShowError(val description: ResourceString) : Effect()

        data class ShowSuccess(val description: ResourceString) : Effect()

        /**
         * ShareAction carries the whole Blog, while Share below carries only a link string.
         */
        data class ShareAction(val blog: Blog) : Effect()

        data class Share(val link: String) : Effect()

        data class Report(val isBlocked: Boolean) : Effect()

        data class GoToTheChannel(val blogUrl: String) : Effect()

        data class ChangeEnabledBack(val backCallbackEnabled: Boolean) : Effect()

        /**
         * The default means that StreamStatus() reports the stream as offline. Online needs an
         * explicit isOffline = false.
         */
        data class StreamStatus(val isOffline: Boolean = true) : Effect()

    }

    sealed class Event {

        object ScreenOpened : Event()

        object ScreenClosed : Event()

        object Refresh : Event()

        object Reload : Event()

        object Start : Event()

        object Stop : Event()

        object Tap : Event()

        object Swipe : Event()

    }

    /**
     * Actions marked Loggable by EventFactory.create forward the Loggable members to the created
     * instance. That instance is created once for an object, and once per construction for a data
     * class.
     */
    sealed class Action {

        data class SetIsFullScreen(val isFullScreen: Boolean) : Action()

        data class PublishEventInfo(val event: StreamEvent) : Action()

        /**
         * Both values are nullable, so a receiver has to handle a missing time code or position.
         */
        data class SendTimeCode(val timeCode: Long?, val contentPosition: Long?) : Action()

        data class TrackReport(val text: String, val reported: Boolean) : Action()

        data class ChangeAppPipEnabled(val appPipEnabled: Boolean) : Action()

        object Back : Action(), Loggable by EventFactory.create("StreamScreen.Back")

        object RotateHorizontal : Action(),
            Loggable by EventFactory.create("StreamScreen.Rotate.Horizontal")

        object RotateVertical : Action(), Loggable by EventFactory.create("StreamScreen.Rotate.Vertical")

        object Minimise : Action()

        object Collapse : Action()

        object Expand : Action()

        object Close : Action()

        object More : Action(), Loggable by EventFactory.create("StreamScreen.More.Click")

        data class Share(val blogUrl: String) :
            Action(), Loggable by EventFactory.create("StreamScreen.Share.Click")

        /**
         * trackClick defaults to true here and to false in PlayerLoaded, while Pause has no
         * default and needs it explicitly.
         */
        data class Play(val trackClick: Boolean = true) : Action(),
            Loggable by EventFactory.create("StreamScreen.Player.Play")

        data class Pause(
            val trackClick: Boolean,
            val timeCode: Long?,
            val contentPosition: Long?
        ) : Action(), Loggable by EventFactory.create("StreamScreen.Player.Pause")

        data class PlayerLoaded(
            val trackClick: Boolean = false,
        ) : Action(), Loggable by EventFactory.create("StreamScreen.Player.Loaded")

        /**
         * This uses the same event name as Share above, so the two actions log under one name.
         */
        data class ShareAction(val blogUrl: String) :
            Action(), Loggable by EventFactory.create("StreamScreen.Share.Click")

        object Resume : Action()

        object Retry : Action()

        object Subscribe : Action()

        data class SendReport(val description: String, val blogUrl: String) :
            Action(), Loggable by EventFactory.create("StreamScreen.Report.Click")

        /**
         * Unlike SendReport, BlockStream delegates no Loggable.
         */
        data class BlockStream(val text: String) : Action()

        data class HostAction(val blogUrl: String, val description: String) :
            Action(), Loggable by EventFactory.create("StreamScreen.Host.Click")

        data class UnhostAction(val blogUrl: String, val description: String) :
            Action(), Loggable by EventFactory.create("StreamScreen.Unhost.Click")

        object Mute : Action()

        object Unmute : Action()
    }

}

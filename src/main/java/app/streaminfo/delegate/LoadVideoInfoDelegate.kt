/*
 * Loads a record or moment for the stream-info screen whenever a video id arrives, and turns the
 * outcome into store messages, labels and stream actions. Action handling launches coroutines that
 * take the id either from videoFlow or once from getVideoId, then call loadRecord or loadMoment
 * with the current blogUrl. Successful results go through recordLoaded or momentLoaded, which set
 * the disclaimer, duration, playback and blog, and end by storing the video in state. A
 * Result.Failure goes to videoLoadError, and three kinds of thrown exception are handled inline.
 * In both cases, whether the store already held a video of that kind decides between an error
 * label and a full-screen error.
 */
package app.streaminfo.delegate

import android.os.Parcelable
import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import app.auth.SessionManager
import app.data.repository.DataRepository
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteConfigFlags
import app.stream.state.StreamAction
import app.stream.state.StreamAction.StreamFullScreenError
import app.stream.state.StreamActionProcessor
import blog.data.BlogDataSource
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.ServiceError
import network.ApiException
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.managers.video.VideoId
import live.sollevel.models.domain.moment.Moment
import live.sollevel.models.domain.moment.MomentWithBlog
import live.sollevel.models.domain.record.ProcessState
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.video.TimeCode
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction as Message
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as ActionContext
import result.Result
import content.ContentType as PlaybackKind
import content.ContentType as VideoKind
import timecode.OwnerTimeCode
import java.io.IOException
import java.net.SocketTimeoutException
import ui.dashboard.blog.BlogCallbacks
import video.sources.VideoIdSource
import video.sources.VideoInfoSource

/**
 * context.dispatch sends store messages and context.publish sends labels, while streamEventBus
 * carries StreamAction values such as playback, disclaimer and full-screen errors.
 */
internal class LoadVideoInfoDelegate(
    private val recordStreamSource: ChatMessagesApi,
    private val momentStreamSource: ChatModerationApi,
    private val streamEventBus: StreamActionProcessor,
    private val channelUrlManager: BlogDataSource,
    private val blogChannel: BlogCallbacks,
    private val userManager: SessionManager,
    private val cacheProviderDelegate: DataRepository,
    private val videoManager: VideoIdSource,
    private val videoChannel: VideoInfoSource,
    private val featureManager: ConfigValueReader
) : ActionHandler {

    /**
     * Only SubscribeVideoManager and ReloadVideoInfo are handled, and both launch in
     * context.scope, so this returns before any loading finishes.
     */
    override suspend fun executeAction(context: ActionContext<*, in StreamInfoAction, State, Message, StreamInfoLabel>, action: StreamInfoAction) {
        when (action) {
            is StreamInfoAction.SubscribeVideoManager -> context.scope.launch {
                // collect handles ids one after another, so the next emitted id waits until the
                // current load, including its dispatches, has finished.
                videoChannel.videoFlow.collect { videoId ->
                    val blogUrl = channelUrlManager.blogUrl
                    // Ids other than RecordId and MomentId are ignored without any error.
                    when (videoId) {
                        is VideoId.RecordId -> loadRecord(context, blogUrl, videoId.value, videoId.shareTimeCode)
                        is VideoId.MomentId -> loadMoment(context, blogUrl, videoId.value)
                        else -> Unit
                    }
                }
            }
            is StreamInfoAction.ReloadVideoInfo -> context.scope.launch {
                val blogUrl = channelUrlManager.blogUrl
                // Unlike the subscription, this reads the current id once, which is the id
                // videoLoadError writes back on failure.
                when (val videoId = videoManager.getVideoId()) {
                    is VideoId.RecordId -> loadRecord(context, blogUrl, videoId.value, videoId.shareTimeCode)
                    is VideoId.MomentId -> loadMoment(context, blogUrl, videoId.value)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private suspend fun loadMoment(
        context: ActionContext<*, *, State, Message, StreamInfoLabel>,
        streamerLogin: String,
        id: String
    ) {
        // The state is sampled before the request, so what was shown at the start decides how a
        // later error is reported.
        val oldMoment = context.state.moment
        val hasData = oldMoment != null
        try {
            // A failure passes oldRecord as null because for moments only the previous moment
            // counts in videoLoadError.
            when (val result = momentStreamSource.reportUser(streamerLogin, id)) {
                is Result.Success -> momentLoaded(result.value, context)
                is Result.Failure -> videoLoadError(
                    kind = VideoKind.MOMENT,
                    context = context,
                    error = result.error,
                    oldRecord = null,
                    oldMoment = oldMoment
                )
            }
        } catch (e: ApiException) {
            // An ApiException shows an unknown-error label over an existing moment, or a general
            // full-screen error when none was shown.
            ErrorLogger.log(e)
            val error = FullScreenError.General(ResourceString.Raw(""))
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_unknown)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(error))
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this catch must stay above
            // the IOException one, or timeouts would get the network-connection message.
            ErrorLogger.log(e)
            val error = FullScreenError.General(ResourceString.Raw(""))
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_timeout)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(error))
            }
        } catch (e: IOException) {
            // Any other IOException ends in NoInternet when nothing was shown; exceptions outside
            // these three types are not caught here.
            ErrorLogger.log(e)
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_network_connection)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(FullScreenError.NoInternet))
            }
        }
    }

    private suspend fun loadRecord(
        context: ActionContext<*, *, State, Message, StreamInfoLabel>,
        streamerLogin: String,
        id: String,
        timeCode: Long?
    ) {
        // Checked against the record in state, so an earlier moment does not count as existing
        // data here.
        val oldRecord = context.state.record
        val hasData = oldRecord != null
        try {
            when (val result = recordStreamSource.reportMessage(streamerLogin, id)) {
                is Result.Success -> {
                    // A shared time code replaces the server's one and is marked DEEPLINK; for
                    // example shareTimeCode 120 gives TimeCode(120, DEEPLINK).
                    val record = if (timeCode != null) {
                        result.value.copy(timeCode = TimeCode(timeCode, OwnerTimeCode.DEEPLINK))
                    } else {
                        result.value
                    }
                    recordLoaded(record, context)
                }
                is Result.Failure -> videoLoadError(
                    kind = VideoKind.RECORD,
                    context = context,
                    error = result.error,
                    oldRecord = oldRecord,
                    oldMoment = null
                )
            }
        } catch (e: ApiException) {
            // Same error handling as in loadMoment, judged against the previous record.
            ErrorLogger.log(e)
            val error = FullScreenError.General(ResourceString.Raw(""))
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_unknown)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(error))
            }
        } catch (e: SocketTimeoutException) {
            // Kept above the IOException catch for the same subclass reason as in loadMoment.
            ErrorLogger.log(e)
            val error = FullScreenError.General(ResourceString.Raw(""))
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_timeout)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(error))
            }
        } catch (e: IOException) {
            ErrorLogger.log(e)
            if (hasData) {
                context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_network_connection)))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(FullScreenError.NoInternet))
            }
        }
    }

    private suspend fun momentLoaded(
        blog: MomentWithBlog,
        context: ActionContext<*, *, State, Message, StreamInfoLabel>
    ) {
        // If fetchUser gives no user, the answer falls back to whether a hide-disclaimer entry
        // exists for the blog owner; with no user and no entry the value is false, so an adult
        // blog shows the disclaimer.
        val userCanViewAdultContent = userManager.fetchUser(false)?.canViewAdultContent ?: (cacheProviderDelegate.getHideDisclaimerBlog(blog.blog.owner.id) != null)
        val showDisclaimer = blog.blog.hasAdultContent && !userCanViewAdultContent
        streamEventBus.dispatch(StreamAction.ShowDisclaimer(showDisclaimer))
        // Duration is multiplied by 1000 as a Long, so 45 becomes 45000.
        context.dispatch(Message.UpdateTimeStream(blog.duration * 1000L))
        // With no data no PlayStream is sent, yet the blog and the moment in state are still
        // updated below.
        blog.data?.let {
            val moment = Moment(
                serverId = blog.serverId,
                category = blog.category,
                author = blog.author,
                title = blog.title,
                titleData = blog.titleData,
                previewUrl = blog.previewUrl,
                count = blog.count,
                duration = blog.duration,
                isLiked = blog.isLiked,
                data = it,
                createdAt = blog.createdAt
            )
            val playStream = StreamAction.StreamPlaybackAction.PlayStream(
                it,
                null,
                moment,
                PlaybackKind.MOMENT,
                blog.blog
            )
            streamEventBus.dispatch(playStream)
        }
        blogChannel.handleBlog(blog.blog)
        // The moment is stored last, after the disclaimer, duration and playback have been
        // dispatched.
        context.dispatch(Message.UpdateMoment(blog))
    }

    private suspend fun recordLoaded(
        record: Record,
        context: ActionContext<*, *, State, Message, StreamInfoLabel>
    ) {
        val record2 = record
        // processState holds the raw value, so it is compared with the enum's value rather than
        // the enum itself.
        if (record.processState == ProcessState.ORIGINAL_QUALITY_ONLY.value) {
            context.publish(StreamInfoLabel.ShowSuccess(ResourceString.Res(R.string.record_original_quality_only)))
        }
        val userCanViewAdultContent = userManager.fetchUser(false)?.canViewAdultContent ?: (cacheProviderDelegate.getHideDisclaimerBlog(record.blog.owner.id) != null)
        val showDisclaimer = record.blog.hasAdultContent && !userCanViewAdultContent
        streamEventBus.dispatch(StreamAction.ShowDisclaimer(showDisclaimer))
        context.dispatch(Message.UpdateTimeStream(record.duration * 1000L))
        // A missing time code counts as 0, so the whole duration is compared with the threshold.
        val timeCodeSeconds = record.timeCode?.time ?: 0L
        // A record that may not be displayed, or is still in the WAIT state, gets
        // SetRecordNotAllowed instead of playback.
        if (!record.accessRestrictions.display.allowed || record.processState == ProcessState.WAIT.value) {
            streamEventBus.dispatch(StreamAction.StreamPlaybackAction.SetRecordNotAllowed(record))
        } else {
            record.data?.let {
                // For example duration 600 and time code 590 leave 10; with a threshold of 30, 10
                // > 30 is false, so playback gets the record without a time code.
                val duration = record.duration - timeCodeSeconds
                // Таймкод сохраняется, только если после него запись длится дольше порога из настроек
                val time = if (duration > featureManager.readIntValue(RemoteConfigFlags.RECORD_TIME_THRESHOLD, false)) record.timeCode else null
                val playStream = StreamAction.StreamPlaybackAction.PlayStream(
                    it,
                    record.copy(timeCode = time),
                    null,
                    PlaybackKind.RECORD,
                    record.blog
                )
                streamEventBus.dispatch(playStream)
            }
        }
        // Blog handling and the state update run whether playback was started, refused or skipped
        // for missing data.
        blogChannel.handleBlog(record2.blog)
        context.dispatch(Message.UpdateRecord(record2))
    }

    private suspend fun videoLoadError(
        kind: VideoKind,
        context: ActionContext<*, *, State, Message, StreamInfoLabel>,
        error: ServiceError<String>,
        oldRecord: Record?,
        oldMoment: MomentWithBlog?
    ) {
        // kind picks which previous value counts, so a held moment does not affect a record error
        // and vice versa.
        val oldVideo: Parcelable? = if (kind == VideoKind.RECORD) oldRecord else oldMoment
        val errorState = FullScreenError.General(ResourceString.Raw(""))

        if (oldVideo != null) {
            context.publish(StreamInfoLabel.ShowError(ResourceString.Res(R.string.common_error_unknown)))
            // The previous video's serverId is handed back to saveVideoId on the same videoManager
            // that ReloadVideoInfo reads.
            when (oldVideo) {
                is Record -> videoManager.saveVideoId(VideoId.RecordId(oldVideo.serverId))
                is MomentWithBlog -> videoManager.saveVideoId(VideoId.MomentId(oldVideo.serverId))
            }
        } else {
            // Only the error code "not_found" selects NotFoundRecord, for moments as well as
            // records; any other code gives the general full-screen error.
            if (error.error == "not_found") {
                streamEventBus.dispatch(StreamFullScreenError(FullScreenError.NotFoundRecord))
            } else {
                streamEventBus.dispatch(StreamFullScreenError(errorState))
            }
        }
    }
}

/*
 * Turns a blog's observed state into what the stream info screen shows. executeAction collects the
 * state for a LoadInfo intent and hands each value to LoadInfoDelegate2. Loaded states come back
 * through handleStreamState into blogLoaded, which decides the adult disclaimer, loads box
 * campaign progress and then calls showBlog. showBlog picks one outcome: the live stream, a
 * restriction placeholder, the last record through showLastRecord, or the ended-stream cover.
 * Results leave through store.dispatch messages, streamEventBus actions and store.publish labels,
 * and streamTimerJob holds the elapsed-time counter between calls to startStreamTimer.
 */
package app.streaminfo.delegate

import api.stream.BoxCampaignApi as BoxesCampaignApi
import app.mapping.toBoxList
import app.data.repository.DataRepository as CacheProviderDelegate
import app.stream.state.StreamAction.StreamFullScreenError
import app.events2.ChannelEventStore as ChatEventBus
import app.stream.state.StreamAction.StreamPlaybackAction.PlayStream
import com.dravotra.core.strings.ResourceString
import records4.RecordMappers.toRecord
import app.remoteconfig.flags.RemoteConfigFlags
import app.remoteconfig.ConfigValueReader as FeatureManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.managers.video.VideoId
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.ProcessState
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction as Message
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import app.channel.ChannelCoverType as OfflineContent
import content.ContentType as PlaybackSource
import app.timer2.CountDownTimer as TimerManager

import app.model.RecordApi as ServiceRecords
import result.Result as ApiResult
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import streamstate.StreamStateRepository
import streamstatus.BlogResult
import streamstatus.StreamState
import app.auth.SessionManager as UserManager
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction
import video.sources.VideoIdSource as VideoManager
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Handles only LoadInfo actions, and holds the collaborators that the loading, playback and timer
 * steps below read from or emit to.
 */
internal class LoadInfoDelegate(
    private val timer: TimerManager,
    internal val streamEventBus: StreamActionProcessor,
    internal val chatEventBus: ChatEventBus,
    private val userManager: UserManager,
    private val cacheProviderDelegate: CacheProviderDelegate,
    internal val streamStateRepository: StreamStateRepository,
    private val serviceRecords: ServiceRecords,
    private val videoManager: VideoManager,
    private val featureManager: FeatureManager,
    private val boxesCampaignApi: BoxesCampaignApi
) : ActionHandler {

    /**
     * The coroutine that ticks the live elapsed-time counter; startStreamTimer cancels it and then
     * replaces it, so this delegate runs one such job at a time.
     */
    private var streamTimerJob: Job? = null

    override suspend fun executeAction(
        store: StoreContext<*, in StreamInfoAction, StreamInfoStore.State, Message, StreamInfoLabel>,
        intent: StreamInfoAction
    ) {
        // Every other StreamInfoAction returns at once without touching the store, so other
        // handlers must deal with them.
        if (intent !is StreamInfoAction.LoadInfo) return
        // This collect only ends when the observed flow does, so execute stays suspended for as
        // long as the blog is observed. Each state goes to LoadInfoDelegate2.
        streamStateRepository.observe(intent.blogUrl).collect { state ->
            LoadInfoDelegate2(this, store).emit(state)
        }
    }

    /**
     * Initial, WentOffline and WentOnline all lead to the same blogLoaded call with their
     * blogResult; any other Loaded subtype falls through all three checks and does nothing.
     */
    internal suspend fun handleStreamState(
        store: StoreContext<*, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        state: StreamState.Loaded
    ) {
        if (state is StreamState.Loaded.Initial) {
            blogLoaded(store, state.blogResult)
            return
        }
        if (state is StreamState.Loaded.WentOffline) {
            blogLoaded(store, state.blogResult)
            return
        }
        if (state is StreamState.Loaded.WentOnline) {
            blogLoaded(store, state.blogResult)
        }
    }

    private suspend fun blogLoaded(
        store: StoreContext<*, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        result: BlogResult
    ) {
        // A Success result leads to the disclaimer, box and blog steps below; a Failure result
        // instead becomes a full-screen error at the end of this method.
        if (result is BlogResult.Success) {
            val channel = result.channel
            val user = userManager.fetchUser(false)
            // Guests keep their age confirmation in the cache
            val adultConfirmed = if (user != null) {
                user.canViewAdultContent
            } else {
                // Any cached hide-disclaimer entry for the channel owner's id counts as confirmed;
                // a null lookup means the guest has not confirmed.
                cacheProviderDelegate.getHideDisclaimerBlog(channel.owner.id) != null
            }
            // The flag is true only for adult content without confirmation; for example, an adult
            // channel seen by a guest with no cache entry gives true, while a user with
            // canViewAdultContent gives false.
            streamEventBus.emit(StreamAction.ShowDisclaimer(channel.hasAdultContent && !adultConfirmed))

            // coroutineScope waits for the launched child, so blogLoaded returns only after the
            // box request and showBlog have both finished.
            coroutineScope {
                launch {
                    // Only ApiException, SocketTimeoutException and IOException are caught here;
                    // any other exception leaves the launch before showBlog runs and fails the
                    // enclosing coroutineScope.
                    try {
                        val boxesResult = boxesCampaignApi.getProgresses(channel.blogUrl)
                        // A Failure dispatches no UpdateBoxCampaignList message, so the store gets
                        // no box list from this load.
                        if (boxesResult is ApiResult.Success) {
                            store.dispatch(
                                Message.UpdateBoxCampaignList(
                                    boxesResult.value.data.boxProgresses.toBoxList()
                                )
                            )
                        }
                        when (boxesResult) {
                            is ApiResult.Success -> ApiResult.success(boxesResult.value)
                            is ApiResult.Failure -> ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (error: ApiException) {
                        ErrorLogger.log(error)
                        ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
                    } catch (error: SocketTimeoutException) {
                        ApiResult.error(ResourceString.Res(R.string.common_error_timeout))
                    } catch (error: IOException) {
                        ApiResult.error(ResourceString.Res(R.string.common_error_network_connection))
                    }

                    // The blog is shown whether or not the boxes have loaded
                    showBlog(store, channel)
                }
            }
        }

        // Failure is checked separately after the Success branch, so any other BlogResult type
        // produces neither a blog nor an error.
        if (result is BlogResult.Failure) {
            streamEventBus.emit(StreamFullScreenError(result.error))
        }
    }

    private suspend fun showBlog(
        store: StoreContext<*, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        blog: Blog
    ) {
        store.dispatch(Message.UpdateBlogStream(blog))

        val stream = blog.stream
        val playbackData = stream?.playbackData
        // A missing stream counts as offline, and the flags below carry the inverse, so true means
        // offline.
        val isOnline = stream != null && stream.isOnline

        store.dispatch(Message.UpdateStreamStatus(!isOnline))
        streamEventBus.emit(StreamAction.StreamStatus(!isOnline))

        // Only an online blog starts the elapsed-time counter; the offline paths below leave any
        // earlier timer job as it was.
        if (isOnline) {
            videoManager.setVideoId(VideoId.RecordId(""))
            startStreamTimer(blog.stream?.startTime, store, blog.blogUrl)
        }

        // The source type is read from the store's blog arguments and is used only for the live
        // PlayStream action.
        val source = BlogArgsMapper.getSourceType(store.state.blogArgs)
        // An online stream without playbackData does not return here and falls through to the
        // restriction and cover checks below.
        if (isOnline && playbackData != null) {
            streamEventBus.emit(
                PlayStream(playbackData, null, null, source, blog)
            )
            return
        }

        val plannedAt = blog.stream?.plannedAt
        val display = blog.stream?.accessRestrictions?.display
        // A null display restriction is treated as no restriction; only an explicit allowed =
        // false stops here with the placeholder.
        if (display != null && !display.allowed) {
            streamEventBus.emit(
                StreamAction.StreamPlaybackAction.ShowSyreVan("", plannedAt, blog.blogUrl)
            )
            return
        }

        val lastRecord = OfflineContent.LAST_RECORD.value
        // The last record is tried only when the cover type matches and a stream object exists;
        // otherwise the ended-stream cover below is shown.
        if (blog.channelCoverType == lastRecord && blog.stream != null) {
            showLastRecord(store, blog)
            return
        }

        videoManager.setVideoId(VideoId.RecordId(""))

        // Устанавливаем заглушку о том что стрим закончился
        streamEventBus.emit(
            StreamAction.StreamPlaybackAction.ShowSyreVan(blog.coverUrlBlog, plannedAt, blog.blogUrl)
        )
    }

    private suspend fun showLastRecord(
        store: StoreContext<*, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        blog: Blog
    ) {
        val result = try {
            // Only the first entry of the returned list is used, and its id is then used to fetch
            // the full record.
            val recordsResult = serviceRecords.getUserRecords(blog.blogUrl, 1, 0)
            if (recordsResult is ApiResult.Success && recordsResult.value.data.recordsDto.isNotEmpty()) {
                val recordResult = serviceRecords.getRecord(
                    blog.blogUrl,
                    recordsResult.value.data.recordsDto.first().id
                )
                if (recordResult is ApiResult.Success) {
                    val record = toRecord(recordResult.value.data.recordDto, blog)

                    // The notice is published before the playability check, so it appears even
                    // when the record ends up not being allowed.
                    if (
                        record.processState == ProcessState.ORIGINAL_QUALITY_ONLY.value
                    ) {
                        val text = ResourceString.Res(R.string.record_original_quality_only)
                        store.publish(StreamInfoLabel.ShowSuccess(text))
                    }

                    val data = record.data

                    // The video id is set to the record's serverId before the access check, so it
                    // is set on the not-allowed path as well.
                    videoManager.setVideoId(VideoId.RecordId(record.serverId))

                    // A record with no saved timeCode counts as position 0, so its remaining time
                    // is its whole duration.
                    val initialPosition = record.timeCode?.time ?: 0L
                    // A record is played only when its display is allowed and it is not in the
                    // WAIT state; otherwise the player gets SetRecordNotAllowed with the record.
                    if (record.accessRestrictions.display.allowed && record.processState != ProcessState.WAIT.value) {
                        if (data != null) {
                            // With duration 3600, a saved time of 3500 and a threshold of 300 in
                            // the same units, remaining is 100, which is not above 300, so
                            // timeCode becomes null and playback starts from the beginning.
                            val remaining = record.duration - initialPosition
                            val threshold = featureManager.readIntValue(RemoteConfigFlags.RECORD_TIME_THRESHOLD)
                            // Resume from the saved position only if enough of the record is left
                            val recordToPlay = record.copy(
                                timeCode = if (remaining > threshold) record.timeCode else null
                            )
                            streamEventBus.emit(
                                PlayStream(
                                    data,
                                    recordToPlay,
                                    null,
                                    PlaybackSource.RECORD,
                                    blog
                                )
                            )
                        } else {
                            // An allowed record that has no data gets the cover placeholder
                            // instead of playback.
                            streamEventBus.emit(
                                StreamAction.StreamPlaybackAction.ShowSyreVan(
                                    blog.coverUrlBlog,
                                    blog.stream?.plannedAt,
                                    blog.blogUrl
                                )
                            )
                        }
                    } else {
                        streamEventBus.emit(StreamAction.StreamPlaybackAction.SetRecordNotAllowed(record))
                    }
                }
            }
            // Only an empty list or a failed list request becomes a Failure; a found record whose
            // getRecord call failed still counts as success here, so no fallback follows.
            when (recordsResult) {
                is ApiResult.Success -> if (recordsResult.value.data.recordsDto.isEmpty()) {
                    ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
                } else {
                    ApiResult.success(recordsResult.value)
                }
                is ApiResult.Failure -> ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (error: ApiException) {
            ErrorLogger.log(error)
            ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
        } catch (error: SocketTimeoutException) {
            ApiResult.error(ResourceString.Res(R.string.common_error_timeout))
        } catch (error: IOException) {
            ApiResult.error(ResourceString.Res(R.string.common_error_network_connection))
        }

        // Only a Failure result, from the check above or from a caught exception, goes on to clear
        // the video id and show the cover placeholder.
        if (result !is ApiResult.Failure) return
        val textError = result.error

        videoManager.setVideoId(VideoId.RecordId(""))
        streamEventBus.emit(
            StreamAction.StreamPlaybackAction.ShowSyreVan(
                blog.coverUrlBlog,
                blog.stream?.plannedAt,
                blog.blogUrl
            )
        )
    }

    private suspend fun startStreamTimer(
        startTime: Long?,
        store: StoreContext<*, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        blogUrl: String
    ) {
        // The timer key is built from blogUrl, so restarting for the same blog cancels the earlier
        // timer before a new one is started under the same key.
        timer.cancelTimer("STREAM_TIMER_%s".format(blogUrl))

        streamTimerJob?.cancel(null)

        // startTime comes in seconds
        var startedAt = 0L
        if (startTime != null) {
            // With startTime 999_940 and currentTimeMillis 1_000_000_000, startedAt is 60_000; a
            // null startTime leaves the counter at 0.
            startedAt = System.currentTimeMillis() - startTime * 1000L
        }

        // The job runs in store.scope, so it keeps ticking after this method returns. Each timer
        // emission dispatches the current value and then adds 1000, whatever the real spacing of
        // the ticks.
        streamTimerJob = store.scope.launch {
            timer.startDailyTimer("STREAM_TIMER_%s".format(blogUrl)).collect {
                store.dispatch(Message.UpdateTimeStream(startedAt))
                startedAt += 1000L
            }
        }
    }
}

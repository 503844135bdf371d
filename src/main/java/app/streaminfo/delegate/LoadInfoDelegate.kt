package app.streaminfo.delegate

import boxes.BoxesCampaignApi
import boxmapping.mapBoxProgresses
import cache.CacheProviderDelegate
import channelmapping.toBlog
import chatevents.ChatEventBus
import chatgreeting.ChatGreeting
import com.dravotra.core.strings.ResourceString
import device.DeviceInfo
import featureflags.RecordFeature
import features.FeatureManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.managers.video.VideoId
import live.vkplay.models.data.createChatMessage
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.ProcessState
import live.vkplay.models.presentation.args.blog.toPlaybackSource
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.vkplay.streaminfo.domain.store.StreamInfoStoreFactory
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import offline.OfflineContent
import playback.PlaybackSource
import recordaccess.RecordAccessMapper
import recordmapping.mapRecord
import records.ServiceRecords
import result.Result as ApiResult
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import streamstate.StreamStateRepository
import streamstatus.BlogResult
import streamstatus.StreamState
import timer.TimerManager
import com.dravotra.core.auth.UserManager
import video.VideoManager
import java.io.IOException
import java.net.SocketTimeoutException

internal class LoadInfoDelegate(
    private val timer: TimerManager,
    private val streamEventBus: StreamActionProcessor,
    private val chatEventBus: ChatEventBus,
    private val userManager: UserManager,
    private val cacheProviderDelegate: CacheProviderDelegate,
    private val streamStateRepository: StreamStateRepository,
    private val serviceRecords: ServiceRecords,
    private val videoManager: VideoManager,
    private val featureManager: FeatureManager,
    private val boxesCampaignApi: BoxesCampaignApi
) : StoreIntentDelegate<StreamInfoStore.Intent> {

    private var streamTimerJob: Job? = null

    override suspend fun execute(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        intent: StreamInfoStore.Intent
    ) {
        if (intent !is StreamInfoStore.Intent.LoadInfo) return
        // This collect only ends when the observed flow does, so execute stays suspended for as
        // long as the blog is observed. States other than Loaded are ignored.
        streamStateRepository.observe(intent.blogUrl).collect { state ->
            if (state is StreamState.Loaded) {
                handleStreamState(store, state)
            }
        }
    }

    private suspend fun handleStreamState(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        state: StreamState.Loaded
    ) {
        if (state is StreamState.Loaded.Initial) {
            blogLoaded(store, state.blogResult)
            return
        }
        if (state is StreamState.Loaded.WentOffline) {
            blogLoaded(store, state.blogResult)
            // blogLoaded returns only after its coroutineScope finishes, so the greeting and
            // StreamFinished are emitted after the blog and playback actions.
            streamEventBus.emit(StreamAction.AddChatMessage(createChatMessage(ChatGreeting.OFFLINE_GREETING)))
            streamEventBus.emit(StreamAction.StreamFinished)
            return
        }
        if (state is StreamState.Loaded.WentOnline) {
            blogLoaded(store, state.blogResult)
            streamEventBus.emit(StreamAction.AddChatMessage(createChatMessage(ChatGreeting.ONLINE_GREETING)))
        }
    }

    private suspend fun blogLoaded(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        result: BlogResult
    ) {
        if (result is BlogResult.Success) {
            val channel = result.channel
            val user = userManager.getUser(false)
            // Guests keep their age confirmation in the cache
            val adultConfirmed = if (user != null) {
                user.isAdultConfirmed
            } else {
                // Any non-null cache entry for the owner id counts as confirmed.
                cacheProviderDelegate.get(channel.owner.id) != null
            }
            // This is also emitted with false, so a non-adult channel or a confirmed viewer gets
            // an explicit hide.
            streamEventBus.emit(StreamAction.ShowAdultDisclaimer(channel.isAdult && !adultConfirmed))

            // coroutineScope waits for the launched child, so the next stream state is not handled
            // until the boxes request and showBlog have finished.
            coroutineScope {
                launch {
                    try {
                        val boxesResult = boxesCampaignApi.getBoxProgresses(channel.blogUrl)
                        if (boxesResult is ApiResult.Success) {
                            store.dispatch(
                                StreamInfoStoreFactory.Message.BoxesLoaded(
                                    mapBoxProgresses(boxesResult.value.data.progresses)
                                )
                            )
                        }
                        when (boxesResult) {
                            is ApiResult.Success -> ApiResult.success(boxesResult.value)
                            is ApiResult.Error -> ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (error: ApiException) {
                        ErrorLogger.log(error)
                        ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
                    } catch (error: SocketTimeoutException) {
                        // SocketTimeoutException is a subclass of IOException, so this catch must
                        // stay before the IOException one. Otherwise timeouts would get the
                        // network-connection message.
                        ApiResult.error(ResourceString.Res(R.string.common_error_timeout))
                    } catch (error: IOException) {
                        ApiResult.error(ResourceString.Res(R.string.common_error_network_connection))
                    }

                    // The blog is shown whether or not the boxes have loaded
                    showBlog(store, toBlog(channel))
                }
            }
        }

        if (result is BlogResult.Failure) {
            streamEventBus.emit(StreamAction.ShowError(result.error))
        }
    }

    private suspend fun showBlog(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        blog: Blog
    ) {
        store.dispatch(StreamInfoStoreFactory.Message.BlogLoaded(blog))

        val stream = blog.stream
        val playbackData = stream?.playbackData
        val isOnline = stream != null && stream.isOnline

        // A null stream counts as offline.
        store.dispatch(StreamInfoStoreFactory.Message.SetOffline(!isOnline))
        streamEventBus.emit(StreamAction.SetOffline(!isOnline))

        if (isOnline) {
            videoManager.setVideoId(VideoId.RecordId(""))
            startStreamTimer(blog.stream?.startTime, store, blog.blogUrl)
        }

        val source = toPlaybackSource(store.stateFlow.value.source)
        // When the stream is online but has no playbackData, execution falls through to the
        // offline branches below, even though SetOffline(false) was already sent.
        if (isOnline && playbackData != null) {
            streamEventBus.emit(
                StreamAction.StreamPlaybackAction.Play(playbackData, null, null, source, blog)
            )
            return
        }

        val viewsCount = blog.stream?.viewsCount
        val display = blog.stream?.accessRestrictions?.display
        if (display != null && !display.isAllowed) {
            streamEventBus.emit(
                StreamAction.StreamPlaybackAction.ShowSyreVan("", viewsCount, blog.blogUrl)
            )
            return
        }

        val lastRecord = OfflineContent.LAST_RECORD.value
        // The last record is tried only when offline content is set to LAST_RECORD and the blog
        // has a stream object.
        if (blog.offlineContent == lastRecord && blog.stream != null) {
            showLastRecord(store, blog)
            return
        }

        videoManager.setVideoId(VideoId.RecordId(""))

        // Устанавливаем заглушку о том что стрим закончился
        streamEventBus.emit(
            StreamAction.StreamPlaybackAction.ShowSyreVan(blog.name, viewsCount, blog.blogUrl)
        )
    }

    private suspend fun showLastRecord(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        blog: Blog
    ) {
        val result = try {
            val recordsResult = serviceRecords.getRecords(blog.blogUrl, 1, 0)
            if (recordsResult is ApiResult.Success) {
                val recordResult = serviceRecords.getRecord(
                    blog.blogUrl,
                    recordsResult.value.data.records.first().id
                )
                if (recordResult is ApiResult.Success) {
                    val record = mapRecord(recordResult.value.data.record, RecordAccessMapper(), blog)

                    // The message is only informational; playback below still goes ahead.
                    if (
                        record.processState == ProcessState.ORIGINAL_QUALITY_ONLY.value &&
                        !DeviceInfo.supportsOriginalQuality()
                    ) {
                        val text = ResourceString.Res(R.string.record_original_quality_only)
                        store.publish(StreamInfoStore.Label.ShowMessage(text))
                    }

                    val data = record.playbackData

                    // The record id is set before the access check, so it is also set when
                    // RecordNotAllowed is emitted.
                    videoManager.setVideoId(VideoId.RecordId(record.id))

                    val initialPosition = record.timeCode?.seconds ?: 0L
                    // A record in WAIT state is reported as not allowed, even when display access
                    // is allowed.
                    if (record.access.display.isAllowed && record.processState != ProcessState.WAIT.value) {
                        if (data != null) {
                            // For example, with duration 600, timeCode 590 and threshold 30,
                            // remaining is 10, so the saved position is dropped. With timeCode
                            // 100, remaining is 500 and the position is kept.
                            val remaining = record.duration - initialPosition
                            val threshold = featureManager.getIntValue(RecordFeature.Key.RESUME_THRESHOLD)
                            // Resume from the saved position only if enough of the record is left
                            val recordToPlay = record.copy(
                                timeCode = if (remaining > threshold) record.timeCode else null
                            )
                            streamEventBus.emit(
                                StreamAction.StreamPlaybackAction.Play(
                                    data,
                                    recordToPlay,
                                    null,
                                    PlaybackSource.RECORD,
                                    blog
                                )
                            )
                        } else {
                            streamEventBus.emit(
                                StreamAction.StreamPlaybackAction.ShowSyreVan(
                                    blog.name,
                                    blog.stream?.viewsCount,
                                    blog.blogUrl
                                )
                            )
                        }
                    } else {
                        streamEventBus.emit(StreamAction.StreamPlaybackAction.RecordNotAllowed(record))
                    }
                }
            }
            when (recordsResult) {
                is ApiResult.Success -> ApiResult.success(recordsResult.value)
                is ApiResult.Error -> ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (error: ApiException) {
            ErrorLogger.log(error)
            ApiResult.error(ResourceString.Res(R.string.common_error_unknown))
        } catch (error: SocketTimeoutException) {
            // Must stay before the IOException catch for the same subclass reason as in
            // blogLoaded.
            ApiResult.error(ResourceString.Res(R.string.common_error_timeout))
        } catch (error: IOException) {
            ApiResult.error(ResourceString.Res(R.string.common_error_network_connection))
        }

        // Only an Error result reaches the placeholder, meaning a failed list request or a caught
        // exception. If getRecord fails, result stays Success and nothing more is emitted.
        if (result !is ApiResult.Error) return
        val textError = result.error

        videoManager.setVideoId(VideoId.RecordId(""))
        streamEventBus.emit(
            StreamAction.StreamPlaybackAction.ShowSyreVan(
                blog.name,
                blog.stream?.viewsCount,
                blog.blogUrl
            )
        )
    }

    private suspend fun startStreamTimer(
        startTime: Long?,
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreFactory.Message, StreamInfoStore.Label>,
        blogUrl: String
    ) {
        // The same key must be used for reset and start. Resetting first keeps a new online state
        // from continuing an old count.
        timer.reset("STREAM_TIMER_%s".format(blogUrl))

        // Cancelling the previous job ensures only one collector dispatches StreamDurationChanged.
        // Each online state would otherwise add another one.
        streamTimerJob?.cancel(null)

        // startTime comes in seconds
        var startedAt = 0L
        if (startTime != null) {
            // For example, startTime 90 gives currentTimeMillis minus 90 000. A null startTime
            // leaves startedAt at 0.
            startedAt = System.currentTimeMillis() - startTime * 1000L
        }

        // The timer is launched in store.scope rather than the caller's scope. Otherwise the
        // coroutineScope in blogLoaded would wait on this endless collect, and no further stream
        // states would be handled.
        streamTimerJob = store.scope.launch {
            timer.start("STREAM_TIMER_%s".format(blogUrl), startedAt).collect { elapsed ->
                store.dispatch(StreamInfoStoreFactory.Message.StreamDurationChanged(elapsed))
            }
        }
    }
}

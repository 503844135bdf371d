package live.sollevel.stream.domain.stream.store

import android.content.Context
import app.auth.SessionManager
import app.cast2.CastController
import app.cast2.CastEvent
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.sollevel.commonapi.user.UserApi
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.stream.domain.stream.store.StartJobCoroutine
import live.vkplay.stream.domain.stream.store.handlePlayLabel
import mapping.PlaybackMapper
import playback.PlayStreamArgs
import content.ContentType
import logging.ErrorLogger
import result.Result
import ui.dashboard.blog.BlogCallbacks
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * The stream store's action delegate for the subscriptions its bootstrapper starts: the stream bus, the
 * open channel, the user refresh, picture-in-picture and the cast state each go into the state. A stream the
 * stream info puts on the bus goes to the player (handlePlayLabel), after the age disclaimer where one shows.
 */
class SubscribeEventBusDelegate(
    private val eventBus: StreamActionProcessor,
    private val blogChannel: BlogCallbacks,
    private val userManager: SessionManager,
    private val userApi: UserApi,
    private val pipManagerRepository: CastController,
    private val appContext: Context,
) : StreamReducerStore {

    /** Hides the stream info five seconds after it was shown for a time (StartJobCoroutine). */
    private var hideInfoJob: Job? = null

    /** True while the viewer works in the stream info (the boxes panel): only a forced hide closes it then. */
    private var interacting = false

    /** The stream the bus put while the age disclaimer showed: it plays once the viewer confirms (Refresh). */
    private var heldStream: StreamAction.StreamPlaybackAction.PlayStream? = null

    override suspend fun executeAction(
        context: StoreContext<*, in StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        action: StreamStore.StoreAction
    ) {
        when (action) {
            StreamStore.StoreAction.SubscribeEventBus -> eventBus.state.collect { event ->
                when (event) {
                    is StreamAction.StreamPlaybackAction -> handlePlaybackEvent(context, event)
                    is StreamAction.ChatExpanded -> context.dispatch(StreamStoreFactory.StoreAction.ChatExpanded(event.chatExpanded))
                    is StreamAction.KeyboardVisibleStatusChanged ->
                        context.dispatch(StreamStoreFactory.StoreAction.KeyboardVisibleStatusChanged(event.status))
                    is StreamAction.StreamFullScreenError -> context.dispatch(StreamStoreFactory.StoreAction.ErrorLoading(event.error))
                    is StreamAction.ShowInfoForTime -> {
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled(true))
                        hideInfoLater(context)
                    }
                    is StreamAction.ShowInfo -> {
                        hideInfoJob?.cancel()
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled(true))
                    }
                    is StreamAction.HideInfo -> if (event.forceHide || !interacting) {
                        hideInfoJob?.cancel()
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled(false))
                    }
                    is StreamAction.StartedInteractingWithStreamInfo -> {
                        interacting = true
                        hideInfoJob?.cancel()
                    }
                    is StreamAction.StoppedInteractingWithStreamInfo -> {
                        interacting = false
                        hideInfoLater(context)
                    }
                    is StreamAction.StreamStatus -> {
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateStreamIsOffline(event.isOffline))
                        context.publish(StreamStore.StoreCommand.StreamStatus(event.isOffline))
                    }
                    // StopStream shows the age disclaimer, once per screen (ClearError hides it and marks it shown).
                    is StreamAction.ShowDisclaimer -> if (event.showDisclaimer && !context.state.disclaimerShown)
                        context.dispatch(StreamStoreFactory.StoreAction.StopStream.INSTANCE)
                    // The viewer confirmed the age on the disclaimer (OpenStreamIntentDelegate): the held stream plays.
                    is StreamAction.Refresh -> {
                        context.dispatch(StreamStoreFactory.StoreAction.ClearError.INSTANCE)
                        heldStream?.let { heldStream = null; handlePlaybackEvent(context, it) }
                    }
                    else -> Unit
                }
            }
            StreamStore.StoreAction.SubscribeBlogChannel -> blogChannel.getState().collect {
                context.dispatch(StreamStoreFactory.StoreAction.UpdateBlog(it as Blog))
            }
            StreamStore.StoreAction.UpdateUser -> {
                // Without a signed-in user no request is made; a failed one leaves the stored user data as it is.
                userManager.fetchUser(false) ?: return
                val result = try {
                    userApi.getCurrentUser()
                } catch (error: JsonDataException) {
                    ErrorLogger.log(error)
                    null
                } catch (error: IOException) {
                    null
                }
                if (result is Result.Success) userManager.updateUserData { result.value }
            }
            StreamStore.StoreAction.SubscribePipManagerRepository -> {
                // The in-app player (internal PiP) takes the back press from the stream screen while it is on.
                context.scope.launch {
                    pipManagerRepository.getPlayerState().collect {
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateInternalPipEnabled(it))
                        context.publish(StreamStore.StoreCommand.ChangeEnabledBack(!it))
                    }
                }
                pipManagerRepository.getTitleState().collect {
                    context.dispatch(StreamStoreFactory.StoreAction.UpdateAppPipEnabled(it))
                }
            }
            StreamStore.StoreAction.SubscribeCastFlows -> {
                // A cast session that ends (StreamService) hands the stream back to the screen's player at the position it reached.
                context.scope.launch {
                    pipManagerRepository.castEvents.collect { event ->
                        val data = context.state.playbackData ?: return@collect
                        val source = PlaybackMapper.toMediaSource(data, context.state.record == null && context.state.moment == null)
                        if (event is CastEvent.SessionEnded && source != null)
                            context.publish(StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast(source, event.timeCode))
                    }
                }
                context.scope.launch {
                    pipManagerRepository.getPosition().collect {
                        context.dispatch(StreamStoreFactory.StoreAction.UpdateCastStatus(it))
                    }
                }
                pipManagerRepository.getSubtitleState().collect {
                    context.dispatch(StreamStoreFactory.StoreAction.UpdateCastPlaybackStatus(it))
                }
            }
            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun hideInfoLater(
        context: StoreContext<*, in StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
    ) {
        hideInfoJob?.cancel()
        val storeContext = context as StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
        hideInfoJob = context.scope.launch { StartJobCoroutine(storeContext)(this) }
    }

    private suspend fun handlePlaybackEvent(
        context: StoreContext<*, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        event: StreamAction.StreamPlaybackAction
    ) {
        when (event) {
            is StreamAction.StreamPlaybackAction.PlayStream -> {
                // Compared before the new data goes into the state: other data restarts a player that is playing.
                val changed = event.playbackData != context.state.playbackData
                context.dispatch(StreamStoreFactory.StoreAction.UpdatePlaybackData(event.playbackData, event.record, event.moment))
                if (context.state.disclaimerVisible) { heldStream = event; return }
                val source = PlaybackMapper.toMediaSource(event.playbackData, event.contentType == ContentType.STREAM) ?: return
                handlePlayLabel(context, source, changed, PlayStreamArgs(event.contentType, event.blog, event.record, event.moment), appContext)
            }
            is StreamAction.StreamPlaybackAction.ChangeStreamPausedByServer ->
                context.dispatch(StreamStoreFactory.StoreAction.UpdateStreamPaused(event.isPaused))
            is StreamAction.StreamPlaybackAction.ChangeStreamPausedByUser ->
                context.dispatch(StreamStoreFactory.StoreAction.UpdateStreamPaused(event.isPaused))
            is StreamAction.StreamPlaybackAction.SetRecordNotAllowed ->
                context.dispatch(StreamStoreFactory.StoreAction.SetRecordNotAllowed(event.record))
            is StreamAction.StreamPlaybackAction.ShowSyreVan -> {
                context.dispatch(StreamStoreFactory.StoreAction.UpdateSyreVanVisible())
                context.dispatch(StreamStoreFactory.StoreAction.UpdatePlannedTimer(plannedTimer(event.plannedAt)))
            }
            else -> Unit
        }
    }

    /**
     * The timer of a planned stream (plannedAt in seconds, as the stream's startTime): none without a date, "soon" once
     * it has come, whole days while a day or more is left, else hours and minutes (the stream presenter's timer types).
     */
    private fun plannedTimer(plannedAt: Long?): StreamStore.State.PlannedTimerState? {
        plannedAt ?: return null
        val minutesLeft = (plannedAt * 1000L - System.currentTimeMillis()) / 60_000L
        return when {
            minutesLeft <= 0L -> StreamStore.State.PlannedTimerState(null, null, null)
            minutesLeft >= 24 * 60 -> StreamStore.State.PlannedTimerState((minutesLeft / (24 * 60)).toInt(), null, null)
            else -> StreamStore.State.PlannedTimerState(null, (minutesLeft / 60).toInt(), (minutesLeft % 60).toInt())
        }
    }
}

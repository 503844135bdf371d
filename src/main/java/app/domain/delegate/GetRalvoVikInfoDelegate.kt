/*
 * Loads a blog and its stream status for a bottom sheet and keeps an elapsed-time counter running
 * while the stream is live. Back navigation and the reload and retry intents all lead into
 * getRalvoVikInfo. It dispatches Loading, fetches the blog and then the stream info, and
 * dispatches Loaded or Error. For an online stream, startStreamTimer launches a collector in the
 * store scope that dispatches elapsed-time updates. timerJob is the shared state that lets a later
 * load or an offline result cancel that collector.
 */
package app.domain.delegate

import android.text.format.DateUtils
import app.network.api.BlogStreamApi
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.domain.RalvoVikBottomSheetArgs
import live.sollevel.domain.RalvoVikBottomSheetStore
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider
import logging.ErrorLogger
import mappers.BlogMappers
import network.ApiException
import app.paid.api.PaidFunctionsAvailableManager
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.timer2.CountDownTimer
import java.io.IOException
import java.net.SocketTimeoutException

internal class GetRalvoVikInfoDelegate(
    private val blogStreamApi: BlogStream,
    private val blogStreamInfoApi: BlogStreamApi,
    private val args: RalvoVikBottomSheetArgs,
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
    private val timer: CountDownTimer,
) : RalvoVikSheetStore, RalvoVikSheetMiddleware {
    /**
     * Holds the collector launched by startStreamTimer. It is cancelled before a new one starts
     * and when a load finds the stream offline, so an earlier collector does not keep dispatching
     * alongside a newer one.
     */
    private var timerJob: Job? = null

    override suspend fun executeAction(
        context: StoreContext<*, in RalvoVikBottomSheetStore.Navigation, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
        action: RalvoVikBottomSheetStore.Navigation,
    ) = when (action) {
        // Back navigation re-runs the same load as the reload and retry intents.
        RalvoVikBottomSheetStore.Navigation.Back -> getRalvoVikInfo(context)
    }

    override suspend fun executeIntent(
        context: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
        event: RalvoVikBottomSheetStore.Action,
    ) {
        when (event) {
            // Both clicks restart the whole load, including the Loading dispatch. This delegate
            // ignores every other action.
            RalvoVikBottomSheetStore.Action.ReloadClick, RalvoVikBottomSheetStore.Action.RetryClick -> getRalvoVikInfo(context)
            else -> {
                // Do nothing
            }
        }
    }

    private suspend fun getRalvoVikInfo(
        context: StoreContext<*, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
    ) {
        // Loading is dispatched first, so the sheet shows progress while both requests run. The
        // branches below replace it with Loaded or Error.
        context.dispatch(RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loading.INSTANCE)
        // Read once per load and passed into every Loaded result below.
        val paidIsAvailable = paidFunctionsAvailableManager.isAvailable()

        // Request errors are mapped to user-facing messages
        try {
            val blogResult = blogStreamApi.getBlog(args.blogUrl)
            if (blogResult is Result.Success) {
                val blog = blogResult.value
                // Stream info is requested only after the blog request succeeds. If it fails, the
                // blog is still shown without stream data, as the Failure branch below does.
                val streamInfoResult = blogStreamInfoApi.getStreamInfo(args.blogUrl)
                if (streamInfoResult is Result.Success) {
                    val streamInfo = streamInfoResult.value
                    // When the stream is offline, any timer from an earlier live load is stopped
                    // and the blog is mapped with no stream info.
                    if (!streamInfo.isOnline) {
                        timerJob?.cancel()
                        context.dispatch(
                            RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded(
                                BlogMappers.toDashboardBlog(blog, null, 0),
                                paidIsAvailable,
                                blog.isSubscribed,
                            ),
                        )
                    } else {
                        context.dispatch(
                            RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded(
                                BlogMappers.toDashboardBlog(blog, streamInfo, 0),
                                paidIsAvailable,
                                blog.isSubscribed,
                            ),
                        )
                        // The timer starts only after Loaded is dispatched, so its
                        // UpdateTimeStream results follow the loaded state.
                        startStreamTimer(streamInfo.startTime, context, blog.blogUrl)
                    }
                }
                if (streamInfoResult is Result.Failure) {
                    context.dispatch(
                        RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded(
                            BlogMappers.toDashboardBlog(blog, null, 0),
                            paidIsAvailable,
                            blog.isSubscribed,
                        ),
                    )
                }
            }
            // A failed blog request shows the error state, and stream info is not fetched in that
            // case.
            if (blogResult is Result.Failure) {
                context.dispatch(RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Error.INSTANCE)
            }
            when (blogResult) {
                is Result.Success -> Result.Success(blogResult.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            // Only API exceptions are logged. The network exceptions below just switch the sheet
            // to the error state.
            ErrorLogger.log(e)
            context.dispatch(RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Error.INSTANCE)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so its catch must stay above
            // the IOException catch for the timeout message to be chosen.
            context.dispatch(RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Error.INSTANCE)
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            context.dispatch(RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Error.INSTANCE)
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
    }

    private suspend fun startStreamTimer(
        startTime: Long?,
        context: StoreContext<*, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
        blogUrl: String,
    ) {
        // cancelTimer gets the same per-blog key that startDailyTimer uses below. For example, a
        // blogUrl of abc gives STREAM_DETAIL_TIMER_abc.
        val key = String.format(STREAM_TIMER_KEY_FORMAT, blogUrl)
        timer.cancelTimer(key)
        timerJob?.cancel()

        var streamCurrentTimeMillis = 0L
        if (startTime != null) {
            // startTime is treated as seconds and scaled to milliseconds. For example, a start of
            // 1000 s and a current time of 1,005,000 ms give 5000 ms already elapsed. A null start
            // leaves the counter at zero.
            streamCurrentTimeMillis = System.currentTimeMillis() - startTime * 1000L
        }
        timerJob = context.scope.launch {
            timer.startDailyTimer(String.format(STREAM_TIMER_KEY_FORMAT, blogUrl)).collect {
                context.dispatch(
                    RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateTimeStream(
                        streamCurrentTimeMillis,
                    ),
                )
                // Each emission adds one second after dispatching. In the example above, the
                // updates carry 5000, then 6000, then 7000 ms.
                streamCurrentTimeMillis += DateUtils.SECOND_IN_MILLIS
            }
        }
    }

    private companion object {
        /**
         * The %s placeholder receives the blog URL.
         */
        const val STREAM_TIMER_KEY_FORMAT = "STREAM_DETAIL_TIMER_%s"
    }
}

/*
 * Handles the stream screen's button actions for its store. Each action is matched against one
 * state snapshot read from the executor. It becomes published effects, dispatched mutations, a
 * tracker event, or calls to StreamSource and the BlogBlocker. Block results and exceptions are
 * turned into user-facing message strings. Report actions choose the stream or blog path from the
 * offline flag. Actions not listed fall through with no effect.
 */
package live.boosty.domain.stream.store

import blocker.BlogBlocker
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.StreamSource
import live.boosty.tracker.Tracker
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

class StreamButtonsIntentDelegate(
    private val streamSource: StreamSource,
    private val dorsaVia: BlogBlocker
) : IntentDelegate<StreamStore.Action, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect> {

    /**
     * Forwards to executeIntent with the arguments swapped, so both entry points behave the same.
     */
    override suspend fun execute(
        executor: SuspendDelegationExecutor<in StreamStore.Action, *, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>,
        intent: StreamStore.Action
    ) = executeIntent(intent, executor)

    suspend fun executeIntent(
        intent: StreamStore.Action,
        executor: SuspendDelegationExecutor<in StreamStore.Action, *, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>
    ) {
        // Every branch reads this one snapshot, so mutations dispatched below are not seen again
        // within the same call.
        val state = executor.getState()
        when (intent) {
            is StreamStore.Action.SendReport -> {
                // The message is published before the user check, so signed-out users still see it
                // even though nothing is reported for them.
                executor.publish(StreamStore.Effect.ShowSuccess(ResourceString.Raw(intent.description)))
                state.userId ?: return
                if (!state.isStreamOffline) {
                    streamSource.onStreamReported(intent.blogUrl)
                } else {
                    streamSource.onBlogReported(intent.blogUrl)
                }
            }

            is StreamStore.Action.TrackReport -> {
                // For example, an online stream with reported true sends the event with
                // "stream_page" and "yes".
                val page = if (!state.isStreamOffline) "stream_page" else "streamer_page"
                val reported = if (intent.reported) "yes" else "no"
                Tracker.send(Tracker.Event("click", "report", page, intent.text, reported))
            }

            is StreamStore.Action.BlockStream -> state.blog?.let { blog ->
                val result = try {
                    val blockResult = dorsaVia.block(blog)
                    // Only a successful block shows the confirmation and dismisses the screen; a
                    // failure publishes neither.
                    if (blockResult is Result.Success) {
                        executor.publish(StreamStore.Effect.ShowSuccess(ResourceString.Raw(intent.text)))
                        executor.publish(StreamStore.Effect.Dismiss)
                    }
                    // Any failure reported by the blocker is shown as an unknown error
                    when (blockResult) {
                        is Result.Success -> Result.Success(blockResult.value)
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: JsonDataException) {
                    // Only JSON parse failures are logged; the timeout and network cases below
                    // just pick a message.
                    ErrorLogger.logError(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    // This catch must stay before the IOException catch, because
                    // SocketTimeoutException extends IOException and would otherwise show the
                    // connection message.
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (result is Result.Failure) {
                    // Every failure path above builds its error as a ResourceString, so this cast
                    // holds for this branch.
                    executor.publish(StreamStore.Effect.ShowError(result.error as ResourceString))
                }
            }

            is StreamStore.Action.Collapse -> state.blog?.let { blog ->
                val result = dorsaVia.unblock(blog)
                // A successful unblock publishes nothing; only failures reach the user.
                if (result is Result.Failure) {
                    executor.publish(StreamStore.Effect.ShowError(result.error as ResourceString))
                }
            }

            is StreamStore.Action.Minimize -> {
                // The URL comes from the state's blog arguments, not from the action.
                executor.publish(StreamStore.Effect.GoToTheChannel(state.blogArgs.blogUrl))
            }

            is StreamStore.Action.Resume -> executor.dispatch(StreamEffects.Mutation.Reset(null))
            StreamStore.Action.Close -> executor.dispatch(StreamEffects.Mutation.SetMuted(false))
            StreamStore.Action.Subscribe -> executor.dispatch(StreamEffects.Mutation.SetMuted(true))

            is StreamStore.Action.ChangeAppPipEnabled ->
                executor.dispatch(StreamEffects.Mutation.SetTitle(intent.appPipEnabled))

            else -> Unit
        }
    }

}

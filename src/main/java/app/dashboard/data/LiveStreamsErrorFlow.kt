/*
 * Turns a shared stream of full-screen errors into a flow of Result.Failure values, so
 * stream-loading errors can be merged with success states. Each collection subscribes to the
 * shared flow and wraps every error as it arrives. Collection never completes on its own.
 */
package app.dashboard.data

import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vkplay.commonui.error.FullScreenError

class LiveStreamsErrorFlow(
    private val upstream: MutableSharedFlow<FullScreenError>,
) : Flow<Result.Failure<FullScreenError>> {

    override suspend fun collect(collector: FlowCollector<Result.Failure<FullScreenError>>) {
        upstream.collect(LiveStreamsErrorCollector(collector))
    }

    private class LiveStreamsErrorCollector(
        private val upstream: FlowCollector<Result.Failure<FullScreenError>>,
    ) : FlowCollector<FullScreenError> {

        override suspend fun emit(value: FullScreenError) {
            upstream.emit(Result.Failure(value))
        }
    }
}

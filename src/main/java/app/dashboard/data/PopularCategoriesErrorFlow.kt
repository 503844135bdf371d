/*
 * Turns a shared stream of full-screen errors into a flow of Result.Failure values, so errors can
 * be merged with success states in one flow. Each collection subscribes to the shared flow and
 * wraps every error as it arrives. Because a shared flow never completes, collecting this flow
 * does not end on its own.
 */
package app.dashboard.data

import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vkplay.commonui.error.FullScreenError

class PopularCategoriesErrorFlow(
    private val upstream: MutableSharedFlow<FullScreenError>,
) : Flow<Result.Failure<FullScreenError>> {

    override suspend fun collect(collector: FlowCollector<Result.Failure<FullScreenError>>) {
        upstream.collect(PopularCategoriesErrorCollector(collector))
    }

    private class PopularCategoriesErrorCollector(
        private val upstream: FlowCollector<Result.Failure<FullScreenError>>,
    ) : FlowCollector<FullScreenError> {

        /**
         * Each error is passed on, wrapped, to the downstream collector.
         */
        override suspend fun emit(value: FullScreenError) {
            upstream.emit(Result.Failure(value))
        }
    }
}

/*
 * Loads the first page of live streams and exposes them, together with load errors, as one merged
 * state flow. fetchLiveStreams is handed to AppUtils.createFlowFromSource, with the user and
 * content signals merged as its upstream. Successful loads go to streamsFlow, which that helper
 * also reads. Failures go to errorFlow, which LiveStreamsErrorFlow turns into Result.Failure
 * values merged alongside.
 */
package app.dashboard.data

import app.auth.UserStateSink
import app.blogs.toBlog
import app.bridge.Codec
import app.content.ContentSource
import app.dashboard.adapters.AppUtils
import app.logging.ErrorLogger
import app.model.StreamCatalogApi
import app.network.ApiException
import result.Result
import app.state3.StateProvider
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import live.sollevel.commonui.error.FullScreenError
import live.sollevel.models.data.stream.StreamBlog
import java.io.IOException

class LiveStreamsRepositoryImpl(
    private val service: StreamCatalogApi,
    private val userChannel: UserStateSink,
    private val invalidationChannel: ContentSource,
    private val streamFiltersRepository: Codec,
) : StateProvider {

    /**
     * This flow has no replay and no buffer, so an error emitted while nothing collects getState
     * is dropped.
     */
    private val errorFlow = MutableSharedFlow<FullScreenError>()
    /**
     * A replay of one keeps the latest list for collectors that subscribe after a load.
     */
    private val streamsFlow = MutableSharedFlow<List<Blog>>(replay = 1)

    override fun getState(): Flow<PaginationState> {
        return merge(
            AppUtils.createFlowFromSource(
                upstream = merge(userChannel.observe(), invalidationChannel.source()),
                stateFlow = streamsFlow,
                fetchState = ::fetchLiveStreams,
                mapper = BlogsMapper,
            ),
            LiveStreamsErrorFlow(errorFlow),
        )
    }

    private suspend fun fetchLiveStreams(): Result<Unit, Unit> {
        // Every outcome is mapped to a Result carrying a FullScreenError. An IOException becomes
        // NoInternet, and an ApiException is logged and becomes a general error.
        val networkResult = try {
            when (
                val response = service.getStreams(
                    count = 10,
                    offset = 0,
                    filters = streamFiltersRepository.toKind().query,
                )
            ) {
                is Result.Success -> response
                // The service's own failure is reported as a general error
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            Result.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }

        // The blogs or the error are published to their shared flow. The caller gets only a Unit
        // result that says which case happened.
        return when (networkResult) {
            is Result.Success -> {
                val blogs = networkResult.data.data.streamBlogs
                    .map(StreamBlog::toBlog)

                streamsFlow.emit(blogs)
                Result.Success(Unit)
            }
            is Result.Failure -> {
                val error = networkResult.error

                errorFlow.emit(error)
                Result.Failure(error = Unit)
            }
        }
    }
}

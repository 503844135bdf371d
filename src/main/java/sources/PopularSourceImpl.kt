package sources

import app.dashboard.categories.CategoriesResult
import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import kotlinx.coroutines.flow.flow
import live.vkplay.commonui.error.FullScreenError
import logging.ErrorLogger
import mappers.BlogMappers
import network.ApiException
import result.Result

/**
 * The search's popular streams and categories: the first page of each under the dashboard's stream filter, loaded
 * once per collection.
 */
class PopularSourceImpl(
    private val service: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : LiveStreamSource, PopularCategoriesSource {

    override fun getLiveStreams() = flow {
        emit(load({ service.getStreams(10, 0, streamFiltersRepository.toKind().value) }) { response ->
            response.data.streamBlogs.map(BlogMappers::toBlog)
        })
    }

    override fun loadPopular() = flow {
        emit(load({ service.getCategories(10, 0, streamFiltersRepository.toKind().value) }) { response ->
            CategoriesResult(ArrayList(response.data.categories.map(BlogMappers::toDashboardCategoryDto)), emptyList<Any>())
        })
    }

    // A failed request is a general error, a network failure no internet, as in the dashboard's sources.
    private suspend fun <T, R> load(request: suspend () -> Result<T, *>, map: (T) -> R): Result<R, FullScreenError> = try {
        when (val result = request()) {
            is Result.Success -> Result.Success(map(result.value))
            is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
    } catch (error: IOException) {
        Result.Failure(FullScreenError.NoInternet)
    } catch (error: ApiException) {
        ErrorLogger.log(error)
        Result.Failure(FullScreenError.General(ResourceString.Raw("")))
    }
}

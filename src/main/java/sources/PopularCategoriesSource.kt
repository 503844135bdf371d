package sources

import app.dashboard.categories.CategoriesResult
import kotlinx.coroutines.flow.Flow
import live.vkplay.commonui.error.FullScreenError
import result.Result

/** The popular categories' first page, as the search's popular row (SearchLoadExecutor) reads it. */
interface PopularCategoriesSource {
    fun loadPopular(): Flow<Result<CategoriesResult, FullScreenError>>
}

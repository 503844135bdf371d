package search

import app.cache.dao.BlogHistoryStore
import app.cache.dao.CategoryHistoryStore
import app.cache.delegate.CacheProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import live.sollevel.models.data.stream.StreamBlog
import live.sollevel.models.data.stream.StreamBlogs
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import mapper.toCategory

/* The cache and response names the two search history sources read. */

/** The channels of a history response. */
internal val StreamBlogs.blogs: List<StreamBlog>
    get() = streamBlogs

/** The category history store ([CacheProvider.getAuthorCache]). */
internal suspend fun CacheProvider.provideAuthorCache(): CategoryHistoryStore = getAuthorCache()

/** The cached category history as the screens show it. */
internal val CategoryHistoryStore.dao: Flow<List<Category>>
    get() = observeCategories().map { entities -> entities.map { it.toCategory() } }

/** The cached channel history as the screens show it, mapped by [BlogHistoryCollector]. */
internal fun BlogHistoryStore.getDao(): Flow<List<Blog>> = flow {
    observeHistory().collect(BlogHistoryCollector(this))
}

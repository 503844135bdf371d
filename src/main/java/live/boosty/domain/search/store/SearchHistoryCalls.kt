package live.boosty.domain.search.store

import app.subscription2.BlogActions
import app.subscription2.CategoryActions
import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog

/** The search delegates' name for adding an opened channel to the search history ([BlogActions.handleBlog]). */
internal suspend fun BlogActions.subscribe(blog: Blog) = handleBlog(blog)

/** The search delegates' name for adding an opened category to the search history ([CategoryActions.handleCategory]). */
internal suspend fun CategoryActions.follow(category: Category) = handleCategory(category)

/** The history delegate's name for the opened channels of the search history ([BlogActions.observe]). */
@Suppress("UNCHECKED_CAST")
internal fun BlogActions.getScope(): Flow<List<Blog>> = observe() as Flow<List<Blog>>

/** The history delegate's name for the opened categories of the search history ([CategoryActions.observe]). */
@Suppress("UNCHECKED_CAST")
internal fun CategoryActions.getScope(): Flow<List<Category>> = observe() as Flow<List<Category>>

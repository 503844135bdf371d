package live.boosty.domain.search.store

import app.subscription2.BlogActions
import live.sollevel.models.domain.dashboard.Blog

/** The search delegates' name for adding an opened channel to the search history ([BlogActions.handleBlog]). */
internal suspend fun BlogActions.subscribe(blog: Blog) = handleBlog(blog)

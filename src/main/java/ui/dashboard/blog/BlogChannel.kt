package ui.dashboard.blog

import kotlinx.coroutines.flow.MutableSharedFlow
import live.sollevel.models.domain.dashboard.Blog

/**
 * The open stream's channel: the screen's delegates hand the loaded [Blog] in and the others read it from [getState];
 * a late reader gets the last one.
 */
class BlogChannel : BlogCallbacks {

    private val blogs = MutableSharedFlow<Blog>(replay = 1)

    override fun getState(): MutableSharedFlow<*> = blogs

    override suspend fun handleBlog(blog: Blog): Any = blogs.emit(blog)
}

package mapping

import live.sollevel.models.data.stream.StreamBlog
import live.sollevel.models.domain.dashboard.Blog
import mappers.BlogMappers

/** The Kotlin callers' name for [BlogMappers.toBlog] (`StreamBlog::toBlog`). */
fun StreamBlog.toBlog(): Blog = BlogMappers.toBlog(this)

/*
 * Exposes a mutable shared flow through getState and a Kotlin suspend handler that takes a Blog.
 */
package ui.dashboard.blog;

import kotlin.coroutines.Continuation;

import live.sollevel.models.domain.dashboard.Blog;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface BlogCallbacks {
    MutableSharedFlow getState();

    Object handleBlog(Blog blog, Continuation continuation);
}

package ui.dashboard.blog;

import kotlin.coroutines.Continuation;

import live.sollevel.models.domain.dashboard.Blog;

import flow.operators.MutableEventFlow;

public interface BlogCallbacks {
    MutableEventFlow getState();

    /**
     * The Continuation parameter makes this the Java form of a suspend function.
     */
    Object handleBlog(Blog blog, Continuation continuation);
}

/*
 * Contract for a blog source: observe exposes a flow, load suspends and reports success or a
 * ResourceString error, and handleBlog processes one blog.
 */
package app.subscription2;

import com.dravotra.core.strings.ResourceString;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import live.sollevel.models.domain.dashboard.Blog;

import result.Result;

import kotlinx.coroutines.flow.Flow;

public interface BlogActions {

    Flow observe();

    Object load(Continuation<? super Result<Unit, ? extends ResourceString>> continuation);

    Object handleBlog(Blog blog, Continuation<? super Unit> continuation);
}

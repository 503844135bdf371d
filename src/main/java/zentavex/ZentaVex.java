package zentavex;

import kotlin.coroutines.Continuation;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

/**
 * Suspend-style API: each method takes a Continuation and returns either its result or the
 * coroutine suspension marker.
 */
public interface ZentaVex {
   Object isBlocked(long id, String key, Continuation continuation);

   Object blockAuthor(long id, String key, Continuation continuation);

   Object processStreamInfo(String key, Stream stream, Blog blog, Continuation continuation);
}

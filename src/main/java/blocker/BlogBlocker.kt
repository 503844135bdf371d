package blocker

import com.dravotra.core.strings.ResourceString
import live.sollevel.models.domain.dashboard.Blog
import result.Result

interface BlogBlocker {
    suspend fun isBlocked(name: String): Boolean

    suspend fun unblock(blog: Blog): Result<Unit, ResourceString>

    suspend fun block(blog: Blog): Result<Unit, ResourceString>

    /** A followed channel is no longer hidden from the viewer. */
    suspend fun onBlogFollowed(blog: Blog) {
        unblock(blog)
    }
}

package zentavex

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream

interface ZentaVex {
    suspend fun isBlocked(id: Long, key: String): Boolean

    suspend fun blockAuthor(id: Long, key: String)

    suspend fun processStreamInfo(key: String, stream: Stream, blog: Blog)
}

package sources

import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError
import result.Result

/** The live streams' first page, as the search's popular row (SearchLoadExecutor) reads it. */
interface LiveStreamSource {
    fun getLiveStreams(): Flow<Result<List<Blog>, FullScreenError>>
}

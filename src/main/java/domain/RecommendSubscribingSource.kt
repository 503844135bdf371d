package domain

import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError
import result.Result

/** The channels recommended to follow, as the subscriptions screen's loading delegate reads them. */
interface RecommendSubscribingSource {
    fun getRecommendSubscribingStreams(): Flow<Result<List<Blog>, FullScreenError>>

    suspend fun refresh(token: Boolean)

    /** The delegate's names for the two. */
    fun flow() = getRecommendSubscribingStreams()

    suspend fun load(loadAll: Boolean) = refresh(loadAll)
}

package domain

import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError
import result.Result

/** The followed channels, as the subscriptions screen's loading delegate reads them. */
interface SubscriptionsSource {
    fun getSubscriptions(): Flow<Result<List<Blog>, FullScreenError>>

    suspend fun refresh(token: Boolean)

    /** The delegate's names for the two. */
    fun flow() = getSubscriptions()

    suspend fun load(loadAll: Boolean) = refresh(loadAll)
}

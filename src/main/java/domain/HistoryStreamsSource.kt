package domain

import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.record.Record
import live.vkplay.commonui.error.FullScreenError
import result.Result

/** The watch history's first page, as the subscriptions screen's loading delegate reads it. */
interface HistoryStreamsSource {
    fun getHistoryStreams(): Flow<Result<List<Record>, FullScreenError>>

    suspend fun refresh(isUserInvalidation: Boolean)

    /** The delegate's names for the two. */
    fun flow() = getHistoryStreams()

    suspend fun load(loadAll: Boolean) = refresh(loadAll)
}

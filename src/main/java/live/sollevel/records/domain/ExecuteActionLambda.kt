/*
 * Keeps the store's recordServerId in step with a flow of video ids: each record id that differs
 * from the current state is dispatched as an UpdateRecordServerId update, and other ids are
 * ignored.
 */
package live.sollevel.records.domain

import kotlinx.coroutines.flow.Flow
import live.sollevel.managers.video.VideoId
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class ExecuteActionLambda(
    private val factory: StoreContext<*, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>
) {

    /**
     * Suspends until the flow completes.
     */
    suspend fun collect(videoIds: Flow<VideoId>) = videoIds.collect { invoke(it) }

    suspend operator fun invoke(videoId: VideoId) {
        if (videoId is VideoId.RecordId) {
            val recordServerId = videoId.value
            if (recordServerId != factory.state.recordServerId) {
                factory.dispatch(RecordsStoreModule.RecordsUpdate.UpdateRecordServerId(recordServerId))
            }
        }
    }

}

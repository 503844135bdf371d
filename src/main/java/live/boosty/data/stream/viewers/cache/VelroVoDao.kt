/*
 * Keeps each stream's viewer list in Room. observeViewers streams the stored rows for one stream
 * id. updateOrInsertViewers rebuilds those rows from a response: it deletes them, registers every
 * viewer through the DAO reached via database, then inserts one row per viewer tagged with its
 * role. All of this runs as one transaction.
 */
package live.boosty.data.stream.viewers.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb
import live.sollevel.models.data.chat.ViewersResponseDto
import live.boosty.presentation.dashboard.recentReleases.toViewerEntities

@Dao
abstract class VelroVoDao(
    val database: AppCacheDb
) {
    /**
     * Room re-emits this query whenever the table changes, so collectors see each replacement.
     */
    @Query("SELECT * FROM ${ViewerEntity.TABLE_NAME} WHERE ${ViewerEntity.FIELD_STREAM_ID}=:streamId")
    abstract fun observeViewers(streamId: Long): Flow<List<ViewerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertViewers(viewers: ArrayList<ViewerEntity>)

    @Query("DELETE FROM ${ViewerEntity.TABLE_NAME} WHERE ${ViewerEntity.FIELD_STREAM_ID}=:streamId")
    abstract suspend fun deleteViewers(streamId: Long)

    // Replaces the cached viewers of the stream with the ones from the response
    @Transaction
    open suspend fun updateOrInsertViewers(streamId: Long, dto: ViewersResponseDto) {
        // Old rows go first so viewers missing from the new response do not linger.
        deleteViewers(streamId)
        // All groups are registered in one call; the returned map gives each viewer's cache id by
        // response id, and getValue throws if an id is absent.
        val viewerIds = database.getViewersCacheDao()
            .insertViewerIds(listOf(dto.owner) + dto.moderators + dto.users +
                    (dto.temporaryBannedUsers ?: emptyList()) +
                        (dto.permanentBannedUsers ?: emptyList()))
        val viewers = arrayListOf<ViewerEntity>()
        viewers.add(
            ViewerEntity(
                streamId = streamId,
                viewerId = viewerIds.getValue(dto.owner.id),
                viewerType = ViewerType.OWNER,
            )
        )
        viewers.addAll(dto.moderators.toViewerEntities(streamId, viewerIds, ViewerType.MODERATORS))
        viewers.addAll(dto.users.toViewerEntities(streamId, viewerIds, ViewerType.USERS))
        // Banned lists may be null in the response; a null list adds no rows.
        viewers.addAll(
            dto.temporaryBannedUsers
                ?.toViewerEntities(streamId, viewerIds, ViewerType.TEMPORARY_BANNED_USERS)
                .orEmpty()
        )
        viewers.addAll(
            dto.permanentBannedUsers
                ?.toViewerEntities(streamId, viewerIds, ViewerType.PERMANENT_BANNED_USERS)
                .orEmpty()
        )
        insertViewers(viewers)
    }
}

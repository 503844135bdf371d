/*
 * Stores author badge rows through Room with bulk update, insert that skips conflicting rows,
 * lookup by id and delete by id. The two transactional methods build badge rows from authors (chat
 * message authors or stream owners) and split them by whether their key is among the keys fetched
 * for the given ids. Matched rows are updated, the rest inserted, and the insert results are
 * paired with their keys.
 */
package live.boosty.data.badge

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import live.sollevel.models.data.ChatStream
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CachedEntity

@Dao
abstract class BadgeDao {

  @Update(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun updateBadges(badges: List<AuthorBadge>)

  /**
   * With IGNORE, Room returns -1 for each row skipped on conflict, in the same order as the input
   * list.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract suspend fun insertBadges(badges: List<AuthorBadge>): List<Long>

  /**
   * Each key joins createdAt as text, a dash and url, so createdAt 5 with url "a" gives "5-a"; the
   * methods below match badge.key against these strings.
   */
  @Query("SELECT id, CAST(createdAt as text) || '-' || url as key FROM author_badges WHERE id in (:ids)")
  abstract suspend fun findBadgesByIds(ids: List<Long>): List<CachedEntity>

  @Query("DELETE FROM author_badges WHERE id in (:ids)")
  abstract suspend fun deleteBadgesByIds(ids: List<Long>): Int

  /**
   * All steps share one transaction, so the delete, lookup, update and insert commit or roll back
   * together.
   */
  @Transaction
  open suspend fun updateOrInsertAuthorsBadgeOfChatMessage(
      authorKeysByAuthorId: Map<String, Long>,
      chatMessages: List<ChatStream.ChatMessageDto>
  ) {
    val authors = chatMessages.mapNotNull { it.author }

    // This runs before the lookup on the same ids, so the lookup reads the table after these rows
    // are removed.
    deleteBadgesByIds(authorKeysByAuthorId.values.toList())

    val existingBadgesByKey =
        findBadgesByIds(authorKeysByAuthorId.values.toList()).associateBy { it.key }

    // Badges whose key is already stored are updated, the rest are inserted.
    val badgesKeysById = authors
        .flatMap { author ->
          val authorId = authorKeysByAuthorId.getOrDefault(author.id, 0)

          // Priority is the badge's position in the author's list, so the first badge gets 0. An
          // author missing from the map gets author id 0, and null badges add no rows.
          author.badges?.mapIndexed { index, it ->
            AuthorBadge(url = it.mediumUrl ?: "", priority = index, author = authorId)
          } ?: emptyList()
        }
        .partition { badge -> existingBadgesByKey.containsKey(badge.key) }

    // The first part of the partition holds the badges whose key was found by the lookup.
    updateBadges(badgesKeysById.first)

    val insertedBadges = insertBadges(badgesKeysById.second)
    // Each inserted badge's key is zipped with the returned id at the same position; for duplicate
    // keys, toMap keeps the last one.
    val insertBadgesMap = badgesKeysById.second.asSequence()
        .map { it.key }
        .zip(insertedBadges.asSequence())
        .toMap()

    // Starts from the ids of existing badges, then lets the inserted ids overwrite any equal keys.
    val result =
        LinkedHashMap(existingBadgesByKey.mapValues { it.value.id })
    result.putAll(insertBadgesMap)
  }

  /**
   * Works like the chat message variant, but for stream owners and without the delete step.
   */
  @Transaction
  open suspend fun updateOrInsertAuthorBadge(
      authorKeysByAuthorId: Map<String, Long>,
      authors: List<PublicVideoStream.Owner>
  ) {
    val existingBadgesByKey =
        findBadgesByIds(authorKeysByAuthorId.values.toList()).associateBy { it.key }

    // Badges whose key is already stored are updated, the rest are inserted.
    val badgesKeysById = authors
        .flatMap { author ->
          val authorId = authorKeysByAuthorId.getOrDefault(author.id, 0)

          author.badges?.mapIndexed { index, it ->
            AuthorBadge(url = it.mediumUrl ?: "", priority = index, author = authorId)
          } ?: emptyList()
        }
        .partition { badge -> existingBadgesByKey.containsKey(badge.key) }

    updateBadges(badgesKeysById.first)

    val insertedBadges = insertBadges(badgesKeysById.second)
    val insertBadgesMap =
        badgesKeysById.second
            .asSequence()
            .map { it.key }
            .zip(insertedBadges.asSequence())
            .toMap()

    val result =
        LinkedHashMap(existingBadgesByKey.mapValues { it.value.id })
    result.putAll(insertBadgesMap)
  }
}

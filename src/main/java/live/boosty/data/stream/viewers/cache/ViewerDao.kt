/*
 * Syncs a batch of chat viewers into local storage by looking up existing rows by server id,
 * updating those in place and inserting the rest. Subclasses supply the three storage primitives,
 * and the merge calls them in find, update, insert order.
 */
package live.boosty.data.stream.viewers.cache

import live.boosty.data.stream.chat.ViewerDto
import viewerdb.ViewerEntity

abstract class ViewerDao {
    abstract suspend fun findViewersByIds(ids: List<String>): List<ViewerEntity>

    abstract suspend fun insertViewers(viewers: List<ViewerEntity>): List<Long>

    abstract suspend fun updateViewers(list: List<ViewerEntity>)

    // Returns the local row id for every viewer, keyed by its server id
    open suspend fun updateOrInsertViewers(
        list: List<ViewerDto>
    ): Map<String, Long> {
        val found = findViewersByIds(list.map { it.id }).associateBy { it.serverId }
        val map =
            list.map {
                // A row id of 0 marks a viewer with no stored row yet, and a missing rank tier is
                // stored as 0.
                ViewerEntity(
                    found[it.id]?.id ?: 0,
                    it.id,
                    it.nick,
                    it.rank,
                    it.rankTier ?: 0)
            }

        val (forUpdate, forInsert) = map.partition { found.containsKey(it.serverId) }
        updateViewers(forUpdate)

        val ids = insertViewers(forInsert)

        // Inserted server ids are paired with returned ids by position, so insertViewers must
        // return ids in input order.
        return found.mapValues { it.value.id } +
                forInsert.asSequence().map { it.serverId }.zip(ids.asSequence()).toMap()
    }
}

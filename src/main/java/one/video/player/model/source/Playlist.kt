/*
 * Holds an ordered, fixed list of LogData sources with bounds-checked lookup. Two playlists are
 * equal when they hold the same elements in the same order.
 */
package one.video.player.model.source

import source.LogData

class Playlist(sources: List<LogData>) {

    /**
     * The sources are copied into an internal list, so later changes to the caller's list do not
     * affect this playlist.
     */
    private val items: ArrayList<LogData> = ArrayList<LogData>().apply {
        this.addAll(sources)
    }

    override fun toString() =
        "Playlist size: ${items.size}${
            items.joinToString(
                separator = ", ",
                prefix = " [",
                postfix = "]"
            ) { it.toString() }
        }"

    operator fun get(index: Int): LogData? {
        // Indexes past the end give null. A negative index still throws from ArrayList.
        if (index >= items.size) return null
        return items[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playlist) return false

        if (items.size != other.items.size) return false

        items.forEachIndexed { index, item ->
            if (item != other.items[index]) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is order-dependent, matching equals. For example, two items with hashes 2 and 5
        // give (0*31+2)*31+5 = 67.
        return items.fold(0) { acc, logData -> acc * 31 + logData.hashCode() }
    }
}

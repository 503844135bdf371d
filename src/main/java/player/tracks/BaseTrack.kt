/*
 * Base for player tracks whose equality and hash use only the track index and info; the derived
 * title takes no part.
 */
package player.tracks

import hashing.Hashing
import player.TrackInfo

abstract class BaseTrack(
    public val trackIndex: Int,
    public val info: TrackInfo
) {
    val title: String = info.title
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so different subclasses never compare equal.
        if (javaClass != other?.javaClass) return false

        other as BaseTrack

        if (trackIndex != other.trackIndex) return false
        if (info != other.info) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = Hashing.hash(trackIndex)
        result = 31 * result + info.hashCode()
        return result
    }
}

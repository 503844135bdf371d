/*
 * Sealed base for tracks tagged with a TrackType. Two tracks are equal only when they have the
 * same concrete class and the same type.
 */
package one.video.player.tracks

sealed class Track constructor(val type: TrackType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Track

        if (type != other.type) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + type.hashCode()

    enum class TrackType {
        AUDIO,
        VIDEO,
        TEXT,
    }
}

package streamer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in: the streamer's activity level as the API sends it (BaseUserDto.StreamerActivity.level).
 * The level icon (iconRes) that HeaderBinder and StreamItemBinder read still has to be added once the
 * level drawables stand in the resources.
 */
@Parcelize
data class StreamerActivity(val level: Int) : Parcelable {
    companion object {
        @JvmStatic
        fun fromLevel(level: Int?): StreamerActivity? = level?.let(::StreamerActivity)
    }
}

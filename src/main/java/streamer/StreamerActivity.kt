package streamer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The streamer's activity level as the API sends it (BaseUserDto.StreamerActivity.level).
 */
@Parcelize
data class StreamerActivity(val level: Int) : Parcelable {
    companion object {
        @JvmStatic
        fun fromLevel(level: Int?): StreamerActivity? = level?.let(::StreamerActivity)
    }
}

package streamer

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/**
 * The streamer's activity level as the API sends it (BaseUserDto.StreamerActivity.level).
 */
@Parcelize
data class StreamerActivity(val level: Int) : Parcelable {
    @IgnoredOnParcel
    @JvmField
    val iconRes: Int = R.drawable.ic_fire

    companion object {
        @JvmStatic
        fun fromLevel(level: Int?): StreamerActivity? = level?.let(::StreamerActivity)
    }
}

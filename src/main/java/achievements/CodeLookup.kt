package achievements

import androidx.annotation.DrawableRes
import live.vkplay.app.R

/**
 * The icon of each channel point bonus type, by the type code the API sends; an unknown code gets the
 * rewards icon.
 */
enum class CodeLookup(private val code: String?, @JvmField @DrawableRes val resIconId: Int) {
    STREAM_VIEW("stream_view", R.drawable.ic_points_watch),
    STREAM_ACTIVE_VIEW("stream_active_view", R.drawable.ic_points_watch),
    CHANNEL_FOLLOW("channel_follow", R.drawable.ic_points_follow),
    STREAM_LIKE("stream_like", R.drawable.ic_points_like),
    STREAM_RAID("stream_raid", R.drawable.ic_points_raid),
    CHAT_MESSAGE("chat_message", R.drawable.ic_points_message),
    OTHER(null, R.drawable.ic_diamond_rewards);

    companion object {
        fun resolveAchievementCodeResIcon(code: String): CodeLookup = entries.firstOrNull { it.code == code } ?: OTHER
    }
}

package live.sollevel.models.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import streamer.StreamerActivity

@Parcelize
data class BaseUser(
    val id: String,
    val displayName: String,
    val hasAvatar: Boolean,
    val avatarUrl: String,
    val garviVo: Int,
    val isVerifiedStreamer: Boolean,
    val streamerActivity: StreamerActivity?
) : Parcelable {
    /**
     * Defaults: no avatar, empty URL, nick color 0, not verified, no streamer activity.
     */
    constructor(id: String, displayName: String) : this(id, displayName, false, "", 0, false, null)
}

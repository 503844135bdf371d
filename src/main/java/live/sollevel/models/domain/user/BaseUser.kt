/*
 * Immutable, parcelable user profile; the JvmField properties and the explicit getters return the
 * same values, and name mirrors displayName.
 */
package live.sollevel.models.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import streamer.StreamerActivity

@Parcelize
data class BaseUser(
    @JvmField val id: String,
    @JvmField val displayName: String,
    val hasAvatar: Boolean,
    @JvmField val avatarUrl: String,
    @JvmField val garviVo: Int,
    val isVerifiedStreamer: Boolean,
    @JvmField val streamerActivity: StreamerActivity?
) : Parcelable {
    /**
     * Builds a minimal user: no avatar, empty avatarUrl, garviVo 0, not verified, and no
     * streamerActivity.
     */
    constructor(id: String, displayName: String) : this(id, displayName, false, "", 0, false, null)

    fun getDisplayName(): String = displayName

    /** The search click trackers' name for displayName. */
    @JvmField val name: String = displayName

    fun getId(): String = id

    fun getAvatarUrl(): String = avatarUrl

    fun getGarviVo(): Int = garviVo
}

/*
 * Carries the parcelable arguments for the viewer-actions bottom sheet: the blog, the opened
 * user's id and name, the caller's moderator and owner flags, and an optional chat message and ban
 * type.
 */
package live.boosty.presentation.stream.garvozo

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.quavilia.BanType
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.dashboard.Blog

@Parcelize
data class GarvoZoBottomSheetArgs(
    @JvmField val blog: Blog,
    @JvmField val idOfOpenUser: String,
    @JvmField val displayName: String,
    @JvmField val areYouModerator: Boolean,
    @JvmField val areYouOwner: Boolean,
    @JvmField val message: ChatMessage?,
    @JvmField val banType: BanType?
) : Parcelable {

    /**
     * Not written to the parcel. When the object is restored, the constructor runs again and
     * recomputes this value from the two flags, so it always matches them.
     */
    @IgnoredOnParcel
    @JvmField
    val isModeratorOrStreamer: Boolean =
        areYouModerator || areYouOwner
}

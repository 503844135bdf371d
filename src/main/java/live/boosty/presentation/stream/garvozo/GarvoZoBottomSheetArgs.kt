package live.boosty.presentation.stream.garvozo

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog

@Parcelize
data class GarvoZoBottomSheetArgs(
    val blog: Blog,
    val idOfOpenUser: String,
    val displayName: String,
    val isModerator: Boolean,
    val isSubscriber: Boolean
) : Parcelable {

    /**
     * Computed from the two flags when constructed and not written to the parcel, so it is
     * recomputed on restore.
     */
    @IgnoredOnParcel
    val isPrivileged: Boolean =
        isModerator || isSubscriber
}

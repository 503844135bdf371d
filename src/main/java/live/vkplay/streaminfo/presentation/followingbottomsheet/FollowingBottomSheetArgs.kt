/*
 * Parcelable arguments for the following bottom sheet: the blog, and whether mobile push
 * notifications are enabled.
 */
package live.vkplay.streaminfo.presentation.followingbottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog

@Parcelize
data class FollowingBottomSheetArgs(
    val blog: Blog,
    val mobilePushNotificationsEnabled: Boolean
) : Parcelable

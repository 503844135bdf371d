/*
 * Models a dashboard category that can be written to a Parcel and whose DashboardCoverItem
 * accessors return its stored viewer count and cover URL unchanged.
 */
package live.boosty.domain.dashboard

import android.os.Parcelable
import cover.DashboardCoverItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Long,
    val serverId: String,
    val title: String,
    val viewersCount: Long,
    val coverUrl: String,
    val isFollowed: Boolean,
    val isHidden: Boolean,
) : Parcelable, DashboardCoverItem {

    override fun viewersCount(): Long {
        return viewersCount
    }

    override fun coverUrl(): String {
        return coverUrl
    }
}

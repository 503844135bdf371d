/*
 * Immutable, parcelable record for one category, holding its server id, title, viewer count, cover
 * image, follow and visibility flags, and type.
 */
package live.sollevel.models.domain.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @JvmField val id: Long,
    val serverId: String,
    @JvmField val title: String,
    @JvmField val viewersCount: Long,
    @JvmField val coverUrl: String,
    val paidStream: Boolean,
    @JvmField val isFollowed: Boolean,
    val isHidden: Boolean,
    val type: String,
) : Parcelable {
    fun getTitle(): String = title

    fun getViewersCount(): Long = viewersCount

    fun getCoverUrl(): String = coverUrl
}

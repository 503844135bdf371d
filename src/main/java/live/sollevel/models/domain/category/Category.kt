package live.sollevel.models.domain.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel between Android components; every field is non-null.
 */
@Parcelize
data class Category(
    val id: Long,
    val serverId: String,
    val title: String,
    val viewersCount: Long,
    val coverUrl: String,
    val paidStream: Boolean,
    val isFollowed: Boolean,
    val isHidden: Boolean,
    val type: String,
) : Parcelable

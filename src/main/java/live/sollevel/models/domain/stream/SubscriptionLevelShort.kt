/*
 * Holds a subscription level's id and name, parcelable and converted to and from JSON by
 * SubscriptionLevelShortJsonAdapter.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SubscriptionLevelShort(
    val id: String,
    val name: String,
) : Parcelable

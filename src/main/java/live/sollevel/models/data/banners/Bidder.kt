/*
 * Holds a bidder's id and nick. It can be written to a Parcel, and Moshi reads and writes it
 * through BidderJsonAdapter.
 */
package live.sollevel.models.data.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Bidder(
    @Json(name = "id")
    val id: String,
    @Json(name = "nick")
    val nick: String,
) : Parcelable

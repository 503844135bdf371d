/*
 * Holds a like count that must be a non-null number in JSON, and can be passed through an Android
 * Parcel.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamLikeCounterResponse(
    val counter: Long
) : Parcelable {
}

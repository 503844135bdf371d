/*
 * Holds one schedule point, an id with start and stop times, decoded by Moshi and Parcelable for
 * Android.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SchedulePointDto(
    @Json(name = "id") val id: Int,
    @Json(name = "startAt") val startAt: Long,
    @Json(name = "stopAt") val stopAt: Long,
) : Parcelable

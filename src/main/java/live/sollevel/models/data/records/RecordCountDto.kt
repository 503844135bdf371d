/*
 * Holds view and like counts as Long values read from the JSON keys views and likes, and is
 * Parcelable so Android intents can carry it.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecordCountDto(
    @Json(name = "views")
    val views: Long,
    @Json(name = "likes")
    val likes: Long,
): Parcelable

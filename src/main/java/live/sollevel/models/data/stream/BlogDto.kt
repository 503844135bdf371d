/*
 * Blog reference carrying a single required URL, readable from JSON and passable through Android
 * parcels.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BlogDto(
    @Json(name = "blogUrl")
    val blogUrl: String,
) : Parcelable

/*
 * Carries a category's viewer count as a Long, parsed from JSON and parcelable.
 */
package live.sollevel.models.data.category

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryCount(
    @Json(name = "viewers") val viewers: Long
) : Parcelable

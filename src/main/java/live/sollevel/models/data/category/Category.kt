/*
 * Holds one category parsed from JSON and passed between Android components as a Parcelable. Only
 * count has a default, null; id, title and type must be non-null.
 */
package live.sollevel.models.data.category

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: String,
    @Json(name = "count") val count: CategoryCount? = null,
    @Json(name = "coverUrl") val coverUrl: String?,
    @Json(name = "title") val title: String,
    @Json(name = "isFollowed") val isFollowed: Boolean?,
    @Json(name = "isHidden") val isHidden: Boolean?,
    @Json(name = "type") val type: String
) : Parcelable

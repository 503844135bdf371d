/*
 * Parcelable Moshi model for one novelty item. The id, text fields, isImportant and releaseDate
 * must be present and non-null, while publicationDate and publishedAt may be missing or null.
 */
package live.sollevel.models.data.novelty

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NoveltyDto(
    @Json(name = "id") val id: Long,
    @Json(name = "description") val description: String,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "isImportant") val isImportant: Boolean,
    @Json(name = "publicationDate") val publicationDate: Long?,
    @Json(name = "publishedAt") val publishedAt: Long?,
    @Json(name = "releaseDate") val releaseDate: Long
) : Parcelable

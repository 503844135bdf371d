/*
 * Holds one product with a numeric id, a logo URL and a title, all required in JSON, and can be
 * passed around as a Parcelable.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDto(
    @Json(
        name = "id"
    ) val id: Int,
    @Json(
        name = "logoUrl"
    ) val logoUrl: String,
    @Json(
        name = "title"
    ) val title: String,
) : Parcelable

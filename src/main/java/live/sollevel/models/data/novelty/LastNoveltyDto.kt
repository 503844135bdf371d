/*
 * Holds an optional NoveltyDto taken from the JSON key "novelty"; the class is Parcelable and
 * Moshi-generated.
 */
package live.sollevel.models.data.novelty

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LastNoveltyDto(
    @Json(name = "novelty") val novelty: NoveltyDto?
) : Parcelable

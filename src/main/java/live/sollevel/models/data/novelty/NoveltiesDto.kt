/*
 * Parcelable wrapper that Moshi maps from JSON, holding the optional list under "novelties", which
 * is null when the key is absent.
 */
package live.sollevel.models.data.novelty

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NoveltiesDto(
    @Json(name = "novelties") val novelties: List<NoveltyDto>?
) : Parcelable

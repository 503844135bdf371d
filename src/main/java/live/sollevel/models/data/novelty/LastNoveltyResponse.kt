/*
 * Top-level novelty payload: an optional LastNoveltyDto under "data" and optional
 * LastNoveltyResponseExtra under "extra".
 */
package live.sollevel.models.data.novelty

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LastNoveltyResponse(
    @Json(name = "data") val data: LastNoveltyDto?,
    @Json(name = "extra") val extra: LastNoveltyResponseExtra?
) : Parcelable

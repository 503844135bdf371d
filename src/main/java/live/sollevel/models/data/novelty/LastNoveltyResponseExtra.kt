/*
 * Optional flag read from the JSON key "hasUnseenNovelties"; null when the key is absent or null.
 */
package live.sollevel.models.data.novelty

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LastNoveltyResponseExtra(
    @Json(name = "hasUnseenNovelties") val hasUnseenNovelties: Boolean?
) : Parcelable

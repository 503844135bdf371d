/*
 * Parcelable request body carrying a platform string, which defaults to "android" when the JSON
 * omits it.
 */
package live.sollevel.models.data.v8.novelty

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NoveltiesViewRequest(
    @Json(name = "platform")
    val platform: String = "android"
) : Parcelable

/*
 * Holds a channel's activity level, read from the JSON integer "level".
 */
package live.sollevel.models.data.v8.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityLevel(
    @Json(name = "level") val level: Int
)

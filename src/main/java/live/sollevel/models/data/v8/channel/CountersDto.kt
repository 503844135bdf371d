/*
 * Holds a channel's subscriber count, read from the JSON key "subscribers".
 */
package live.sollevel.models.data.v8.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountersDto(
    @Json(name = "subscribers") val subscribers: Int
)

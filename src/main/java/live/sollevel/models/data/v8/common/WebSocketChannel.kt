/*
 * Pairs a required channel name and token, bound to JSON keys of the same names.
 */
package live.sollevel.models.data.v8.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketChannel(
    @Json(name = "name") val name: String,
    @Json(name = "token") val token: String
)

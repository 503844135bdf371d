/*
 * Carries a single required token string under the JSON key token.
 */
package live.sollevel.models.data.v8.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketConnection(
    @Json(name = "token") val token: String
)

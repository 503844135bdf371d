package live.sollevel.models.data.v8.common

import T9.Json
import T9.JsonClass

/**
 * Holds only a token, which is required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class WebSocketConnection(
    @Json(name = "token") val token: String
)

/*
 * Wraps a JSON object whose single key, webSocketConnection, holds another object carrying a
 * required token string. Neither level may be null.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketConnectionResponse(
    @field:Json(name = "webSocketConnection")
    val webSocketConnectionData: WebSocketConnectionDto
) {
    @JsonClass(generateAdapter = true)
    data class WebSocketConnectionDto(
        @field:Json(name = "token")
        val token: String
    )
}

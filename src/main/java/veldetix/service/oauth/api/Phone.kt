/*
 * Holds a code, its expires_in lifetime and a client_id, all three required by its adapter.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class Phone {
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "code") val code: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "client_id") val clientId: String
    )
}

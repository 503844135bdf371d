/*
 * Holds the parsed token reply: an access token, its expires_in lifetime and a refresh token, all
 * three required.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class OAuth {
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "refresh_token") val refreshToken: String
    )
}

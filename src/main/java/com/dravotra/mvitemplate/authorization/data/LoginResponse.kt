/*
 * Holds the access and refresh tokens from a login response; validUntil falls back to
 * LocalDateTime.MAX when the JSON omits it.
 */
package com.dravotra.mvitemplate.authorization.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "valid_until") val validUntil: LocalDateTime = LocalDateTime.MAX,
)

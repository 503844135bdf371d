/*
 * Holds five optional JSON fields, covering both token and error fields, and any of them may be
 * absent or null.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvAuthTokenModel(
  @Json(name="access_token") val accessToken: String?,
  @Json(name="expires_in") val expiresIn: Long?,
  @Json(name="refresh_token") val refreshToken: String?,
  @Json(name="error_description") val errorDescription: String?,
  @Json(name="error") val error: String?
)

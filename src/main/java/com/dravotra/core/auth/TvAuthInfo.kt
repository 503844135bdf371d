/*
 * Holds five snake_case JSON fields as non-null camelCase properties, with expires_in read as a
 * Long.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvAuthInfo(
  @Json(name="device_code") val deviceCode: String,
  @Json(name="verification_uri") val verificationUri: String,
  @Json(name="expires_in") val expiresIn: Long,
  @Json(name="user_code") val userCode: String,
  @Json(name="verification_uri_complete") val verificationUriComplete: String
)

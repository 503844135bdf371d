/*
 * Holds an auth code string and its expiry, which is kept as a string.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SezamAuthCode(
    val code: String,
    val expiresIn: String
)

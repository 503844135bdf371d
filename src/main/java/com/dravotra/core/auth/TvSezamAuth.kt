package com.dravotra.core.auth

import com.squareup.moshi.JsonClass

/**
 * Wraps a SezamAuthCode under the JSON key sollevelAuthCode; that key is required.
 */
@JsonClass(generateAdapter = true)
data class TvSezamAuth(
    val sollevelAuthCode: SezamAuthCode
)

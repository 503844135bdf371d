/*
 * Holds an auth source's id and type. id has a default, so JSON may omit it, while type is
 * required.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthSource(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "type")
    val type: String
)

/*
 * Models a service error body: a required error of generic type T, plus optional description and
 * URI strings.
 */
package com.dravotra.netutils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceError<out T>(
    @Json(name = "error") val error: T,
    @Json(name = "error_description") val errorDescription: String?,
    @Json(name = "error_uri") val errorUri: String?
)

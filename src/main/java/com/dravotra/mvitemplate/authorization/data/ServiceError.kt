/*
 * Models an error response with a generically typed error field and optional description and URI.
 */
package com.dravotra.mvitemplate.authorization.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceError<T>(
    @Json(name = "error") val error: T,
    @Json(name = "error_description") val errorDescription: String?,
    @Json(name = "error_uri") val errorUri: String?,
)

/*
 * Describes an error body whose error value has a caller-chosen type T; code is the only property
 * with a default, which is null.
 */
package ru.galvivex.netutils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceError<T>(
    @Json(name = "error") val error: T,
    @Json(name = "error_description") val errorDescription: String?,
    @Json(name = "error_uri") val errorUri: String?,
    @Json(name = "code") val code: Int? = null,
)

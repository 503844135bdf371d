/*
 * Models a service error body like ServiceError, plus an optional Parcelable payload under data
 * that defaults to null.
 */
package com.dravotra.netutils

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceErrorWithData<out T, out D : Parcelable>(
    @Json(name = "error") val error: T,
    @Json(name = "error_description") val errorDescription: String?,
    @Json(name = "error_uri") val errorUri: String?,
    @Json(name = "data") val data: D? = null
)

/*
 * Describes an error body with a caller-chosen error type T and an optional Parcelable payload D;
 * only data has a default, which is null.
 */
package ru.galvivex.netutils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ServiceErrorWithData<T, D : Parcelable>(
	@Json(name = "error") val error: T,
	@Json(name = "error_description") val errorDescription: String?,
	@Json(name = "error_uri") val errorUri: String?,
	@Json(name = "data") val data: D? = null,
)

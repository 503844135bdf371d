/*
 * Holds an access token, a refresh token and their expiry time; Moshi and Parcelize generate the
 * JSON and Parcel code, and @Keep protects the class from shrinking.
 */
package ru.sollevel.user.models.domain

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.LocalDateTime

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class OldToken(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "validUntil")
    val validUntil: LocalDateTime
) : Parcelable

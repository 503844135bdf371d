/*
 * Carries an owner's nick and avatar URL, both required non-null JSON strings.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerDto(
    @Json(name = "nick") val nick: String,
    @Json(name = "avatarUrl") val avatarUrl: String,
)

/*
 * Holds two optional notification switches read from the JSON keys mobile_push and mail; an absent
 * key leaves the switch null.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMethods(
    @Json(name = "mobile_push") val mobilePush: Boolean? = null,
    @Json(name = "mail") val mail: Boolean? = null
)

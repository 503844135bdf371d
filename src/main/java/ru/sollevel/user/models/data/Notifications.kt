/*
 * Holds one NotificationMethods value, read and written under the JSON key newStream.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notifications(
    @Json(name = "newStream") val newStream: NotificationMethods
)

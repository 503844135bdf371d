/*
 * Wraps the required newStream notification settings object.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notifications(
    @Json(name = "newStream")
    val newStream: NotificationMethods
)

/*
 * Holds two optional notification channel switches; each defaults to null when its JSON key is
 * absent.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMethods(
    @Json(name = "mobile_push")
    val mobilePush: Boolean? = null,
    @Json(name = "mail")
    val mail: Boolean? = null
)

/*
 * User flags read by Moshi; canViewAdultContent is a required key.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flags(
    @Json(name = "canViewAdultContent") val canViewAdultContent: Boolean
)

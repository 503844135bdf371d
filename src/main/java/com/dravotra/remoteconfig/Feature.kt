/*
 * Remote-config feature limits parsed by Moshi. When a value is absent, subscribe and donate
 * default to 0 and description defaults to the app's version code.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.config.AppConfig

@JsonClass(generateAdapter = true)
data class Feature(
    @Json(name = "subscribeMaxVersion") val subscribeMaxVersion: Int? = 0,
    @Json(name = "donateMaxVersion") val donateMaxVersion: Int? = 0,
    @Json(name = "channelDescriptionMaxVersion") val channelDescriptionMaxVersion: Int = AppConfig.INSTANCE.versionCode
)

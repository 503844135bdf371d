/*
 * Holds parsed remote configuration. Every field is nullable, and the JSON key user_offer_url maps
 * to userOfferUrl.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfig(
    @Json(name = "feature") val feature: Feature?,
    @Json(name = "behavior") val behavior: Behavior?,
    @Json(name = "user_offer_url") val userOfferUrl: String?
)

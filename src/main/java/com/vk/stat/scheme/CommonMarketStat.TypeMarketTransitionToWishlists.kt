/*
 * Mirrors TypeMarketTransitionToProfile field for field: optional ad_campaign and traffic_source,
 * null by default.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketTransitionToWishlists(
    @field:Json(name = "ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @field:Json(name = "traffic_source")
    val trafficSource: String? = null
)

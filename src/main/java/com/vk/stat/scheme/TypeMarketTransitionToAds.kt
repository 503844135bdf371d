package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Holds an optional ad campaign and traffic source string; both default to null, so an instance
 * may carry neither.
 */
data class TypeMarketTransitionToAds(
    @Json(name = "ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @Json(name = "traffic_source")
    val trafficSource: String?      = null
)

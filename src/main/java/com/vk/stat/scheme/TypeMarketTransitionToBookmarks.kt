package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Holds an optional ad campaign and traffic source string under snake_case keys; both default to
 * null when omitted.
 */
data class TypeMarketTransitionToBookmarks(
    @Json(name = "ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @Json(name = "traffic_source")
    val trafficSource: String?      = null
)

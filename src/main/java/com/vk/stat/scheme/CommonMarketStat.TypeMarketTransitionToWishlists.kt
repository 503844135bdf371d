package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Both fields default to null, so constructing with no arguments is valid.
 */
data class TypeMarketTransitionToWishlists(
    @field:b("ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @field:b("traffic_source")
    val trafficSource: String? = null
)

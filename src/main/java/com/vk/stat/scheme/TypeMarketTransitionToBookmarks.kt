package com.vk.stat.scheme

import json.JsonName

/**
 * Same shape as TypeMarketTransitionToAds, yet instances never compare equal across types.
 */
data class TypeMarketTransitionToBookmarks(
    @JsonName("ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @JsonName("traffic_source")
    val trafficSource: String?      = null
)

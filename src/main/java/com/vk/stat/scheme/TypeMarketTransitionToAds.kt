package com.vk.stat.scheme

import json.JsonName

/**
 * Both fields optional; positional calls pass adCampaign first, then trafficSource.
 */
data class TypeMarketTransitionToAds(
    @JsonName("ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @JsonName("traffic_source")
    val trafficSource: String?      = null
)

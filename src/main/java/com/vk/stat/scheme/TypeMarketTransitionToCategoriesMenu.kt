package com.vk.stat.scheme

import json.JsonName

/**
 * categoryId sits second, so positional arguments differ from the Ads event.
 */
data class TypeMarketTransitionToCategoriesMenu(
    @JsonName("ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @JsonName("category_id")
    val categoryId: Int?            = null,
    @JsonName("traffic_source")
    val trafficSource: String?      = null
)

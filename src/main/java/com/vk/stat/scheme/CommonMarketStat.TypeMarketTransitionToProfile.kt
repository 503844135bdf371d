package com.vk.stat.scheme

import t9.b

/**
 * Same fields as TypeMarketTransitionToWishlists, but data-class equality never matches across the
 * two types.
 */
data class TypeMarketTransitionToProfile(
    @field:b("ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @field:b("traffic_source")
    val trafficSource: String? = null
)

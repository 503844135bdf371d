/*
 * Moshi-mapped record with optional ad_campaign and traffic_source fields, each null unless set.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketTransitionToProfile(
    @field:Json(name = "ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @field:Json(name = "traffic_source")
    val trafficSource: String? = null
)

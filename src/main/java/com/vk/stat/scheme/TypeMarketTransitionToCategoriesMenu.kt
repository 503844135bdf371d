package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Holds an optional ad campaign, category id and traffic source string, each defaulting to null.
 */
data class TypeMarketTransitionToCategoriesMenu(
    @Json(name = "ad_campaign")
    val adCampaign: TypeAdCampaign? = null,
    @Json(name = "category_id")
    val categoryId: Int?            = null,
    @Json(name = "traffic_source")
    val trafficSource: String?      = null
)

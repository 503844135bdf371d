/*
 * Carries a Long owner id, a String review id and an Int price, each bound by Moshi to its
 * snake_case JSON key.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketPinCommunityReviewPopupVkpayClickItem(
    @Json(name = "owner_id")
    val ownerId: Long,
    @Json(name = "review_id")
    val reviewId: String,
    @Json(name = "price")
    val price: Int
)

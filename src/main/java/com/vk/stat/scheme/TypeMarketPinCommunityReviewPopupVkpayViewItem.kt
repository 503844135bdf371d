/*
 * Holds the same three required values as the popup click item (owner id, review id, price) under
 * the same JSON keys.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketPinCommunityReviewPopupVkpayViewItem(
    @Json(name = "owner_id")
    val ownerId: Long,
    @Json(name = "review_id")
    val reviewId: String,
    @Json(name = "price")
    val price: Int
)

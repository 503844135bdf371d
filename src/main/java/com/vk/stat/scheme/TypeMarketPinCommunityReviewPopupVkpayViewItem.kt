package com.vk.stat.scheme

import json.JsonName

/**
 * Same required fields and keys as the matching click item.
 */
data class TypeMarketPinCommunityReviewPopupVkpayViewItem(
    @JsonName("owner_id")
    val ownerId: Long,
    @JsonName("review_id")
    val reviewId: String,
    @JsonName("price")
    val price: Int
)

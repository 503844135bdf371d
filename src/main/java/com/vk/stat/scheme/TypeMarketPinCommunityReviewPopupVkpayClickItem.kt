package com.vk.stat.scheme

import json.JsonName

data class TypeMarketPinCommunityReviewPopupVkpayClickItem(
    @JsonName("owner_id")
    val ownerId: Long,
    @JsonName("review_id")
    val reviewId: String,
    @JsonName("price")
    val price: Int
)

package com.vk.stat.scheme

import json.JsonName

/**
 * Both fields required; owner_id is a Long but review_id a String.
 */
data class TypeMarketPinCommunityReviewRepinClickItem(
    @JsonName("owner_id")
    val ownerId: Long,
    @JsonName("review_id")
    val reviewId: String
)

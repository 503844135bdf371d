package com.vk.stat.scheme

import json.JsonName

/**
 * Same two required fields and keys as the repin and unpin items.
 */
data class TypeMarketPinCommunityReviewResumeClickItem(
    @JsonName("owner_id")
    val ownerId: Long,
    @JsonName("review_id")
    val reviewId: String
)

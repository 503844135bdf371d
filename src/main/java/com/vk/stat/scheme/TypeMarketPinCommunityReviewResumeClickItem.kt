/*
 * Pairs a required Long owner id with a String review id, mapped by Moshi to owner_id and
 * review_id.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketPinCommunityReviewResumeClickItem(
    @Json(name = "owner_id")
    val ownerId: Long,
    @Json(name = "review_id")
    val reviewId: String
)

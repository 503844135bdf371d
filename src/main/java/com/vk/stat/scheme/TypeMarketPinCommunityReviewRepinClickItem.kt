/*
 * Pairs a required Long owner id with a String review id, both renamed to snake_case keys for
 * Moshi.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketPinCommunityReviewRepinClickItem(
    @Json(name = "owner_id")
    val ownerId: Long,
    @Json(name = "review_id")
    val reviewId: String
)

/*
 * Pairs a nullable type tag with two optional payloads whose JSON keys match the two names the tag
 * serializes to.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * The constructor is private, so code outside this class cannot call it directly.
 */
data class TypeRatingClick private constructor(
    @field:Json(name = "type")
    val type: Type?,
    @field:Json(name = "type_rating_click_review")
    val typeRatingClickReview: TypeRatingClickReviewItem? = null,
    @field:Json(name = "type_rating_send_review")
    val typeRatingSendReview: TypeRatingSendReviewItem? = null
) {
    enum class Type {
    @Json(name = "type_rating_click_review")
    TYPE_RATING_CLICK_REVIEW,
    @Json(name = "type_rating_send_review")
    TYPE_RATING_SEND_REVIEW
    }
}

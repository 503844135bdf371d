package com.vk.stat.scheme

import t9.b

/**
 * The constructor cannot be called from outside this class. type is nullable but has no default,
 * so every call must pass it.
 */
data class TypeRatingClick private constructor(
    @field:b("type")
    val type: Type?,
    @field:b("type_rating_click_review")
    val typeRatingClickReview: TypeRatingClickReviewItem? = null,
    @field:b("type_rating_send_review")
    val typeRatingSendReview: TypeRatingSendReviewItem? = null
) {
    enum class Type {
    @b("type_rating_click_review")
    TYPE_RATING_CLICK_REVIEW,
    @b("type_rating_send_review")
    TYPE_RATING_SEND_REVIEW
    }
}

package com.vk.stat.scheme

/**
 * Every item here holds only private vals, so outside code cannot read them back through getters.
 * The generated equals, hashCode and toString still use every constructor field.
 */
class CommonMarketStat {

    data class TypeMarketPinCommunityReviewPopupEnsureCancelViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorLoadingPinnedViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorPinTryAgainClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorPinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinTryAgainClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedCancelClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedResumeClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    /**
     * The two PinForMoney items are the only ones that add price to the owner_id and review_id
     * pair. No range is checked on it.
     */
    data class TypeMarketPinCommunityReviewPopupPinForMoneyClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
        @field:com.squareup.moshi.Json(name = "price")
        private val price: Int,
    )

    data class TypeMarketPinCommunityReviewPopupPinForMoneyViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
        @field:com.squareup.moshi.Json(name = "price")
        private val price: Int,
    )

    data class TypeMarketPinCommunityReviewPopupRepinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )
}

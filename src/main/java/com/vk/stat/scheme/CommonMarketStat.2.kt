package com.vk.stat.scheme

/**
 * Every item here holds only private vals, so outside code cannot read them back through getters.
 * The generated equals, hashCode and toString still use every constructor field.
 */
class CommonMarketStat {

    data class TypeMarketPinCommunityReviewPopupEnsureCancelViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorLoadingPinnedViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorPinTryAgainClickItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorPinViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinTryAgainClickItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedCancelClickItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedResumeClickItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )

    /**
     * The two PinForMoney items are the only ones that add price to the owner_id and review_id
     * pair. No range is checked on it.
     */
    data class TypeMarketPinCommunityReviewPopupPinForMoneyClickItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
        @field:t9.b("price")
        private val price: Int,
    )

    data class TypeMarketPinCommunityReviewPopupPinForMoneyViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
        @field:t9.b("price")
        private val price: Int,
    )

    data class TypeMarketPinCommunityReviewPopupRepinViewItem(
        @field:t9.b("owner_id")
        private val ownerId: Long,
        @field:t9.b("review_id")
        private val reviewId: String,
    )
}

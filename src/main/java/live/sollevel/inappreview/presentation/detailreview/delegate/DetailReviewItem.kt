/*
 * Parcelable rows of the detail review list. Only the negative buttons row carries changing data.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class DetailReviewItem : Parcelable {

    @Parcelize
    object DetailInfoPositive : DetailReviewItem()

    @Parcelize
    object DetailInfoNegative : DetailReviewItem()

    @Parcelize
    object DetailInfoReview : DetailReviewItem()

    @Parcelize
    object ButtonsPositive : DetailReviewItem()

    /**
     * The reducer updates this row through copy, so it has to stay a data class.
     */
    @Parcelize
    data class ButtonsNegative(
        val sendingReview: Boolean,
        val availableSendReview: Boolean,
        val reviewText: String,
    ) : DetailReviewItem(), Parcelable
}

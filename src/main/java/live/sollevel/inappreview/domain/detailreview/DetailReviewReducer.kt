/*
 * Turns each detail-review action into a new state. It takes the current negative-buttons item,
 * changes its flags or text, and rebuilds the item list around it. The incoming state must already
 * hold a ButtonsNegative item.
 */
package live.sollevel.inappreview.domain.detailreview

import live.sollevel.inappreview.domain.detailreview.DetailReviewStoreHolder.DetailReviewAction
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem
import com.arkivanov.mvikotlin.core.store.Reducer

internal class DetailReviewReducer : Reducer<DetailReviewStore.State, DetailReviewAction> {

    override fun DetailReviewStore.State.reduce(result: DetailReviewAction): DetailReviewStore.State {
        // first throws NoSuchElementException when no ButtonsNegative is present. Positive rows in
        // the old list are not carried into the rebuilt one.
        val oldNegative = itemsList.findButtonsNegative()
        return when (result) {
            is DetailReviewAction.Started -> {
                // Clears the text and disables sending, but leaves sendingReview unchanged.
                copyWithItems(oldNegative.copy(availableSendReview = false, reviewText = "").buildItems())
            }

            is DetailReviewAction.CanSendReview -> {
                copyWithItems(
                    oldNegative.copy(availableSendReview = true, reviewText = result.reviewText).buildItems(),
                )
            }

            is DetailReviewAction.Refreshed -> {
                // Only sendingReview changes; the text and send availability carry over.
                copyWithItems(oldNegative.copy(sendingReview = true).buildItems())
            }

            is DetailReviewAction.Stopped -> {
                copyWithItems(oldNegative.copy(sendingReview = false).buildItems())
            }
        }
    }

    private fun DetailReviewStore.State.copyWithItems(items: List<DetailReviewItem>): DetailReviewStore.State =
        copy(itemsList = items)

    private fun List<DetailReviewItem>.findButtonsNegative(): DetailReviewItem.ButtonsNegative {
        return this.first { it is DetailReviewItem.ButtonsNegative } as DetailReviewItem.ButtonsNegative
    }

    private fun DetailReviewItem.ButtonsNegative.buildItems(): MutableList<DetailReviewItem> {
        // Always three rows in this order: two info rows, then the buttons.
        return mutableListOf(DetailReviewItem.DetailInfoNegative, DetailReviewItem.DetailInfoReview, this)
    }
}

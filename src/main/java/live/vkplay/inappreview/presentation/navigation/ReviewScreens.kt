/*
 * Each screen is a parcelable singleton registered under its own name string. Both createFragment
 * and createDialog build a new fragment on every call. The vote screen returns a bare
 * VoteBottomSheetFragment, while the negative and positive screens share detailReview and differ
 * only in the ReviewScreenType they pass.
 */
package live.vkplay.inappreview.presentation.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.detailreview2.DetailReviewBottomSheet
import app.detailreview2.ReviewScreenType
import app.ui.FragmentArgsKt.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import kotlinx.parcelize.Parcelize
import live.sollevel.inappreview.presentation.detailreview.DetailReviewArgs
import vote.VoteBottomSheetFragment

/**
 * The rating sheets: the vote, then the detailed review that a negative or a positive vote opens.
 */
object ReviewScreens {

    @Parcelize
    object VoteBottomSheet : DialogScreen("VoteBottomSheet") {
        override fun createFragment(): Fragment = VoteBottomSheetFragment()

        override fun createDialog(): DialogFragment = VoteBottomSheetFragment()
    }

    @Parcelize
    object NegativeVoteBottomSheet : DialogScreen("NegativeVoteBottomSheet") {
        override fun createFragment(): Fragment = detailReview(ReviewScreenType.NEGATIVE)

        override fun createDialog(): DialogFragment = detailReview(ReviewScreenType.NEGATIVE)
    }

    @Parcelize
    object PositiveVoteBottomSheet : DialogScreen("PositiveVoteBottomSheet") {
        override fun createFragment(): Fragment = detailReview(ReviewScreenType.POSITIVE)

        override fun createDialog(): DialogFragment = detailReview(ReviewScreenType.POSITIVE)
    }

    /**
     * also returns the sheet itself after setInitialArgs stores DetailReviewArgs in it, so the
     * screen type is set before any caller gets the fragment.
     */
    private fun detailReview(screenType: ReviewScreenType): DialogFragment =
        DetailReviewBottomSheet().also { setInitialArgs(it, DetailReviewArgs(screenType)) }
}

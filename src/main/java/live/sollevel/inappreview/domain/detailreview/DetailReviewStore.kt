/*
 * Declares the detail-review MVI store: the intents the bottom sheet sends, the effects it
 * receives, and its parcelable state. DetailReviewIntentDelegateImpl handles every intent declared
 * here and publishes these effects.
 */
package live.sollevel.inappreview.domain.detailreview

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import store.logging.NamedIntent
import kotlinx.parcelize.Parcelize
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem
import com.arkivanov.mvikotlin.core.store.Store
import app.detailreview2.ReviewScreenType

/**
 * Стор отзыва
 */
internal interface DetailReviewStore : Store<DetailReviewStore.Intent2, DetailReviewStore.State, DetailReviewStore.Effect> {

    /**
     * Every intent delegates NamedIntent to an object that AnalyticsEventFactory.create builds
     * from a name string and an empty map, and all of them pass an empty map, even those carrying
     * review or text data.
     */
    sealed class Intent2 {

        object BackClick : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.Back.Click", emptyMap())

        object SendGradeButton : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.SendGradeButton.Click", emptyMap())

        object NotNowButton : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.NotNowButton.Click", emptyMap())

        data class SendNegativeReview(val review: String) : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.SendNegativeReviewButton.Click", emptyMap())

        object GoogleReviewComplete : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.GoogleReviewComplete.Action", emptyMap())

        data class GoogleReviewError(val errorCode: Int, val errorMsg: String) : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.GoogleReviewError.Action", emptyMap())

        data class TextChanged(val text: String) : Intent2(), NamedIntent by AnalyticsEventFactory.create("DetailReviewBottomSheetScreen.TextChange.Text", emptyMap())


    }

    /**
     * Declares no subtypes here, because the executor dispatches
     * DetailReviewStoreHolder.DetailReviewAction values instead.
     */
    sealed class Action

    @Parcelize
    data class State(
        val detailReviewScreenType: ReviewScreenType,
        val itemsList: List<DetailReviewItem>
    ) : Parcelable

    /**
     * Effects carry no data, and GoogleReviewCompleteEffect is published both after a successful
     * negative review and after GoogleReviewComplete.
     */
    sealed class Effect {
        object Back : Effect()
        object NotNow : Effect()
        object GoogleReviewErrorEffect : Effect()
        object GoogleReviewCompleteEffect : Effect()
        object SendGradeEffect : Effect()
    }
}

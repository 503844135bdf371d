/*
 * Turns each detail-review intent into store side effects by publishing one-shot effects,
 * dispatching actions that drive state, and updating the review record in ReviewStateStore. Every
 * Intent2 subtype has its own branch. Only SendNegativeReview does network work: it sends the
 * review text with device details through ReviewApi and chooses the follow-up effect from the
 * result.
 */
package live.sollevel.inappreview.domain.detailreview

import android.os.Build
import api.ReviewApi
import app.config.AppConfig
import device.DeviceIdentity
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import javax.inject.Inject
import logging.ErrorLogger
import result.Result
import review2.ReviewStateStore

internal class DetailReviewIntentDelegateImpl @Inject constructor(
    private val reviewApi: ReviewApi,
    private val appInfo: DeviceIdentity,
    private val reviewConfigStorage: ReviewStateStore
) : DetailReviewExecutor {

    override suspend fun executeIntent(
        context: StoreContext<in DetailReviewStore.Intent2, *, DetailReviewStore.State, DetailReviewStoreHolder.DetailReviewAction, DetailReviewStore.Effect>,
        intent: DetailReviewStore.Intent2
    ) {
        when (intent) {

            DetailReviewStore.Intent2.BackClick -> {
                context.publish(DetailReviewStore.Effect.Back)
            }

            // Declining still calls recordReviewRequest before publishing NotNow, which is the
            // same call made after a successful negative review.
            DetailReviewStore.Intent2.NotNowButton -> {
                reviewConfigStorage.recordReviewRequest()
                context.publish(DetailReviewStore.Effect.NotNow)
            }

            DetailReviewStore.Intent2.SendGradeButton -> {
                context.publish(DetailReviewStore.Effect.SendGradeEffect)
            }

            is DetailReviewStore.Intent2.GoogleReviewError -> {
                // The error code and message are combined into one logged string before the error
                // effect is published, and no action is dispatched.
                ErrorLogger.setTag("inAppReview")
                ErrorLogger.logError("In App google Error Code = ${intent.errorCode}; msg ${intent.errorMsg}")
                context.publish(DetailReviewStore.Effect.GoogleReviewErrorEffect)
            }

            is DetailReviewStore.Intent2.SendNegativeReview -> {
                // Refreshed is dispatched before the suspending network call, and the Success and
                // Failure branches below each dispatch Stopped afterwards.
                context.dispatch(DetailReviewStoreHolder.DetailReviewAction.Refreshed.INSTANCE)
                val review: String = intent.review
                val sdk: String = Build.VERSION.SDK_INT.toString()
                val osVersion: String = Build.VERSION.RELEASE
                val appVersion: String = AppConfig.INSTANCE.versionName
                val manufacturer = Build.MANUFACTURER
                val device = Build.DEVICE
                val result = reviewApi.sendReview(review, sdk, osVersion, appVersion, manufacturer, "android", appInfo.getUid(), device)
                if (result is Result.Success) {
                    reviewConfigStorage.recordReviewRequest()
                    context.dispatch(DetailReviewStoreHolder.DetailReviewAction.Stopped.INSTANCE)
                    context.publish(DetailReviewStore.Effect.GoogleReviewCompleteEffect)
                }
                // A failure only publishes the error effect, because recordReviewRequest is called
                // on success alone.
                if (result is Result.Failure) {
                    context.dispatch(DetailReviewStoreHolder.DetailReviewAction.Stopped.INSTANCE)
                    context.publish(DetailReviewStore.Effect.GoogleReviewErrorEffect)

                }
            }

            // Unlike the other paths, a completed Google review calls markReviewSubmitted rather
            // than recordReviewRequest.
            DetailReviewStore.Intent2.GoogleReviewComplete -> {
                reviewConfigStorage.markReviewSubmitted()
                context.publish(DetailReviewStore.Effect.GoogleReviewCompleteEffect)
            }

            is DetailReviewStore.Intent2.TextChanged -> {
                // isNotEmpty checks only the length, so a single space dispatches CanSendReview("
                // "), while an empty string dispatches Started.
                if (intent.text.isNotEmpty()) context.dispatch(DetailReviewStoreHolder.DetailReviewAction.CanSendReview(intent.text))
                else context.dispatch(DetailReviewStoreHolder.DetailReviewAction.Started.INSTANCE)
            }
        }
    }

}

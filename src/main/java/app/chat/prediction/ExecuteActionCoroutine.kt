/*
 * Applies a prediction update to the store only when it targets the blog the store currently
 * shows, turning each update kind into a dispatched result or an emitted effect. A prediction
 * update dispatches the new prediction and starts a timer when its timing changed, a points update
 * dispatches the count, and a close emits an empty effect.
 */
package app.chat.prediction

import live.sollevel.chat.domain.prediction.PredictionStore
import live.sollevel.chat.domain.prediction.PredictionStoreComponent
import live.sollevel.chat.domain.prediction.PredictionUpdate
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

suspend fun ExecuteActionCoroutine(
    storeContext: StoreContext<*, PredictionStore.Signal, PredictionStore.State, PredictionStoreComponent.PredictionStoreResult, PredictionStore.Effect>,
    update: PredictionUpdate
) {
    val state = storeContext.state()
    // Updates for any other blog URL fall through with no dispatch and no effect.
    if (state.blogUrl == update.blogUrl) {
        when (update) {
            is PredictionUpdate.UpdatePredictionUpdate -> {
                // Read before the result is sent, so the timer starts only if the previous
                // state's duration or createdAt differs from the update's.
                val state = storeContext.state()
                storeContext.dispatch(PredictionStoreComponent.PredictionStoreResult.UpdatePredictionResult(update.prediction))
                // For example, an unchanged duration with a new createdAt still starts the timer,
                // while identical values emit nothing.
                if (state.prediction.duration != update.prediction.duration ||
                    state.prediction.createdAt != update.prediction.createdAt
                ) {
                    storeContext.emit(
                        PredictionStore.Effect.StartTimer(
                            update.prediction.duration,
                            update.prediction.createdAt
                        )
                    )
                }
            }
            is PredictionUpdate.UpdatePointsCountUpdate -> {
                storeContext.dispatch(PredictionStoreComponent.PredictionStoreResult.UpdatePointsCountResult(update.pointsCount))
            }
            is PredictionUpdate.ClosePredictionUpdate -> {
                storeContext.emit(PredictionStore.Effect.NoEffect)
            }
        }
    }
}

/*
 * Runs the bet-entry store's intents and its startup action. Submitting a bet parses the text,
 * marks the action as in progress and calls the prediction API, then either closes the screen or
 * shows an error and re-enables the action. The Init action subscribes to the prediction event bus
 * for as long as it runs. For updates whose blog URL matches the store state, it closes the screen
 * or refreshes the points count.
 */
package live.vkplay.chat.domain.prediction.enterbet

import app.api.PredictionApi
import app.provider.PredictionEventBus
import com.dravotra.commonui.views.ActionState
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.flow.collectLatest
import live.vkplay.app.R
import live.sollevel.chat.domain.prediction.PredictionUpdate
import result.Result
import live.sollevel.chat.domain.prediction.enterbet.EnterBetIntentStoreApi
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreApi
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreComponent

internal class EnterBetDelegate(
    private val predictionEventBus: PredictionEventBus,
    private val predictionApi: PredictionApi
) : EnterBetIntentStoreApi, EnterBetStoreApi {

    override suspend fun executeIntent(
        store: StoreContext<
                in EnterBetStore.Intent,
                *,
                EnterBetStore.State,
                EnterBetStoreComponent.EnterBetResult,
                EnterBetStore.Effect
                >,
        intent: EnterBetStore.Intent,
    ) {
        when (intent) {
            is EnterBetStore.Intent.Back -> store.publish(EnterBetStore.Effect.CloseScreen)
            is EnterBetStore.Intent.SetBet -> {
                val state = store.state
                // Text that is non-numeric, blank or outside the Int range yields null, for
                // example "12a" or "99999999999". Such input dispatches a reset instead of calling
                // the API.
                val bet = intent.bet.toIntOrNull()
                if (bet == null) {
                    store.dispatch(EnterBetStoreComponent.EnterBetResult.Reset.INSTANCE)
                } else {
                    // Dispatched before the suspending call so the UI shows progress while
                    // placeBid runs. The request uses the state captured above.
                    store.dispatch(
                        EnterBetStoreComponent.EnterBetResult.ChangeActionState(ActionState.IN_PROGRESS)
                    )
                    when (val result = predictionApi.placeBid(state.blogUrl, bet, state.decision.id)) {
                        is Result.Success -> store.publish(EnterBetStore.Effect.CloseScreen)
                        is Result.Failure -> {
                            // Only the error code "forbidden" maps to the not-enough-points
                            // message. Every other failure shows the generic unknown-error text.
                            when (result.error.error) {
                                "forbidden" -> store.publish(
                                    EnterBetStore.Effect.ShowError(
                                        ResourceString.Res(R.string.not_enough_points)
                                    )
                                )

                                else -> store.publish(
                                    EnterBetStore.Effect.ShowError(
                                        ResourceString.Res(R.string.common_error_unknown)
                                    )
                                )
                            }
                            // Restores the action after a failure so the user can try again. On
                            // success the screen closes, so no reset is dispatched.
                            store.dispatch(
                                EnterBetStoreComponent.EnterBetResult.ChangeActionState(ActionState.AVAILABLE)
                            )
                        }
                    }
                }
            }

            is EnterBetStore.Intent.BetChanged -> store.dispatch(
                EnterBetStoreComponent.EnterBetResult.ChangeBet(
                    intent.bet
                )
            )
        }
    }

    override suspend fun executeAction(
        store: StoreContext<
                *,
                in EnterBetStore.Action,
                EnterBetStore.State,
                EnterBetStoreComponent.EnterBetResult,
                EnterBetStore.Effect
                >,
        action: EnterBetStore.Action,
    ) {
        when (action) {
            is EnterBetStore.Action.Init ->
                predictionEventBus.predictionState.collectLatest { update ->
                    val state = store.state
                    // Updates for other blogs are ignored. store.state is read again for each
                    // update, so the comparison uses the latest reduced state.
                    if (state.blogUrl == update.blogUrl) {
                        when (update) {
                            is PredictionUpdate.ClosePredictionUpdate -> store.publish(
                                EnterBetStore.Effect.CloseScreen
                            )

                            is PredictionUpdate.UpdatePointsCountUpdate -> store.dispatch(
                                EnterBetStoreComponent.EnterBetResult.UpdatePointsCount(
                                    update.pointsCount
                                )
                            )

                            else -> Unit
                        }
                    }
                }
        }
    }
}

/*
 * Subscribes to the chat event bus for one blog and turns each channel event into store intents,
 * store effects and prediction-bus updates. execute launches a coroutine in the store's scope, and
 * its collector keeps running until the flow ends or the scope is cancelled. The collector reaches
 * the bus, the flag reader and the prediction API through the shared eventDelegate. Balance and
 * pending-bonus events are dropped while the state has no userId. Ended predictions are fetched
 * again after a randomized delay, while active, decision and canceled statuses are applied
 * straight from the event payload.
 */
package live.vkplay.chat.domain.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction as Intent
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.points.PredictionResponse
import app.events2.ChannelEvent
import app.api.PredictionApi
import app.remoteconfig.flags.DelayFlag
import app.remoteconfig.ConfigValueReader as FeatureManager
import app.provider.PredictionEventBus
import app.mvi.ChatStoreContext as StoreContext
import live.sollevel.chat.domain.prediction.PredictionUpdate
import live.sollevel.chat.domain.prediction.PredictionMapper
import network.RandomDelayGenerator
import result.Result

class ChatEventExecuteActionCoroutine(
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, Intent, ChatStore.Effect>,
    private val eventDelegate: ChatEventDelegate,
) {
    /**
     * Every call launches one more collector, and the returned Job is not kept, so nothing here
     * stops an earlier collector.
     */
    fun execute(blog: Blog) {
        store.scope.launch {
            ChatEventCollectCoroutine(store, eventDelegate, blog).run()
        }
    }

    /**
     * Bundles the per-blog context so that run can build the collector; it keeps no state of its
     * own.
     */
    private class ChatEventCollectCoroutine(
        private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, Intent, ChatStore.Effect>,
        private val eventDelegate: ChatEventDelegate,
        private val blog: Blog,
    ) {
        /**
         * Suspends while events arrive, and one ChatEventCollector handles every event of this run
         * in order.
         */
        suspend fun run() {
            eventDelegate.chatEventBus.events.collect(ChatEventCollector(store, eventDelegate, blog))
        }

        /**
         * Each prediction-bus update sent from here is tagged with blog.blogUrl.
         */
        class ChatEventCollector(
            private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, Intent, ChatStore.Effect>,
            private val eventDelegate: ChatEventDelegate,
            private val blog: Blog,
        ) : FlowCollector<ChannelEvent> {
            /**
             * Events are handled one at a time in arrival order. The exception is the
             * ended-prediction branch, which launches its own coroutine and returns at once, so
             * later events can be processed before its delayed update lands.
             */
            override suspend fun emit(value: ChannelEvent) {
                when (value) {
                    is ChannelEvent.BalanceChanged -> {
                        // Without a userId the whole event is skipped, including the
                        // prediction-bus update.
                        if (store.state().userId != null) {
                            store.invoke(
                                Intent.RewardsAction.UpdateBalancePoints(value.balanceChange.balance),
                            )
                            // Listeners on the prediction bus get the new points total, keyed by
                            // this blog's URL.
                            predictionEventBus.emitPrediction(
                                PredictionUpdate.UpdatePointsCountUpdate(
                                    value.balanceChange.balance,
                                    blog.blogUrl,
                                ),
                            )
                            // A null reason or null type is not equal to "bonus", so it takes the
                            // toast path. Only an explicit "bonus" type goes to the delegate.
                            if (value.balanceChange.reason?.type != "bonus") {
                                // The toast is shown only while the rewards view is not open
                                if (!store.state().rewardsState.isOpened) {
                                    // The toast shows the change amount, not the new balance sent
                                    // in the intent above.
                                    store.publish(
                                        ChatStore.Effect.ShowPointsNotification(
                                            R.drawable.ic_diamond_rewards,
                                            false,
                                            value.balanceChange.amount,
                                        ),
                                    )
                                }
                            } else {
                                eventDelegate.onBonusReceived(store, value, blog)
                            }
                        }
                    }

                    is ChannelEvent.BonusPending -> {
                        if (store.state().userId != null) {
                            // Wraps the single pending bonus in a one-element list for the intent.
                            store.invoke(
                                Intent.RewardsAction.UpdatePendingBonus(listOf(value.pendingBonus)),
                            )
                        }
                    }

                    is ChannelEvent.EventPrediction -> {
                        // Any status other than the four matched here is ignored.
                        when (value.predictionDto.status) {
                            "ended" -> {
                                // Runs in its own coroutine so the delay and the fetch do not
                                // block the collector.
                                store.scope.launch {
                                    // State is captured before the delay, so the mapping below
                                    // uses this snapshot and not the state at fetch time.
                                    val state = store.state()
                                    val requestMaxDelay = featureManager.readIntValue(DelayFlag.RequestMaxDelay.INSTANCE, false)
                                    // The delay is derived from the flag's maximum and the current
                                    // viewer count; the exact formula is inside
                                    // RandomDelayGenerator.
                                    val randomDelay = RandomDelayGenerator().nextDelay(
                                        requestMaxDelay,
                                        state.countViewers,
                                    )
                                    delay(randomDelay)
                                    val fetchPredictionResult = predictionApi.fetchPrediction(blog.blogUrl)
                                    // On success, the server copy replaces the event payload. On
                                    // failure, the mapping falls back to the payload that came
                                    // with the event. Any other Result gives null, and nothing is
                                    // updated.
                                    val actualPrediction = when (fetchPredictionResult) {
                                        is Result.Success -> {
                                            // Expects the success value to be a Response whose
                                            // data is a PredictionResponse; any other type makes
                                            // the cast throw.
                                            val response = (fetchPredictionResult.value as Response<*>).data
                                            PredictionMapper.toPrediction(
                                                (response as PredictionResponse).predictionDto,
                                                state.predictionState.predictions,
                                                state.userId,
                                            )
                                        }

                                        is Result.Failure -> {
                                            PredictionMapper.toPrediction(
                                                value.predictionDto,
                                                state.predictionState.predictions,
                                                state.userId,
                                            )
                                        }

                                        else -> null
                                    }

                                    // The store and the bus get the same mapped prediction, so
                                    // both stay in step.
                                    actualPrediction?.let {
                                        store.invoke(
                                            intent = Intent.PredictionAction.UpdatePrediction(
                                                it,
                                            ),
                                        )
                                        predictionEventBus.emitPrediction(
                                            value = PredictionUpdate.UpdatePredictionUpdate(
                                                it,
                                                blog.blogUrl,
                                            ),
                                        )
                                    }
                                }
                            }

                            "active", "decision" -> {
                                // Active and decision updates use the pushed payload directly,
                                // with no fetch and no delay.
                                val state = store.state()
                                val prediction = PredictionMapper.toPrediction(
                                    value.predictionDto,
                                    state.predictionState.predictions,
                                    state.userId,
                                )
                                store.invoke(
                                    intent = Intent.PredictionAction.UpdatePrediction(
                                        prediction,
                                    ),
                                )
                                predictionEventBus.emitPrediction(
                                    value = PredictionUpdate.UpdatePredictionUpdate(
                                        prediction,
                                        blog.blogUrl,
                                    ),
                                )
                            }

                            "canceled" -> {
                                // Clears the store's prediction and tells bus listeners for this
                                // blogUrl to close theirs.
                                store.invoke(
                                    intent = Intent.PredictionAction.ClearPrediction.instance,
                                )
                                predictionEventBus.emitPrediction(
                                    value = PredictionUpdate.ClosePredictionUpdate(
                                        blog.blogUrl,
                                    ),
                                )
                            }
                        }
                    }

                    is ChannelEvent.UpdateCountViewers -> {
                        // Applied even without a userId, unlike the balance and bonus events.
                        store.invoke(
                            intent = Intent.UpdateCountViewers(
                                value.countViewers,
                            ),
                        )
                    }

                    else -> Unit
                }
            }

            /**
             * These dependencies are read through eventDelegate on every access instead of being
             * copied into the collector.
             */
            private val predictionEventBus: PredictionEventBus
                get() = eventDelegate.predictionEventBus

            private val featureManager: FeatureManager
                get() = eventDelegate.featureManager

            private val predictionApi: PredictionApi
                get() = eventDelegate.predictionApi
        }
    }
}

/*
 * Handles the click actions of the subscription levels screen. It decides, from the clicked level
 * and the store state, what to dispatch and which label to publish. SubscribeClick compares prices
 * against the level in state whose id matches currentSubscriptionId. ChangeClick chooses
 * Unsubscribe, Revert or SubscriptionRestore. All other actions are ignored.
 */
package live.boosty.domain.subscriptionlevels

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsReducer.Message as SubscriptionLevelsLabel
import java.math.BigDecimal
import mvi.Bootstrapper

class SubscriptionLevelsDelegate(private val blog: Blog) : Bootstrapper<SubscriptionLevelsStore.Action, SubscriptionLevelsStore.State, SubscriptionLevelsLabel, SubscriptionLevelsStore.Label> {

    override suspend fun executeIntent(
        executor: SuspendDelegationExecutor<in SubscriptionLevelsStore.Action, *, SubscriptionLevelsStore.State, SubscriptionLevelsLabel, SubscriptionLevelsStore.Label>,
        intent: SubscriptionLevelsStore.Action
    ) {
        // Forwards to the overload below, which takes the same arguments in the reverse order.
        executeIntent(intent as SubscriptionLevelsStore.Action, executor)
    }

    suspend fun executeIntent(
        intent: SubscriptionLevelsStore.Action,
        executor: SuspendDelegationExecutor<in SubscriptionLevelsStore.Action, *, SubscriptionLevelsStore.State, SubscriptionLevelsLabel, SubscriptionLevelsStore.Label>
    ) {
        when (intent) {
            is SubscriptionLevelsStore.Action.SubscribeClick -> {
                val subscriptionLevel = intent.subscriptionLevel

                val priceZer = subscriptionLevel.price.value
                // If currentSubscriptionId is null or matches no level in state, the result is
                // zero, so a level priced zero or above goes to the web view branch.
                val currentPrice = executor
                    .state()
                    .subscriptionLevels
                    .firstOrNull {
                        it.id == subscriptionLevel.currentSubscriptionId
                    }?.price?.value
                    ?: BigDecimal.ZERO
                // BigDecimal comparison here uses compareTo, so scale is ignored. For example, 5
                // vs 10 takes the downgrade branch, while 10 vs 10.00 opens the web view.
                if (priceZer < currentPrice) {
                    // Dispatched before the label is published, so the reducer sees the downgrade
                    // before any listener reacts to Resubscribe.
                    executor.dispatch(
                        SubscriptionLevelsLabel.Downgrade(subscriptionLevel.id)
                    )
                    executor.publish(
                        SubscriptionLevelsStore.Label.Resubscribe(subscriptionLevel.id)
                    )
                } else {
                    executor.publish(
                        SubscriptionLevelsStore.Label.OpenWebView(
                            blog.blogUrl, subscriptionLevel.id
                        )
                    )
                }
            }

            is SubscriptionLevelsStore.Action.ChangeClick -> {
                val subscriptionLevel = intent.subscriptionLevel

                // True only when the clicked level is the current one and no next level is
                // scheduled.
                val isChanging =
                    subscriptionLevel.id == subscriptionLevel.currentSubscriptionId && subscriptionLevel.nextSubscriptionId == null

                // Also requires the first subscription for this level to have a null offTime.
                // Having no such subscription counts too, because the safe call yields null.
                val shouldUnsubscribe = isChanging &&
                        subscriptionLevel.subscriptions
                            .firstOrNull {
                                it.levelId == subscriptionLevel.id
                            }
                            ?.offTime == null

                if (shouldUnsubscribe) {
                    executor.publish(
                        SubscriptionLevelsStore.Label.Unsubscribe(subscriptionLevel.id)
                    )
                } else if (subscriptionLevel.id == subscriptionLevel.nextSubscriptionId) {
                    executor.publish(
                        SubscriptionLevelsStore.Label.Revert(subscriptionLevel.id)
                    )
                } else {
                    // Reached, for example, when the clicked level is current but its subscription
                    // has an offTime set, or when it is neither current nor next.
                    executor.publish(
                        SubscriptionLevelsStore.Label.SubscriptionRestore(subscriptionLevel.id)
                    )
                }
            }

            else -> Unit
        }
    }
}

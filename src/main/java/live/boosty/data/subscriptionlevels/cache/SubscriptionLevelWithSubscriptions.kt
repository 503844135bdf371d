/*
 * Joins a cached level with its cached subscriptions and converts the pair into the domain
 * SubscriptionLevel.
 */
package live.boosty.data.subscriptionlevels.cache

import com.dravotra.core.finance.Amount
import live.boosty.domain.subscriptionlevels.Subscription
import live.boosty.domain.subscriptionlevels.SubscriptionLevel

/** A cached level with the subscriptions stored for it. */
data class SubscriptionLevelWithSubscriptions(
    val level: SubscriptionLevelEntity,
    val subscriptions: List<SubscriptionEntity>,
)

/**
 * Every domain Subscription gets the level's server id (levelId, a String) rather than the
 * entity's local levelId, plus its own offTime. The price is wrapped in Amount, subscriptions keep
 * list order, and an empty list gives a level with none.
 */
fun SubscriptionLevelWithSubscriptions.toDomain() = SubscriptionLevel(
    level.levelId, level.levelName, Amount(level.price), level.externalApps, level.ds, level.blockText,
    level.blockImage, subscriptions.map { Subscription(level.levelId, it.offTime) }, level.currentId, level.nextId, false
)

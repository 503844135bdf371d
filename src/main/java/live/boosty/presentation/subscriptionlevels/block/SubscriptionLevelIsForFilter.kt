/*
 * Adapter filter that accepts a level only when isHidden is false.
 */
package live.boosty.presentation.subscriptionlevels.block

import live.boosty.domain.subscriptionlevels.SubscriptionLevel

internal val SubscriptionLevelIsForFilter =
    { level: SubscriptionLevel, _: List<SubscriptionLevel>, _: Int -> !level.isHidden }

/*
 * Treats two levels as the same list item when their ids match.
 */
package live.boosty.presentation.subscriptionlevels.block

import live.boosty.domain.subscriptionlevels.SubscriptionLevel

internal val SubscriptionLevelItemsSame =
    { left: SubscriptionLevel, right: SubscriptionLevel -> left.id == right.id }

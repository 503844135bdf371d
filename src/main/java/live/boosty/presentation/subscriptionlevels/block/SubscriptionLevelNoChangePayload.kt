/*
 * Change-payload lambda that ignores both levels and always returns Unit.
 */
package live.boosty.presentation.subscriptionlevels.block

import live.boosty.domain.subscriptionlevels.SubscriptionLevel

internal val SubscriptionLevelNoChangePayload = { _: SubscriptionLevel, _: SubscriptionLevel -> }

package live.boosty.presentation.subscriptionlevels.block

import com.dravotra.core.finance.Amount
import com.dravotra.core.finance.Currency
import live.boosty.domain.subscriptionlevels.Subscription
import live.boosty.domain.subscriptionlevels.SubscriptionLevel

// The level card reads the levels under these names.

internal val SubscriptionLevel.description: String get() = text

internal val SubscriptionLevel.currentLevelId: String? get() = currentSubscriptionId

internal val SubscriptionLevel.nextLevelId: String? get() = nextSubscriptionId

internal val SubscriptionLevel.hasDiscordChat: Boolean get() = discordActive

internal val SubscriptionLevel.hasTelegramChat: Boolean get() = telegramActive

/** Loading placeholders are left to the loading delegate: the card delegate hides them. */
internal val SubscriptionLevel.isHidden: Boolean get() = isLoading

internal val Subscription.endTime: Long? get() = offTime

internal val Amount.amount get() = value

internal fun Currency.symbol() = currencySign

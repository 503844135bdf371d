package live.boosty.domain.subscriptionlevels

import javax.inject.Provider
import live.boosty.presentation.subscriptionlevels.SubscriptionLevelsBinder

/** Entry point of the levels screen's component: the binder over the blog's levels store. */
interface SubscriptionLevelsFactory {
    fun binderProvider(): Provider<SubscriptionLevelsBinder>
}

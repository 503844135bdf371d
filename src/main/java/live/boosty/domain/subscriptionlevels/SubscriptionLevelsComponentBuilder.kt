package live.boosty.domain.subscriptionlevels

import live.sollevel.models.domain.dashboard.Blog

/** Builds the levels screen's component for one blog; the screen reads its SubscriptionLevelsFactory. */
fun interface SubscriptionLevelsComponentBuilder {
    fun create(blog: Blog): Any
}

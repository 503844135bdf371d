/*
 * Produces a copy of the store's current state with streamOffline cleared to false.
 */
package live.boosty.domain.stream.subscriptiondonat

private object StateKeeperReset : (SubscriptionDonatStore) -> SubscriptionDonatStore.State {
    override fun invoke(store: SubscriptionDonatStore): SubscriptionDonatStore.State {
        return store.state.copy(
            streamOffline = false
        )
    }
}

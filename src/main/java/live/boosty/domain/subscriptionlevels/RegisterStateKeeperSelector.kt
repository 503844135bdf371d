package live.boosty.domain.subscriptionlevels

import kotlin.jvm.internal.Lambda

// Picks the state that the state keeper saves for the store.
internal class RegisterStateKeeperSelector : Lambda<SubscriptionLevelsStore.State>(1),
    (SubscriptionLevelsStore) -> SubscriptionLevelsStore.State {

    companion object {
        val instance = RegisterStateKeeperSelector()
    }

    /**
     * Reads the state at the moment of saving, not when the selector was registered.
     */
    override fun invoke(store: SubscriptionLevelsStore): SubscriptionLevelsStore.State = store.state
}

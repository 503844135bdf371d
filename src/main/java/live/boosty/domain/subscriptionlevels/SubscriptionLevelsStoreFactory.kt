/*
 * Assembles one blog's levels store. A single executor holds both delegates, the state comes back
 * from the state keeper when it holds one, and the store is then registered with the keeper under
 * the same key.
 */
package live.boosty.domain.subscriptionlevels

import app.config2.ConfigProvider
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsReducer.Message
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore.Action
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore.BootstrapIntent
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore.Label
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore.State
import live.sollevel.models.domain.dashboard.Blog
import statekeeper.StateKeeper

/**
 * Builds the levels store of one blog: Init loads the levels; the loading delegate runs Init and
 * the reload/change actions, SubscriptionLevelsDelegate the level clicks.
 */
class SubscriptionLevelsStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    dispatchersProvider: ConfigProvider,
    subscriptionLevelsSource: SubscriptionLevelsSource,
    blog: Blog,
) {

    /**
     * The same instance goes into both sets given to the executor: it is the only member of the
     * second set and shares the first with the click delegate.
     */
    private val loadingDelegate = SubscriptionLevelsLoadingDelegate(subscriptionLevelsSource, blog)

    /**
     * Created once per factory; create passes ::executorFactory, a reference that reads this
     * property, so the store's executor factory returns this same object.
     */
    val executorFactory = object : SuspendDelegationExecutor<Action, BootstrapIntent, State, Message, Label>(
        dispatchersProvider, setOf(loadingDelegate, SubscriptionLevelsDelegate(blog)), setOf(loadingDelegate)
    ) {}

    fun create(): SubscriptionLevelsStore {
        // The key is used both to read saved state and to register the store below, so both uses
        // must stay the same; when nothing is saved, the store starts from the literal default
        // state.
        val key = "subscription_levels_store_state"
        // Delegation forwards every Store member to the store storeFactory creates, so this object
        // only adds the SubscriptionLevelsStore type.
        val store = object : SubscriptionLevelsStore, Store<Action, State, Label> by storeFactory.create(
            name = "SubscriptionLevelsStore",
            initialState = stateKeeper.get(key) ?: State(null, emptyList(), true, ""),
            bootstrapper = SimpleBootstrapper(BootstrapIntent.Init.instance),
            executorFactory = ::executorFactory,
            reducer = SubscriptionLevelsReducer,
        ) {}
        // Registering after creation lets the keeper save this store's state; the state read above
        // exists only if an earlier store was registered under the same key.
        stateKeeper.register(store, key, RegisterStateKeeperSelector.instance)
        return store
    }
}

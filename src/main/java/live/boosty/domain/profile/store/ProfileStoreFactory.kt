/*
 * Builds the profile store through MVIKotlin's StoreFactory and wraps it so that disposing it also
 * unregisters the state keeper. The store is seeded with an initial state, bootstrapped with the
 * Start and Initialize actions, and given an executor built from the injected intent and action
 * delegate sets plus a ProfileReducer.
 */
package live.boosty.domain.profile.store

import ak.ActionDelegate
import ak.ProfileStore
import bk.IntentDelegate
import com.dravotra.coroutines.DispatchersProvider
import dj.ProfileDependencies
import g3.StateKeeper
import oj.ProfileReducer
import w2.User
import x2.AppSettings
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class ProfileStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    private val dependencies: ProfileDependencies,
    dispatchersProvider: DispatchersProvider,
    intentDelegates: Set<IntentDelegate>,
    actionDelegates: Set<ActionDelegate>
) {

	/**
	 * Built once per factory instance, so every store returned by create shares this executor
	 * factory and its delegate sets.
	 */
	private val executorFactory = ProfileExecutorFactory(
		dispatchersProvider = dispatchersProvider,
		intentDelegates = intentDelegates,
		actionDelegates = actionDelegates
	)

	/**
	 * Each call builds a new store; SimpleBootstrapper dispatches Start before Initialize, in the
	 * order passed. The factory is handed to the wrapper so dispose can reach stateKeeper.
	 */
	fun create(): ProfileStore = DelegatingProfileStore(
		store = storeFactory.create<ProfileStore.Intent, ProfileStore.Action, Message, ProfileStore.State, ProfileStore.Label>(
			name = "ProfileStore",
			initialState = ProfileStore.State(
				user = null,
				beginAt = null,
				isLoading = true,
				isLoaded = true,
				endpoint = AppSettings.apiUrl(),
				testEndpoint = dependencies.endpoint,
					debugApiUrl = AppSettings.apiUrl(),
					isAnimationSmilesEnabled = true,
					isDebugServer = true
				),
			bootstrapper = SimpleBootstrapper(
				ProfileStore.Action.Start,
				ProfileStore.Action.Initialize
			),
			executorFactory = ::executorFactory,
			reducer = ProfileReducer(1)
		), factory = this
	)

    /**
     * Used as the store's message type, which carries state changes from the executor to the
     * reducer.
     */
    private sealed class Message {

	    object Initialize : Message()
	    object Reset : Message()
	    object Dispose : Message()
	    object Refresh : Message()
	    data class UpdateUser(val user: User?) : Message()
	    data class UpdateUserOfferUrl(val offerUrl: String?) : Message()
	    data class UpdateIsLoading(val isLoading: Boolean) : Message()
	    data class UpdateIsAnimationSmilesEnabledStatus(val isEnabled: Boolean) : Message()
	    // Without an argument, this message sets the flag to false.
	    data class UpdateIsDebugServer(val isDebugServer: Boolean = false) : Message()
	}

	/**
	 * The `by store` delegation forwards every Store member to the wrapped store, and only dispose
	 * adds behaviour.
	 */
	private class DelegatingProfileStore(
		private val store: Store<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label>,
		private val factory: ProfileStoreFactory
	) : ProfileStore, Store<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label> by store {

        override fun dispose() {
            store.dispose()
            // Runs after the store is disposed, so the state keeper is unregistered only once the
            // store has shut down.
            factory.stateKeeper.unregister()
        }
    }
}

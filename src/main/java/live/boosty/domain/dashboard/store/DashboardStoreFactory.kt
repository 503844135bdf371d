/*
 * Builds the dashboard store: it restores a kept State or starts from a default, wires a
 * bootstrapper, a reducer and an executor, and wraps the result so that the state keeper
 * registration ends when the store is disposed. Intents are handled in executeIntent. Most of them
 * publish a navigation label straight away. OpenRecord first asks the record manager to load,
 * ChangeCategories may first wait for sign-in, and ClickCategories becomes an Action for the
 * delegates given to the executor. The state keeper saves a trimmed snapshot under STATE_KEY,
 * which create reads back the next time it runs.
 */
package live.boosty.domain.dashboard.store

import auth.AuthChannel
import com.dravotra.core.auth.UserManager
import categories.CategoryGroup
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import delegates.ActionDelegate
import delegates.IntentDelegate
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.flow.first
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardBlockContainer
import live.boosty.domain.dashboard.DashboardCategoriesType
import live.boosty.domain.dashboard.StreamFilterType
import live.boosty.domain.dashboard.store.DashboardStore.Intent
import live.boosty.domain.dashboard.store.DashboardStore.Intent.CategoryClicked
import live.boosty.domain.dashboard.store.DashboardStore.Intent.ChangeCategories
import live.boosty.domain.dashboard.store.DashboardStore.Intent.ClickCategories
import live.boosty.domain.dashboard.store.DashboardStore.Intent.ClickStreamFilter
import live.boosty.domain.dashboard.store.DashboardStore.Intent.Init
import live.boosty.domain.dashboard.store.DashboardStore.Intent.LoadLive
import live.boosty.domain.dashboard.store.DashboardStore.Intent.OpenLampStream
import live.boosty.domain.dashboard.store.DashboardStore.Intent.OpenRecord
import live.boosty.domain.dashboard.store.DashboardStore.Intent.OpenStream
import live.boosty.domain.dashboard.store.DashboardStore.Intent.Retry
import live.boosty.domain.dashboard.store.DashboardStore.Intent.ShowAllBlock
import live.boosty.domain.dashboard.store.DashboardStore.Label
import live.boosty.domain.dashboard.store.DashboardStore.State
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.domain.stream.recordmanager.RecordId
import live.sollevel.models.domain.record.Record
import live.sollevel.models.presentation.args.category.CategoryArgs
import records.RecordManager
import reducer.DashboardReducer
import statekeeper.StateKeeper

/**
 * The stateKeeper field is also read by RegisteredStore through its factory reference so it can
 * unregister on dispose.
 */
class DashboardStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    private val recordManager: RecordManager,
    private val authChannel: AuthChannel,
    private val userManager: UserManager,
    dispatchersProvider: DispatchersProvider,
    actionDelegates: Set<ActionDelegate>,
    intentDelegates: Set<IntentDelegate>
) {

    /**
     * One executor instance is built per factory; the property reference passed as executorFactory
     * returns this same object on every call.
     */
    private val executorFactory =
        DashboardExecutor(dispatchersProvider, intentDelegates, actionDelegates)

    fun create(): DashboardStore {
        // When nothing was kept under STATE_KEY, the store starts with the ALL_STREAMS filter, a
        // null third argument and a fresh DashboardBlockContainer(true).
        val state = stateKeeper.get(STATE_KEY) ?: DashboardStore.State(
            StreamFilterType.ALL_STREAMS,
            false,
            null,
            DashboardBlockContainer(true),
            true
        )
        // SimpleBootstrapper dispatches StoreAction.Init and then StoreAction.Dispose, in that
        // order, when the store starts.
        val store = storeFactory.create(
            name = STORE_NAME,
            initialState = state,
            bootstrapper = SimpleBootstrapper(
                DashboardStore.StoreAction.Init, DashboardStore.StoreAction.Dispose
            ),
            executorFactory = ::executorFactory,
            reducer = DashboardReducer()
        )
        // The wrapper is registered rather than the raw store, so disposing it both stops the
        // store and unregisters from the state keeper.
        return RegisteredStore(store, this)
            .also { registeredStore ->
                stateKeeper.register(registeredStore, STATE_KEY) {
                    // The saved snapshot clears loading and swaps in a new block container, so
                    // blocks are fetched again after restore. An error of NoInternet is saved as
                    // null, while any other error is kept as is.
                    this.state.copy(
                        isLoading = false,
                        error = this.state.error.takeIf { it != FullScreenError.NoInternet },
                        blockContainer = DashboardBlockContainer(true)
                    )
                }
            }
    }

    private inner class DashboardExecutor(
        dispatchersProvider: DispatchersProvider,
        intentDelegates: Set<IntentDelegate>,
        actionDelegates: Set<ActionDelegate>,
    ) : SuspendDelegationExecutor<Intent, Label, State, Action>(
        dispatchersProvider, intentDelegates, actionDelegates
    ) {

        /**
         * The state is read once, before branching, so every branch sees the same snapshot.
         */
        override suspend fun executeIntent(intent: Intent, getState: () -> State) {
            val state = getState()
            when {
                intent == Retry -> publishLabel(Label.OpenFilters)
                // The category screen gets a category stream source and is told not to load
                // content on init.
                intent is CategoryClicked -> Label.OpenCategory(
                    CategoryArgs(
                        type = ListingLoadingSource.Streams.Category(intent.categoryId),
                        loadContentOnInit = false
                    )
                ).also { publishLabel(it) }
                intent is ShowAllBlock -> showBlock(type = intent.type, state = state)
                intent is OpenStream -> publishLabel(Label.OpenStream(intent.stream))
                // The record load is requested before the OpenRecord label is published.
                intent is OpenRecord -> {
                    recordManager.loadRecord(RecordId(intent.record.id))
                    publishLabel(Label.OpenRecord(intent.record))
                }
                intent is LoadLive -> publishLabel(Label.ShowLiveStreams)
                intent is Init -> publishLabel(Label.OpenDashboard)
                intent is OpenLampStream ->
                    Label.OpenLampStream(intent.stream, intent.position).also { publishLabel(it) }
                // With a user present, the label is published at once; the also returns the
                // non-null user, so the elvis branch is skipped. Without a user, the branch
                // suspends until the first auth result and then checks the user again. If there is
                // still none, the intent ends with no label.
                intent is ChangeCategories -> {
                    // Without a user, only the first auth result is awaited
                    userManager.fetch()?.also {
                        publishLabel(Label.SelectCategories(intent.categories, intent.position))
                    } ?: authChannel.authResults().first()
                        .also {
                            // Only a sign-in that left a user goes on to the selection.
                            if (userManager.fetch() != null) {
                                publishLabel(Label.SelectCategories(intent.categories, intent.position))
                            }
                        }
                }
                // The stream filter screen is opened with the filter type from the state snapshot.
                intent is ClickStreamFilter ->
                    Label.OpenStreamFilter(state.streamFilterType).also { publishLabel(it) }
                // Of all the intents, only ClickCategories is turned into an Action instead of a
                // label.
                intent is ClickCategories -> dispatchAction(Action.OnCategoriesClicked(intent.type))
            }
        }

        /**
         * Each block type maps to its own "show all" label. RECOMMENDED throws
         * IllegalArgumentException, which propagates out of executeIntent, and TOP_BUTTONS_BLOCK
         * publishes nothing.
         */
        private suspend fun showBlock(type: DashboardBlock.Type, state: State) {
            when (type) {
                DashboardBlock.Type.RECOMMENDED -> throw IllegalArgumentException(
                    "Can't show all recommended streams"
                )
                DashboardBlock.Type.PREVIOUSLY_VISITED -> publishLabel(Label.ShowPreviouslyVisited)
                DashboardBlock.Type.OFTEN_STREAM -> publishLabel(Label.ShowOftenStreams)
                DashboardBlock.Type.RECENT_ENTRIES -> publishLabel(Label.ShowRecentEntries)
                DashboardBlock.Type.RECENT_RELEASES -> publishLabel(Label.ShowRecentReleases)
                DashboardBlock.Type.CATEGORIES -> showCategories(state)
                DashboardBlock.Type.LAMP_STREAM -> publishLabel(Label.ShowLampStreams)
                DashboardBlock.Type.LIVE -> publishLabel(Label.ShowLive)
                DashboardBlock.Type.TOP_BUTTONS_BLOCK -> Unit
            }
        }

        private suspend fun showCategories(state: State) {
            // The label depends on the kind of the CATEGORIES block. If that block is missing from
            // the map or is not a StreamCategories, the method returns without a label.
            val type = state.blockContainer.blocks[DashboardBlock.Type.CATEGORIES]
                .let { it as? DashboardBlock.StreamCategories }?.type ?: return
            when (type) {
                DashboardCategoriesType.RECOMMENDED -> publishLabel(Label.ShowRecommendedCategories)
                DashboardCategoriesType.CHOSEN -> publishLabel(Label.ShowCategoriesList)
            }
        }

    }

    // Unregisters the kept state when the store is disposed
    private class RegisteredStore(
        private val store: Store<Intent, State, Label>,
        private val factory: DashboardStoreFactory
    ) : DashboardStore, Store<Intent, State, Label> by store {
        /**
         * The store is disposed first and the kept state is unregistered after it.
         */
        override fun dispose() {
            store.dispose()
            factory.stateKeeper.unregister()
        }
    }

    /**
     * Actions are handled through the action delegates; the only one dispatched in this file is
     * OnCategoriesClicked, carrying the categories type from ClickCategories.
     */
    sealed class Action {

        object StopLoading : Action()

        object ResetState : Action()

        data class BeginLoading(val types: Set<DashboardBlock.Type>) : Action()

        /**
         * Pairs a failing block type with the full-screen error to show for it.
         */
        data class ErrorLoading(val type: DashboardBlock.Type, val error: FullScreenError) : Action()

        data class UpdateRecommended(val streams: List<Blog>) : Action()

        data class UpdateCategories(val categories: CategoryGroup) : Action()

        data class UpdateRecentEntries(val records: List<Record>) : Action()

        data class UpdatePreviouslyVisited(val streams: List<Blog>) : Action()

        data class UpdateOftenStream(val streams: List<Blog>) : Action()

        data class UpdateRecentReleases(val categories: List<Category>) : Action()

        data class UpdateLampStream(val streams: List<Blog>) : Action()

        data class UpdateLive(val liveStreams: List<Blog>) : Action()

        data class UpdateStreamFilterType(val type: StreamFilterType) : Action()

        data class OnCategoriesClicked(val type: DashboardCategoriesType) : Action()

    }

    private companion object {
        /**
         * The key under which the state snapshot is registered and from which create restores it;
         * STORE_NAME is the name passed to the MVIKotlin store factory.
         */
        const val STATE_KEY = "dashboard_store_state"
        const val STORE_NAME = "DashboardStore"
    }

}

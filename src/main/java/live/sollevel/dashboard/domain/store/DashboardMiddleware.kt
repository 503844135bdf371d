/*
 * Turns dashboard store actions and UI events into dashboard reloads and deeplink navigation
 * effects. One-shot actions and events call loadingDelegate.loadDashboard directly, some only
 * after a full-screen-error or timer check. Observe actions collect long-lived flows such as feed
 * invalidation, user changes and deeplink sessions, and reload or navigate on each emission.
 * Deeplink ids are matched by the companion's dispatchBlockEffect against blocks already in state.
 * A match publishes an open-listing effect and refreshes the session.
 */
package live.sollevel.dashboard.domain.store

import app.auth.UserStateSink
import app.content.ContentSource
import dashboard.auth.UserChangeFilter
import kotlinx.coroutines.flow.collectLatest
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.cast2.CastController
import app.session2.SessionStore
import flow.signal.SignalSource
import dashboard.filters.DashboardTimer
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.vkplay.dashboard.domain.store.DashboardReducer
import live.vkplay.dashboard.domain.store.DashboardStoreEffects
import live.vkplay.dashboard.domain.store.DashboardStoreFeature

/**
 * Keeps no mutable state of its own, so every load goes through loadingDelegate with the ctx
 * handed to each call.
 */
class DashboardMiddleware(
    private val userChannel: UserStateSink,
    private val loadingDelegate: DashboardLoadingDelegateHelper,
    private val feedInvalidationChannel: ContentSource,
    private val dashboardTimerRepository: DashboardTimer,
    private val dashboardVisibleChannel: SignalSource,
    private val pipManagerRepository: CastController,
    private val dashboardDeeplinkRepository: SessionStore
) : DashboardStoreFeature, DashboardStoreEffects {

    /**
     * The observe branches suspend for as long as their flow keeps running, so each one holds the
     * coroutine that executes that action.
     */
    override suspend fun executeAction(
        ctx: StoreContext<*, in DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        action: DashboardStore.Action
    ) {
        when (action) {
            DashboardStore.Action.LoadAllBlocksAction -> {
                val currentState = ctx.stateProvider.getState()
                // Loading is skipped while a full-screen error is set, whereas FilterChangedAction
                // below reloads without this check.
                if(currentState.fullScreenError==null) {
                    loadingDelegate.loadDashboard(ctx)
                }
            }
            DashboardStore.Action.FilterChangedAction -> {
                loadingDelegate.loadDashboard(ctx)
            }
            DashboardStore.Action.ObserveBlockedStreamAction -> {
                // collectLatest cancels a load that is still running when a new invalidation
                // arrives, so only the load for the latest signal completes.
                feedInvalidationChannel.source().collectLatest {
                    loadingDelegate.loadDashboard(ctx)
                }
            }
            DashboardStore.Action.ObserveUserAction -> {
                val flow = userChannel.getUserFlow()
                // UserChangeFilter is built from the user flow and ctx, and each value it emits
                // starts a reload, cancelling any unfinished one.
                UserChangeFilter(
                    flow,
                    ctx
                ).collectLatest {
                    loadingDelegate.loadDashboard(ctx)
                }
            }
            DashboardStore.Action.ObserveDashboardVisibleAction -> {
                dashboardVisibleChannel.getVisibleFlow().collectLatest { visible ->
                    // DashboardStore.State keeps no visibility field, so nothing is sent to the reducer.
                }
            }
            DashboardStore.Action.ObserveInternalPipStateAction -> {
                pipManagerRepository.getPlayerState().collectLatest { pipActive ->
                    // DashboardStore.State keeps no pip field, so nothing is sent to the reducer.
                }
            }
            DashboardStore.Action.ObserveDeeplinkChannelAction -> {
                // Blocks are read from the current state on every emission, so a deeplink arriving
                // after a reload sees the new blocks; a null id leaves through
                // return@collectLatest without dispatching.
                dashboardDeeplinkRepository.getSessionFlow().collectLatest { blockId ->
                    dispatchBlockEffect(
                        this@DashboardMiddleware,
                        ctx.stateProvider.getState().blocks,
                        ctx,
                        dashboardDeeplinkRepository,
                        blockId ?: return@collectLatest
                    )
                }
            }
            DashboardStore.Action.CheckTimerAction -> {
                    // Applies the same expiry check as CheckTimerEvent in executeIntent, so both
                    // paths reload only once the timer reports expiry.
                    if (dashboardTimerRepository.isTimerExpired()) {
                    loadingDelegate.loadDashboard(ctx)
                }
            }
            else -> Unit
        }
    }

    /**
     * Refresh events reload unconditionally here, unlike LoadAllBlocksAction, which first checks
     * fullScreenError.
     */
    override suspend fun executeIntent(
        ctx: StoreContext<in DashboardStore.Event, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        event: DashboardStore.Event
    ) {
        when (event) {
            DashboardStore.Event.RefreshAllBlocksEvent -> {
                loadingDelegate.loadDashboard(ctx)
            }

            is DashboardStore.Event.RefreshStreamsAfterHideEvent -> {
                loadingDelegate.loadDashboard(ctx)
            }

            DashboardStore.Event.CheckTimerEvent -> {

                if (dashboardTimerRepository.isTimerExpired()) {
                    loadingDelegate.loadDashboard(ctx)
                }
            }

            else -> Unit
        }
    }




    companion object {

        // Opens the listing of the block whose expand url matches the deeplink, then refreshes the deeplink state.
        suspend fun dispatchBlockEffect(middleware:DashboardMiddleware, blocks:List<DashboardBlock>, ctx:StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,deeplinkRepository:SessionStore, blockId: String){

            // first throws NoSuchElementException when no block's expandUrl equals blockId. Blocks
            // with a null or empty expandUrl are excluded, so an empty blockId never matches.
            // Before the blocks load none matches, so nothing is opened here; the dashboard load
            // opens the deeplink once they arrive.
            if (blocks.none { !it.expandUrl.isNullOrEmpty() && it.expandUrl == blockId }) return
            // When several blocks share the same expandUrl, the first in list order wins. A
            // matched Streams, Records or Categories block with a null title publishes no effect
            // but still refreshes the session. Any other block type matches and does neither.
            when (val block = blocks.first { !it.expandUrl.isNullOrEmpty() && it.expandUrl == blockId }) {
                is DashboardBlock.Streams -> {
                    val blockTitle = block.title
                    if (blockTitle != null) {
                        ctx.publishEffect(
                            DashboardStore.Effect.OpenStreamsListingEffect(
                                title = blockTitle,
                                sourceUrl = block.sourceUrl
                            )
                        )
                    }
                    deeplinkRepository.refreshSession()
                }

                is DashboardBlock.Records -> {
                    val blockTitle = block.title
                    if (blockTitle != null) {
                        ctx.publishEffect(
                            DashboardStore.Effect.OpenRecordsListingEffect(
                                title = blockTitle,
                                sourceUrl = block.sourceUrl
                            )
                        )
                    }
                    deeplinkRepository.refreshSession()
                }
                is DashboardBlock.Categories -> {
                    val blockTitle = block.title
                    if (blockTitle != null) {
                        ctx.publishEffect(
                            DashboardStore.Effect.OpenCategoriesListingEffect(
                                title = blockTitle,
                                sourceUrl = block.sourceUrl
                            )
                        )
                    }
                    deeplinkRepository.refreshSession()

                }

                else -> {}
            }


        }
    }

}

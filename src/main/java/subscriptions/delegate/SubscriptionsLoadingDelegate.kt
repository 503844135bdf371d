/*
 * Loads the subscriptions screen blocks, acting as both bootstrapper and executor for the
 * subscriptions store. Monitoring the user starts three loading tasks, then reloads every block
 * type on each user emission. Refresh and retry actions reuse the same reload routine. A job field
 * links that user-driven reload to page impression tracking, so an impression is reported only
 * after the current reload finishes.
 */
package subscriptions.delegate

import app.analytics.EventTracker
import app.auth.SessionManager
import app.auth.UserStateSink
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import blocks.BlockType
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import domain.HistoryStreamsSource
import domain.RecommendSubscribingSource
import domain.SubscriptionsSource

class SubscriptionsLoadingDelegate(
    internal val recommendSubscribingStreamSource: RecommendSubscribingSource,
    private val userChannel: UserStateSink,
    internal val subscriptionsSource: SubscriptionsSource,
    private val userManager: SessionManager,
    internal val historyStreamsSource: HistoryStreamsSource,
) : mvi.Bootstrapper<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
    mvi.Executor2<SubscriptionsStore.Event, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect> {

    // Completed once the blocks for the current user have been reloaded; page impressions wait for it.
    private var loadJob: CompletableJob? = null

    /**
     * A missing connection becomes a screen-wide error message. Any other error only marks the
     * given block as failed, so a non-network failure with type HISTORY dispatches just
     * ErrorBlockLoadingMessage(HISTORY).
     */
    internal suspend fun emitError(
        error: FullScreenError,
        context: StoreContext<*, *, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
        type: BlockType,
    ) {
        when (error) {
            is FullScreenError.NoInternet -> {
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.ErrorLoadingMessage(error))
            }

            else -> context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.ErrorBlockLoadingMessage(type))
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in SubscriptionsStore.Action, *, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
        intent: SubscriptionsStore.Action,
    ) {
        when (intent) {
            SubscriptionsStore.Action.RefreshAllBlocks -> {
                // Begin and end messages bracket the reload of all block types, and the end
                // message is dispatched only after reloadTypes returns. This path passes false for
                // loadAll, while the retry and user paths pass true.
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.BeginRefreshingMessage.INSTANCE)
                reloadTypes(BlockType.entries.toSet(), false)
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.EndRefreshingMessage.INSTANCE)
            }

            is SubscriptionsStore.Action.RetryLoadingFailedBlock -> {
                val user = userManager.fetchUser(false)
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateUserAuthorizedMessage(user != null))
                val typesToReload = setOf(intent.type)
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.BeginLoadingMessage(typesToReload))
                reloadTypes(typesToReload, true)
            }

            SubscriptionsStore.Action.RetryLoadingBlocks -> {
                val user = userManager.fetchUser(false)
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateUserAuthorizedMessage(user != null))
                // Retries every block type currently present in the state's blocks map. If that
                // map is empty, BeginLoadingMessage gets an empty set and reloadTypes loads
                // nothing.
                val typesToReload = context.store.state.blocks.byType.keys
                context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.BeginLoadingMessage(typesToReload))
                reloadTypes(typesToReload, true)
            }

            SubscriptionsStore.Action.PageImpression -> {
                // Waits until the current user-driven reload completes the job. Before the first
                // user emission the field is null, so the impression is tracked right away.
                loadJob?.join()
                // The impression is tagged "empty" when there are no subscriptions or the user is
                // unauthorized. Otherwise takeIf yields null for that argument.
                val isEmptyResult = with(context.store.state) { noSubscriptions || !userAuthorized }
                val event = EventTracker.Event(
                    "page_impression",
                    "Subscriptions_page", null, null,
                    "empty".takeIf { isEmptyResult }, null, null, null, null, null
                )
                EventTracker.trackEvent(event, "vkpl-myTracker")
            }

            else -> Unit
        }
    }

    override suspend fun executeAction(
        context: StoreContext<*, in SubscriptionsStore.Event, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
        action: SubscriptionsStore.Event,
    ) {
        when (action) {
            SubscriptionsStore.Event.MonitorUser -> {
                // The three loading tasks run concurrently in the store scope, while this
                // coroutine goes on to collect the user flow and stays suspended there.
                context.scope.launch {
                    LoadSubscriptionsTypeTask(
                        delegate = this@SubscriptionsLoadingDelegate,
                        store = context,
                    ).executeWithLoadingTask()
                }
                context.scope.launch {
                    LoadRecommendedTypeTask(
                        delegate = this@SubscriptionsLoadingDelegate,
                        store = context,
                    ).executeWithLoadingTask()
                }
                context.scope.launch {
                    LoadStreamTypeTask(
                        delegate = this@SubscriptionsLoadingDelegate,
                        store = context,
                    ).executeWithLoadingTask()
                }
                // collectLatest cancels the block still running for a previous user when a new
                // user arrives, so a cancelled reload never reaches the final complete. The
                // complete at the start of the next emission then releases anything joined on that
                // job.
                userChannel.userFlow.collectLatest { user ->
                    loadJob?.complete()
                    loadJob = Job()
                    // While a full-screen error is set, the reload is skipped but the job is still
                    // completed, so a pending impression is not held.
                    if (context.store.state.fullScreenError == null) {
                        context.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateUserAuthorizedMessage(user != null))
                        reloadTypes(BlockType.entries.toSet(), true)
                    }
                    loadJob?.complete()
                }
            }
        }
    }

    private suspend fun reloadTypes(
        typesToReload: Set<BlockType>,
        loadAll: Boolean,
    ) {
        // LIVE and OFFLINE share one source, so a set holding both, such as the full entries set,
        // triggers a single subscriptions load.
        if (typesToReload.contains(BlockType.LIVE) || typesToReload.contains(BlockType.OFFLINE)) subscriptionsSource.load(
            loadAll
        )
        if (typesToReload.contains(BlockType.RECOMMENDED)) recommendSubscribingStreamSource.load(loadAll)
        if (typesToReload.contains(BlockType.HISTORY)) historyStreamsSource.load(loadAll)
    }
}

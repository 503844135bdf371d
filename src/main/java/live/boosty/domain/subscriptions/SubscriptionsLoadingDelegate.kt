/*
 * Loads the subscriptions screen: actions trigger refreshes, retries and the page impression,
 * while the Empty news starts collectors that turn the subscriptions and recommendations streams
 * into store results. Reloads only ask both sources to reload; their results arrive through the
 * collectors launched in the executor's scope. Each emitted user restarts a reload, and the job
 * field lets Initialize wait for that reload before tracking. If Initialize runs before Empty, job
 * is null and the impression is tracked at once.
 */
package live.boosty.domain.subscriptions

import com.dravotra.core.auth.UserChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.boosty.tracker.Tracker
import result.Result

internal class SubscriptionsLoadingDelegate(
    private val recommendSubscribingStreamSource: RecommendSubscribingStreamSource,
    private val userChannel: UserChannel,
    private val subscriptionsSource: SubscriptionsSource,
    private val userManager: UserManager
) : SuspendIntentDelegate<SubscriptionsStore.Action, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label>,
    SuspendNewsDelegate<SubscriptionsStore.News, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label> {
    // Reload started by a user change; the page impression waits for it
    private var job: Job? = null

    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<in SubscriptionsStore.Action, *, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label>,
        intent: SubscriptionsStore.Action
    ) = executeIntent(intent, executor)

    override suspend fun handleNews(
        executor: SuspendDelegationExecutor<*, in SubscriptionsStore.News, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label>,
        news: SubscriptionsStore.News
    ) = executeAction(news, executor)

    suspend fun executeIntent(
        intent: SubscriptionsStore.Action,
        executor: SuspendDelegationExecutor<in SubscriptionsStore.Action, *, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label>
    ) {
        when (intent) {
            SubscriptionsStore.Action.Initialize -> {
                // Suspends until the current user-triggered reload's job finishes or is cancelled;
                // with no job it continues at once.
                job?.join()
                val state = executor.state()
                // Example: an unauthorized user, or an authorized one with no subscriptions, gets
                // "empty"; only an authorized user with subscriptions sends null.
                val pageState = if (state.isSubscriptionsEmpty || !state.isAuthorized) "empty" else null
                Tracker.track(Tracker.Event("page_impression", "subscriptions_page", pageState = pageState))
            }

            SubscriptionsStore.Action.Refresh -> {
                executor.dispatch(Binder.Result.Refresh)
                reloadTypes()
                // Done is dispatched only after both sources have returned from reload.
                executor.dispatch(Binder.Result.Done)
            }

            SubscriptionsStore.Action.RetryClick -> {
                // A null user makes the Loading flag false.
                val user = userManager.refresh(force = false)
                executor.dispatch(Binder.Result.Loading(user != null))
                // Only blocks whose value equals SubscriptionsBlock.Error are passed on.
                val errorBlocks = executor.state().blocks.map.filterValues { it == SubscriptionsBlock.Error }.keys
                executor.dispatch(Binder.Result.ErrorBlocks(errorBlocks))
                reloadTypes()
            }

            else -> Unit
        }
    }

    suspend fun executeAction(
        news: SubscriptionsStore.News,
        executor: SuspendDelegationExecutor<*, in SubscriptionsStore.News, SubscriptionsStore.State, Binder.Result, SubscriptionsStore.Label>
    ) {
        when (news) {
            SubscriptionsStore.News.Empty -> {
                // Both collectors run in the executor's scope, apart from the user collection
                // below.
                executor.scope.launch {
                    subscriptionsSource.subscriptions().collect { result ->
                        if (result is Result.Success) {
                            executor.dispatch(Binder.Result.NoSubscriptions(result.value.isEmpty()))
                            // A blog with a null stream, or a stream that is not online, goes to
                            // the offline list.
                            val (onLiveBlogs, offLiveBlogs) = result.value.partition { it.stream?.isOnline == true }
                            executor.dispatch(Binder.Result.Subscriptions(onLiveBlogs, offLiveBlogs))
                        }
                        if (result is Result.Failure) {
                            executor.dispatch(Binder.Result.Error(result.error))
                        }
                    }
                }
                executor.scope.launch {
                    recommendSubscribingStreamSource.recommended().collect { result ->
                        if (result is Result.Success) {
                            executor.dispatch(Binder.Result.Recommended(result.value))
                        }
                        if (result is Result.Failure) {
                            // A failed recommendations load is shown as an empty list, not as an
                            // error.
                            executor.dispatch(Binder.Result.Recommended(emptyList()))
                        }
                    }
                }
                // collectLatest cancels the block for the previous user when a new one arrives, so
                // only the latest user's reload runs. This call suspends as long as the user flow
                // keeps emitting.
                userChannel.getUser().collectLatest { user ->
                    job?.cancel()
                    job = ArgumentChecks.createJob()
                    // While a full-screen error is set, a user change neither shows loading nor
                    // reloads.
                    if (executor.state().fullScreenError == null) {
                        executor.dispatch(Binder.Result.Loading(user != null))
                        reloadTypes()
                    }
                    // Cancelling after the reload lets any Initialize waiting in join go on.
                    job?.cancel()
                }
            }

            else -> Unit
        }
    }

    private suspend fun reloadTypes() {
        // Reloads run one after another, subscriptions first.
        subscriptionsSource.reload()
        recommendSubscribingStreamSource.reload()
    }
}

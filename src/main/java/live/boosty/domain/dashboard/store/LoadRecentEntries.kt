/*
 * Starts a fresh recent entries load in the executor's scope when a user is present, and reports
 * an empty list otherwise.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.store.BackClickListener.Status

internal suspend fun DashboardLoadingDelegate.loadRecentEntries(
    executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Status, DashboardStore.Effect>
) {
    // Cancelling the previous job first stops an older collector from emitting statuses alongside
    // the new one.
    loadRecentEntriesJob?.cancel()
    val user = userManager.awaitUser(false)

    if (user != null) {
        // Launching lets this function return right after the user check instead of waiting on the
        // stream.
        loadRecentEntriesJob = executor.scope.launch {
            recentEntriesStreamSource.flow()
                .collect(RecentEntriesCollector(executor))
        }
    } else {
        executor.emit(Status.RecentEntriesLoaded(emptyList()))
    }
}

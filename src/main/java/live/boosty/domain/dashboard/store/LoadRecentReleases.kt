/*
 * Starts a fresh recent releases load unless the current stream filter is LIFESTYLE, in which case
 * an empty list is reported immediately.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.StreamFilterType
import live.boosty.domain.dashboard.store.BackClickListener.Status

internal suspend fun DashboardLoadingDelegate.loadRecentReleases(
    executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Status, DashboardStore.Effect>
) {
    // Each call cancels the earlier job, so only the newest load keeps emitting.
    loadRecentReleasesJob?.cancel()

    if (streamFiltersRepository.currentFilter() != StreamFilterType.LIFESTYLE) {
        loadRecentReleasesJob = executor.scope.launch {
            // Inside launch, this is the coroutine scope, so the delegate is passed by its
            // qualified receiver.
            getLoadRecentReleasesJob(this@loadRecentReleases, executor)
        }
    } else {
        executor.emit(Status.RecentReleasesLoaded(emptyList()))
    }
}

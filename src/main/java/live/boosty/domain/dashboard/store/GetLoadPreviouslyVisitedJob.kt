/*
 * Collects the previously visited stream until it ends or the coroutine is cancelled, turning each
 * Success into a loaded status and each Failure into an error status.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.store.BackClickListener.Status
import result.Result

internal suspend fun DashboardLoadingDelegate.getLoadPreviouslyVisitedJob(
    executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Status, DashboardStore.Effect>
) {
    // collect suspends here, so the calling coroutine stays occupied while the stream keeps
    // emitting.
    previouslyVisitedStreamSource.flow()
        .collect {
            when (it) {
                is Result.Success -> {
                    executor.emit(Status.PreviouslyVisitedLoaded(it.value))
                }

                is Result.Failure -> {
                    executor.emit(Status.PreviouslyVisitedError(it.error))
                }
            }
        }
}

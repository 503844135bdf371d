/*
 * Keeps the dashboard's stream filter type in step with a repository. A StreamFilterSelected
 * intent writes its type to the repository only when it differs from the type already in state. An
 * EmptyStatus action reads the type at once and then again on each stream-filters emission,
 * emitting a TypeLoaded event every time.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.dashboard.StreamFilterType
import streamfilters.StreamFiltersObservable
import app.filters.StreamFiltersRepository

class ApplyingStreamFilterDelegate(
    private val streamFiltersObservable: StreamFiltersObservable,
    private val streamFiltersRepository: StreamFiltersRepository
) : ConfigIntentHandler, IntentDelegate {
    override suspend fun onEvent(
        executor: SuspendDelegationExecutor<DashboardStore.Intent2, DashboardStore.Status2, DashboardStore.State, DashboardEvents.Event, DashboardStore.Effect>,
        intent: DashboardStore.Intent2,
    ) {

        val state = executor.state()
        // Other intents are ignored, and choosing the type that is already selected does not write
        // to the repository.
        if (intent is DashboardStore.Intent2.StreamFilterSelected && state.streamFilterType != intent.type) {
            streamFiltersRepository.select(intent.type)
        }
    }

    override suspend fun onAction(
        executor: SuspendDelegationExecutor<DashboardStore.Intent2, DashboardStore.Status2, DashboardStore.State, DashboardEvents.Event, DashboardStore.Effect>,
        action: DashboardStore.Status2
    ) {
        executeAction(action, executor)
    }

    // Loads the current filter type once, then reloads it on every change of the stream filters.
    suspend fun executeAction(
        action: DashboardStore.Status2,
        executor: SuspendDelegationExecutor<*, in DashboardStore.Status2, DashboardStore.State, DashboardEvents.Event, DashboardStore.Effect>
    ) = when (action) {
        is DashboardStore.Status2.EmptyStatus -> {
            getType(executor)
            // collectLatest suspends until the flow ends or is cancelled, and a new emission
            // cancels a getType that has not finished.
            streamFiltersObservable.streamFilters().collectLatest {
                getType(executor)
            }
        }

        else -> Unit
    }

    suspend fun getType(
        executor: SuspendDelegationExecutor<*, in DashboardStore.Status2, DashboardStore.State, DashboardEvents.Event, DashboardStore.Effect>,
    ) {
        // The type is reported as an event through the executor; this method does not change state
        // itself.
        val type: StreamFilterType = streamFiltersRepository.toKind()
        executor.emit(DashboardEvents.Event.TypeLoaded(type))
    }

}

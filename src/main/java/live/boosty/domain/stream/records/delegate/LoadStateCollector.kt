/*
 * Feeds every load-state change from the differ to a fresh LoadStateHandler, which turns it into
 * store updates.
 */
package live.boosty.domain.stream.records.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.records.RecordsIntent
import live.sollevel.records.domain.RecordsStore

/**
 * Классы которые помогают отслеживать состояние загрузки записей
 */

internal class LoadStateCollector(
    private val delegate: LoadRecordPagingDelegate,
    private val executor: SuspendDelegationExecutor<*, in RecordsStore.ViewEvent, RecordsStore.State, RecordsIntent.RecordsAction, RecordsStore.Effect>
) {
    suspend fun run() {
        // collectLatest cancels a handle that is still running when a newer state arrives, so only
        // the latest states reach the store; run suspends for as long as the flow is collected.
        delegate.differ.loadStateFlow.collectLatest { loadStates ->
            LoadStateHandler(delegate, executor).handle(loadStates)
        }
    }
}

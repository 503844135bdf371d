package live.sollevel.records.domain

import kotlinx.coroutines.CoroutineScope
import live.vkplay.records.domain.LoadRecordPagingExecuteAction
import kotlin.coroutines.Continuation
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * The block [RecordsPagingExecutor] runs in its own coroutine scope on LoadRecords: the records paging
 * chain for the store [context], which lasts as long as that scope.
 */
internal class BackLambda(
    private val executor: RecordsPagingExecutor,
    private val context: StoreContext<*, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        LoadRecordPagingExecuteAction(
            executor,
            context as StoreContext<*, RecordsStore.Navigation, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
        ).execute(scope)
    }
}

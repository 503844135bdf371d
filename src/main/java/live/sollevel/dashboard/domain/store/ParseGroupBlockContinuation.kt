/*
 * Loads the children of one dashboard group block in parallel and reports the group as it fills
 * in. Each child runs in its own coroutine of the given scope, and the helper's stream, record or
 * category loader writes into a shared state flow of intents, passing the child's position in the
 * list. The collector then re-dispatches the whole list as one group intent on each change.
 */
package live.sollevel.dashboard.domain.store

import blocktype.BlockType as DashboardBlockType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.sollevel.dashboard.domain.store.DashboardStoreFactory.DashboardIntent
import live.sollevel.models.data.dashboard.DashboardBlock
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.util.Locale

internal class ParseGroupBlockContinuation(
    private val helper: DashboardLoadingDelegateHelper,
    private val context: StoreContext<*, *, DashboardStore.State, DashboardIntent, DashboardStore.Effect>,
    private val index: Int,
    private val block: DashboardBlock,
) {

    /**
     * Suspends for as long as the collector runs: a StateFlow never completes, so this returns
     * only on the early auth check or when the scope is cancelled.
     */
    suspend fun invoke(scope: CoroutineScope) {
        if (block.onlyForAuthorized && helper.userManager.fetchUser(false) == null) return

        // Child blocks load in parallel; each update of the section re-dispatches the whole group
        val section = MutableStateFlow<List<DashboardIntent>>(emptyList())
        // A null child list launches nothing, yet the collector still dispatches the group once
        // with an empty list, since a StateFlow delivers its initial value.
        block.blocks?.forEachIndexed { blockIndex, dashboardBlock ->
            scope.launch {
                val sourceUrl = dashboardBlock.sourceUrl ?: return@launch
                if (helper.checkBlockFilters(dashboardBlock).not()) return@launch
                // Locale.ROOT keeps the uppercase mapping the same on every device locale, so
                // "stream" becomes STREAM; a name with no enum constant makes valueOf throw.
                when (DashboardBlockType.valueOf(dashboardBlock.type.uppercase(Locale.ROOT))) {
                    DashboardBlockType.STREAM -> {
                        helper.loadStreamBlock(
                            blockUrl = sourceUrl,
                            block = dashboardBlock,
                            index = blockIndex,
                            state = section
                        )
                    }

                    DashboardBlockType.RECORD -> {
                        helper.loadRecordBlock(
                            blockUrl = sourceUrl,
                            block = dashboardBlock,
                            index = blockIndex,
                            state = section
                        )
                    }

                    DashboardBlockType.CATEGORY -> {
                        helper.loadCategoryBlock(
                            blockUrl = sourceUrl,
                            block = dashboardBlock,
                            index = blockIndex,
                            state = section
                        )
                    }

                    else -> throw IllegalArgumentException(dashboardBlock.type)
                }
            }
        }

        section.collectLatest { blocks ->
            context.dispatch(
                DashboardIntent.AddGroupBlock(
                    index,
                    block.id,
                    block.title,
                    blocks
                )
            )
        }
    }
}

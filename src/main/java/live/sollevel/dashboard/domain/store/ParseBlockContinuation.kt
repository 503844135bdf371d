/*
 * Prepares one data block for display and then loads its content. If the block has a sourceUrl and
 * passes the delegate's filters, a loading placeholder of the matching type is published with the
 * block's index. After that, the type-specific loader runs. The type string is resolved through
 * DashboardBlockType.valueOf, which throws IllegalArgumentException for a name it does not know.
 * Group blocks go to ParseGroupBlockContinuation inside their own coroutineScope, so invoke
 * returns only after that group's child coroutines finish.
 */
package live.sollevel.dashboard.domain.store

import dashboard.DashboardBlockType
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import live.sollevel.models.data.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardBlock.LoadingBlock
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.vkplay.dashboard.domain.store.DashboardReducer

class ParseBlockContinuation(private val index:Int,private val ctx:StoreContext<*, *, DashboardStore.State, DashboardReducer.Message, DashboardStore.Effect>,private val loadingDelegate: DashboardLoadingDelegateHelper,private val block:DashboardBlock) {

    suspend fun invoke() {
        val blockId = block.sourceUrl
        // Both conditions must hold for a placeholder. A block without a sourceUrl, or one the
        // filters reject, gets none here.
        if (blockId != null && loadingDelegate.checkBlockFilters(block)) {
            // Uppercasing with Locale.ROOT maps "streams" to "STREAMS" on every device locale, so
            // valueOf is not affected by locale-specific case rules.
            val loadingBlock = when (DashboardBlockType.valueOf(block.type.uppercase(Locale.ROOT))) {
                DashboardBlockType.STREAMS -> {
                    LoadingBlock.StreamsLoading(block.id)
                }
                DashboardBlockType.RECORDS-> {
                    LoadingBlock.RecordsLoading(block.id)
                }
                DashboardBlockType.CATEGORIES -> {
                    LoadingBlock.CategoriesLoading(block.id)
                }


                DashboardBlockType.GROUP -> {
                    LoadingBlock.GroupBlockLoading(block.id)
                }

                DashboardBlockType.TOP_BUTTONS ->
                    LoadingBlock.TopButtonsBlockLoading(block.id)
            }
         // The message carries the block's list index together with the placeholder built for its
         // type.
         ctx.publish(DashboardReducer.Message.AddLoadingBlock(
             index,
             loadingBlock
         ))
        }

        // The type is parsed a second time here because this dispatch is outside the placeholder
        // condition. It runs for every block, and blockId is passed on as read above.
        when (DashboardBlockType.valueOf(block.type.uppercase(Locale.ROOT))) {
            DashboardBlockType.STREAMS -> {
                loadingDelegate.loadStreamBlockWithState(ctx, blockId, block,index)
            }
            DashboardBlockType.RECORDS-> {
                loadingDelegate.loadRecordBlockWithState(ctx, blockId, block,index)
            }
            DashboardBlockType.CATEGORIES -> {
                loadingDelegate.loadCategoryBlockWithState(ctx, blockId, block,index)

            }
            DashboardBlockType.GROUP -> {
                coroutineScope {
                    ParseGroupBlockContinuation(index,ctx,loadingDelegate,block).invoke(this)
                }
            }
            DashboardBlockType.TOP_BUTTONS -> {

                loadingDelegate.emitBlockTypes(index,ctx,loadingDelegate,block)
            }


        }
    }

}

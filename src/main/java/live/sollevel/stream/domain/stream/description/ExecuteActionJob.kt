/*
 * Forwards blog updates to the description store. execute collects the handler's blog state flow,
 * and for each blog ExecuteActionCollector dispatches an UpdateOwnerName result holding the
 * owner's display name. The calling coroutine stays suspended until that flow completes or is
 * cancelled.
 */
package live.sollevel.stream.domain.stream.description

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.dashboard.Blog

class ExecuteActionJob(
    private val delegate: DescriptionActionHandlerImpl,
    private val action: StoreContext<*, DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect>
) {

    /**
     * Collection is sequential: each dispatch finishes before the next blog is taken.
     */
    suspend fun execute() {
        (delegate.blogChannel.state as Flow<Blog>).collect(ExecuteActionCollector(action))
    }

    // Passes each blog owner's name on to the store.
    class ExecuteActionCollector(private val action: StoreContext<*, DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect>) :
        FlowCollector<Blog> {
        override suspend fun emit(value: Blog) {
            action.dispatch(
                DescriptionComponent.DescriptionResult.UpdateOwnerName(value.owner.displayName)
            )
        }
    }
}

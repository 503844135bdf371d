/*
 * Pushes each description list from the handler's channel into the store as an UpdateDescription
 * result.
 */
package live.sollevel.stream.domain.stream.description

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.models.domain.description.DescriptionCustomBlock

class LoadActionJob(
    private val delegate: DescriptionActionHandlerImpl,
    private val action: StoreContext<*, DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect>
) {

    /**
     * collectLatest cancels a dispatch still suspended for an older list once a newer list
     * arrives. execute suspends until the flow ends or is cancelled.
     */
    suspend fun execute() {
        (delegate.descriptionChannel.channel as Flow<List<DescriptionCustomBlock>>).collectLatest { item ->
            action.dispatch(
                DescriptionComponent.DescriptionResult.UpdateDescription(
                    item
                )
            )
        }
    }
}

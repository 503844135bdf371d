/*
 * Forwards a title edit to the store by dispatching UpdateTitleText built from the received block
 * list and integer.
 */
package app.studio

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore
import live.sollevel.models.domain.textblock.TextBlock

/**
 * Dispatches [StudioBottomSheetDependencies.Action.UpdateTitleText] for the received values.
 *
 * @property actionExecutor the store context the action is dispatched through
 */
internal class ChangeTitleRetryLambda(
    private val actionExecutor: StoreContext<in StudioBottomSheetStore.ViewEvent, *,
    StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
) : suspend (List<TextBlock>, Int) -> Unit {
  /**
   * The action takes the integer first and the block list second, the reverse of this method's
   * parameter order.
   */
  override suspend operator fun invoke(tags: List<TextBlock>, resolution: Int) {
    // The action is dispatched even when the block list is empty; no values are checked here.
    actionExecutor.dispatch(
        StudioBottomSheetDependencies.Action.UpdateTitleText(
            resolution,
            tags,
        )
    )
  }
}

package app.studio

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore
import live.sollevel.models.domain.textblock.TextBlock

/**
 * Dispatches [StudioBottomSheetDependencies.Action.UpdateTitleText] for the received values.
 *
 * @property actionExecutor the store context the action is dispatched through.
 */
class ChangeTitleListLambda(
    private val actionExecutor: StoreContext<in StudioBottomSheetStore.ViewEvent, *,
    StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
) : suspend (List<TextBlock>, Int) -> Unit {
  /**
   * Dispatches the given list and resolution values to the store.
   */
  override suspend operator fun invoke(tags: List<TextBlock>, resolution: Int) {
    // The action takes the caret position first and the blocks second; an empty block list is
    // still dispatched.
    this.actionExecutor.dispatch(
        StudioBottomSheetDependencies.Action.UpdateTitleText(resolution, tags)
    )
  }
}

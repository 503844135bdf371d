package app.studio

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore

/**
 * Dispatches [StudioBottomSheetDependencies.Action.UpdateTitleText] for the received values.
 *
 * @property actionExecutor the store context the action is dispatched through
 */
internal class ChangeTitleRetryLambda(
    private val actionExecutor: StoreContext<StudioBottomSheetStore.ViewEvent, *,
    StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
) : suspend (List<String>, Int) -> Unit {
  /**
   * Each call dispatches a new UpdateTitleText with exactly the received values; nothing is kept
   * between calls, so empty tags are dispatched too.
   */
  override suspend operator fun invoke(tags: List<String>, resolution: Int) {
    actionExecutor.dispatch(
        StudioBottomSheetDependencies.Action.UpdateTitleText(
            resolution = resolution,
            tags = tags,
        )
    )
  }
}

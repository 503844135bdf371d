package app.studio

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore

/**
 * Dispatches [StudioBottomSheetDependencies.Action.DeleteMention] to the store.
 *
 * @property actionExecutor - The store context the action is dispatched through.
 */
class ChangeTitleSuspendLambda(
    private val actionExecutor: StoreContext<in StudioBottomSheetStore.ViewEvent, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    // Takes no arguments; every invocation dispatches one more DeleteMention, and nothing here
    // skips repeated calls.
    this.actionExecutor.dispatch(StudioBottomSheetDependencies.Action.DeleteMention.INSTANCE)
  }
}

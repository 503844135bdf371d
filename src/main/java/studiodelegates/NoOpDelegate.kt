/*
 * Satisfies the StudioDelegate contract without touching the store context.
 */
package studiodelegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore

/**
 * Studio sheet delegate that handles no view event.
 */
class NoOpDelegate : StudioDelegate {
    /**
     * Returns at once without suspending; it reads no state and dispatches no action or effect,
     * whatever the event.
     */
    override suspend fun executeIntent(
        context: SuspendDelegationExecutor<in StudioBottomSheetStore.ViewEvent, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        intent: StudioBottomSheetStore.ViewEvent
    ) = Unit
}

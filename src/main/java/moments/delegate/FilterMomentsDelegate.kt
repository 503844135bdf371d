/*
 * Handles the moments screen's filter work for an MVI store. On the MonitorFilters action it
 * starts a collector that forwards FilterChanged each time the filter manager emits. For screen
 * events it opens the time or order bottom sheet, seeded with the current selection, or applies a
 * chosen filter. A chosen filter is first written to the filter manager, then dispatched as a
 * store action to update state, and then a Back effect is published.
 */
package moments.delegate

import app.videofilter.VideoFilterType
import kotlinx.coroutines.launch
import live.sollevel.moments.domain.moments.store.MomentsStore
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetArgs
import filter.FilterManager
import mvi.Bootstrapper
import mvi.Executor2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class FilterMomentsDelegate(
    private val filterManager: FilterManager
) : Bootstrapper<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
    Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    override suspend fun executeAction(
        context: StoreContext<*, in MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
        action: MomentsStore.Action
    ) {
        if (action is MomentsStore.Action.MonitorFilters) {
            // The collector runs in the store's scope, so it keeps running after this suspend call
            // returns. Each MonitorFilters action launches one more collector, and every event is
            // forwarded as FilterChanged whatever its content.
            context.scope.launch {
                filterManager.events.collect {
                    context.forward(MomentsStore.Action.FilterChanged)
                }
            }
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in MomentsStore.ScreenEvent, *, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
        intent: MomentsStore.ScreenEvent
    ) {
        executeIntent(intent, context)
    }

    private suspend fun executeIntent(
        intent: MomentsStore.ScreenEvent,
        context: StoreContext<in MomentsStore.ScreenEvent, *, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>
    ) {
        return when(intent) {
            MomentsStore.ScreenEvent.OpenFilterTimeBottomSheetClicked -> {

                // Passes the time filter currently held in state as the sheet's selected item.
                val effect = MomentsStore.Effect.OpenFilterTimeBottomSheet(
                    args = VideoFilterBottomSheetArgs(
                        videoFilterType = VideoFilterType.VOD,
                        selectedItem = context.state.timeFilter
                    )
                )
                context.publish(effect)
            }

            MomentsStore.ScreenEvent.OpenOrderBottomSheetClicked -> {
                // Same shape as the time sheet, but it carries the current order from state.
                val effect = MomentsStore.Effect.OpenOrderBottomSheet(
                    args = VideoFilterBottomSheetArgs(
                        videoFilterType = VideoFilterType.LIVESTREAM,
                        selectedItem = context.state.order
                    )
                )
                context.publish(effect)
            }

            is MomentsStore.ScreenEvent.FilterSelected -> {
                // Items that are neither Orders nor TimeFilter are ignored, and no Back effect is
                // published for them.
                when(val item = intent.item) {
                    is Orders -> {
                        // The manager is updated before the store action is dispatched. An order
                        // is stored by its id, while a time filter is stored by its value.
                        filterManager.setOrderName(item.id)
                        val action = MomentsStoreFactory.StoreAction.SelectOrder(item)
                        context.dispatch(action)
                        // Back is published only after the state change has been dispatched.
                        context.publish(MomentsStore.Effect.Back)
                    }
                    is TimeFilter -> {
                        filterManager.setFilterTime(item.value)
                        val action = MomentsStoreFactory.StoreAction.SelectTimeFilter(item)
                        context.dispatch(action)
                        context.publish(MomentsStore.Effect.Back)
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}

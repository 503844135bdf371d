package moments.delegate

import app.videofilter.VideoFilterType
import kotlinx.coroutines.launch
import live.sollevel.moments.domain.moments.store.MomentsStore
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetArgs
import filters.FilterManager
import mvi.Bootstrapper
import mvi.Executor2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Serves as both bootstrapper and executor. It opens the filter sheets and saves the chosen
 * filter.
 */
class FilterMomentsDelegate(
    private val filterManager: FilterManager
) : Bootstrapper<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
    Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    override suspend fun executeAction(
        context: StoreContext<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
        action: MomentsStore.Action
    ) {
        // Only MonitorFilters starts a collector. It runs in the store scope until cancelled, so
        // executeAction returns right away. A second MonitorFilters starts a second collector.
        if (action is MomentsStore.Action.MonitorFilters) {
            context.scope.launch {
                filterManager.observeFilters().collect {
                    // The emitted value is ignored; every emission just forwards FilterChanged.
                    context.forward(MomentsStore.Action.FilterChanged)
                }
            }
        }
    }

    override suspend fun handleIntent(
        context: StoreContext<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
        intent: MomentsStore.ScreenEvent
    ) {
        executeIntent(intent, context)
    }

    private suspend fun executeIntent(
        intent: MomentsStore.ScreenEvent,
        context: StoreContext<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>
    ) {
        return when(intent) {
            MomentsStore.ScreenEvent.OpenFilterTimeBottomSheetClicked -> {

                // The sheet opens with the store's current time filter preselected.
                val effect = MomentsStore.Effect.OpenFilterTimeBottomSheet(
                    bottomSheetArgs = VideoFilterBottomSheetArgs(
                        type = VideoFilterType.TIME_FILTERS,
                        selectedItem = context.store.state.timeFilter
                    )
                )
                context.publish(effect)
            }

            MomentsStore.ScreenEvent.OpenOrderBottomSheetClicked -> {
                val effect = MomentsStore.Effect.OpenOrderBottomSheet(
                    bottomSheetArgs = VideoFilterBottomSheetArgs(
                        type = VideoFilterType.ORDERS,
                        selectedItem = context.store.state.order
                    )
                )
                context.publish(effect)
            }

            is MomentsStore.ScreenEvent.FilterSelected -> {
                // The choice is saved in filterManager first, then dispatched to the store, then
                // Back closes the sheet. Other item types do nothing.
                when(val item = intent.item) {
                    is Orders -> {
                        // Orders are saved by id, while time filters are saved by value.
                        filterManager.selectOrder(item.id)
                        val action = MomentsStoreFactory.StoreAction.SelectOrder(item)
                        context.dispatch(action)
                        context.publish(MomentsStore.Effect.Back)
                    }
                    is TimeFilter -> {
                        filterManager.selectTimeFilter(item.value)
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

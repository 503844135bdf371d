/*
 * Keeps the dashboard's stream filter type in step with the stored filter selection. An action
 * handler and an intent handler share a filter repository and the store context. The handler for
 * ObserveStreamFilterSelectedAction loads the filter type once, then reloads it on each change
 * from the observable. The handler for StreamFilterSelectedEvent writes a new selection to the
 * repository. That write can then show up as a change to the observable.
 */
package live.sollevel.dashboard.domain.store

import app.config.AppConfig
import com.dravotra.mvi.common.SuspendDelegationExecutor as MiddlewareContext
import streamfilters.StreamFiltersObservable
import app.filters.StreamFiltersRepository
import live.vkplay.dashboard.domain.store.DashboardStoreEffects
import live.vkplay.dashboard.domain.store.DashboardStoreFeature

class ApplyingStreamFilterDelegate(
    private val streamFiltersObservable: StreamFiltersObservable,
    private val streamFiltersRepository: StreamFiltersRepository
) : DashboardStoreFeature, DashboardStoreEffects {

    override suspend fun executeAction(context: MiddlewareContext<
            *,
            in DashboardStore.Action,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >,
        action: DashboardStore.Action
    ): Unit = with(context) {
        when (action) {
            is DashboardStore.Action.ObserveStreamFilterSelectedAction -> {
                // Loads the type once before collecting, so the state has a filter type even if no
                // change is ever emitted.
                getType()

                // Reload the filter type each time the stored filters change
                streamFiltersObservable.observeChanges().collect {
                    getType()
                }
            }
            else -> return
        }
    }

    override suspend fun executeIntent(context: MiddlewareContext<
            in DashboardStore.Event,
            *,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >,
        intent: DashboardStore.Event
    ): Unit = with(context) {
        val state = state()
        when (intent) {
            is DashboardStore.Event.StreamFilterSelectedEvent -> when {
                // Choosing the type already in state is a no-op: nothing is written to the
                // repository and no ReturnBack is published.
                state.streamFilterType != intent.type -> {
                    streamFiltersRepository.select(intent.type)

                    // On a tablet the screen stays open after a selection; on other devices
                    // ReturnBack is published after the repository write.
                    if (!AppConfig.INSTANCE.isTablet()) {
                        publish(DashboardStore.Effect.ReturnBack)
                    }
                }
                else -> {}
            }
            else -> return
        }
    }

    /**
     * Reads the current filter kind from the repository and forwards FilterChangedAction. Only
     * after that does it dispatch UpdateStreamFilterType with the kind it read.
     */
    suspend fun MiddlewareContext<
            *,
            in DashboardStore.Action,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >.getType() {
        val streamFilterType = streamFiltersRepository.toKind()

        forward(
            DashboardStore.Action.FilterChangedAction
        )

        dispatch(
            DashboardStoreFactory.DashboardIntent.UpdateStreamFilterType(
                streamFilterType
            )
        )
    }
}

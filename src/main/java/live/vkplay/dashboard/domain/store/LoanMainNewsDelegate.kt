/*
 * Responds to the dashboard's load-main-news action by fetching new novelties and, when one is
 * present, emitting an effect that opens the main-news bottom sheet with it. A failed response or
 * an absent novelty emits nothing.
 */
package live.vkplay.dashboard.domain.store

import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.model.NoveltyApi
import result.Result
import live.sollevel.dashboard.domain.store.DashboardStore
import live.sollevel.dashboard.domain.store.DashboardStoreFactory

class LoanMainNewsDelegate(
    val mainNewsApi: NoveltyApi,
) : DashboardStoreFeature {
    override suspend fun executeAction(
        context: StoreContext<*, in DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        action: DashboardStore.Action,
    ) {
        // Any action other than LoanMainNewsAction is ignored.
        when (action) {
            is DashboardStore.Action.LoanMainNewsAction -> {
                // The platform argument is the fixed literal android on every call; exceptions
                // thrown here are not caught and propagate to the caller.
                val response = mainNewsApi.getNewNovelties(
                    platform = "android",
                )
                // A Failure result is dropped with no error effect or log.
                if (response is Result.Success) {
                    val novelty = response.value.data.novelty
                    // A successful response may carry no novelty, so the sheet opens only for a
                    // non-null one.
                    if (novelty != null) {
                        context.emit(
                            DashboardStore.Effect.OpenBottomSheetMainNewsEffect(
                                mainNewsArgs = MainNewsBottomSheetArgs(
                                    novelty = novelty,
                                ),
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}

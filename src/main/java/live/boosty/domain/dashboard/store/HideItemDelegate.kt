/*
 * Handles the dashboard store's HideItem intent by asking the stream API to hide the stream for
 * the intent's blog URL, then dispatching Dismiss; every other intent is ignored.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import founder.service.api.catalog.PublicVideoStream

class HideItemDelegate(private val api: PublicVideoStream) : IntentDelegate {

    override suspend fun executeIntent(
        intent: DashboardStore.Intent2,
        executor: SuspendDelegationExecutor<
                in DashboardStore.Intent2,
                *,
                DashboardStore.State,
                DashboardStoreFactory.Message,
                DashboardStore.Effect
                >
    ) {
        when (intent) {
            is DashboardStore.Intent2.HideItem -> {
                api.hideBlogStream(intent.blogUrl)
                // Dismiss is dispatched only after hideBlogStream returns, so it never runs if
                // that call throws.
                executor.dispatch(DashboardStore.Intent2.Dismiss)
            }
            else -> {}
        }
    }
}

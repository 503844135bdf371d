/*
 * Connects the dashboard store to the TV screen. Store states become a DashboardModel, UI events
 * pass through unchanged as store intents, and store labels become Router navigation. Labels that
 * the TV screen does not act on are matched with empty branches, so they are consumed with no
 * effect.
 */
package live.boosty.tv.dashboard

import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import com.dravotra.mvi.store.EventChannel
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.fromContainer
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.domain.dashboard.store.DashboardStore.Label
import live.boosty.presentation.Screens
import live.boosty.presentation.dashboard.DashboardLabel
import live.boosty.presentation.dashboard.DashboardModel
import navigation.Router
import navigation.navigate

class DashboardTvBinder(
    store: DashboardStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: Router,
) : DefaultBinder<DashboardStore.Intent, DashboardStore.State, Label, DashboardModel, DashboardStore.Intent>(
    store,
    dispatchersProvider,
    0,
) {

    override val stateToModel: suspend (DashboardStore.State) -> DashboardModel = { state ->
        val blocks = if (state.fullScreenError != null) {
            emptyList()
        } else {
            fromContainer(state.blocks)
        }
        DashboardModel(
            state.isRefreshing,
            // true when no heading is loading
            blocks.filterIsInstance<DashboardBlock.Heading>().none { it.isLoading },
            state.fullScreenError,
            blocks,
        )
    }

    /**
     * Identity mapping, because the binder's event type is the store's Intent type.
     */
    override val eventToIntent: suspend (DashboardStore.Intent) -> DashboardStore.Intent = { it }
    val uiStore: EventChannel<DashboardLabel> = EventChannel(0)

    /**
     * OpenCategoryEffect is the only label that passes data into navigation, namely its
     * categoryArgs; every other navigating label opens a fixed TV screen with no arguments.
     */
    override fun handleLabel(label: Label) {
        when (label) {
            // CloseEffect, like the other labels with empty branches below, causes no navigation
            // here.
            Label.CloseEffect -> {}
            is Label.OpenCategoryEffect -> modo.navigate(Screens.CategoryTv(label.categoryArgs))

            Label.OpenHelpEffect -> modo.navigate(Screens.FollowedCategoriesTv)
            Label.OpenNotificationsEffect -> modo.navigate(Screens.LiveTv)
            is Label.OpenRecordStreamEffect -> {}

            is Label.OpenHideChannelAlertEffect -> {}

            is Label.OpenStreamEffect -> {}

            Label.OpenLoginEffect -> modo.navigate(Screens.RecentEntriesTv)
            Label.OpenProfileEffect -> modo.navigate(Screens.PopularCategoriesTv)
            Label.OpenSearchEffect -> modo.navigate(Screens.PreviouslyVisitedTv)
            Label.ShowErrorEffect -> modo.navigate(Screens.OftenStreamTv)
            Label.ScrollToTopEffect ->
                modo.navigate(Screens.LampStreamTv)

            Label.OpenSettingsEffect -> {}

            Label.ShowPersonalisationEffect -> modo.navigate(Screens.RecentReleasesTv)
        }
    }
}

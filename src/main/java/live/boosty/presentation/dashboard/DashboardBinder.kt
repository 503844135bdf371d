/*
 * Turns dashboard store state into a DashboardModel for the view and routes each store effect
 * either to modo or to a label stream. View intents reach the store unchanged, state passes
 * through stateToModel, and every effect arrives in handleLabel. Fourteen of the seventeen effects
 * are handed to modo, most with a Screens value; the three that open a channel are sent on labels
 * instead, which DashboardFragment collects and republishes as a fragment result.
 */
package live.boosty.presentation.dashboard

import androidx.fragment.app.x0_2
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import com.dravotra.mvi.store.EventChannel
import d5.f_2
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardBlocks
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.presentation.Screens
import live.boosty.presentation.common.alertdialog.content.HideChannelAlertDialogType
import live.boosty.presentation.common.chooseoption.content.HideChannelOptionsBottomSheetType
import live.boosty.presentation.dashboard.recentReleases.navigateTo
import live.boosty.presentation.dashboard.streamfilter.StreamFiltersBottomSheetArgs
import live.boosty.presentation.stream.BlogArgs

/**
 * The store and dispatcher provider are only passed on to DefaultBinder; modo is kept for the
 * effect handling below.
 */
class DashboardBinder(
    store: DashboardStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: f_2
) : DefaultBinder<DashboardStore.Intent, DashboardStore.Intent, DashboardStore.State, DashboardModel, DashboardStore.Effect>(
    store,
    dispatchersProvider,
    0
) {

    /**
     * allContentDisplayed is true only when no Heading in the shown list is still loading. For
     * example, with heading A loaded and heading B loading it is false.
     */
    override val stateToModel: suspend (DashboardStore.State) -> DashboardModel = { state: DashboardStore.State ->
        val items = if (state.fullScreenError == null) {
            // Loading placeholders are stripped first, so the heading check below runs on the
            // stripped list.
            DashboardBlocks.removeLoadingPlaceholders(state.blocks)
        } else {
            // With a full-screen error no blocks are shown, and because none on an empty list is
            // true, allContentDisplayed is then true.
            emptyList()
        }

        DashboardModel(
            isRefreshing = state.isRefreshing,
            allContentDisplayed = items.filterIsInstance<DashboardBlock.Heading>()
                .none { it.isLoading },
            fullScreenError = state.fullScreenError,
            blocks = items
        )
    }

    /**
     * The binder's view events are already store intents, so they are forwarded as they are.
     */
    override val eventToIntent: suspend (DashboardStore.Intent) -> DashboardStore.Intent = { it }

    /**
     * Carries channel-opening requests that DashboardFragment handles itself; the fragment
     * observes it in onViewCreated.
     */
    val labels = EventChannel<DashboardLabel>(0)

    /**
     * Each effect maps to exactly one call. Object effects pass a fixed Screens value, while
     * data-carrying effects copy their fields into screen arguments. The stream, record and portal
     * effects go to labels with BlogArgs whose isRecord is false, true and false. The portal
     * branch also sets isPortalMode and reads nothing from the effect.
     */
    override fun handleLabel(label: DashboardStore.Effect) {
        when (label) {
            // CloseEffect is the only branch that passes modo without a Screens value.
            DashboardStore.Effect.CloseEffect -> x0_2.j(modo)
            DashboardStore.Effect.OpenSettingsEffect -> x0_2.L(modo, Screens.Live)
            DashboardStore.Effect.OpenProfileEffect -> x0_2.L(modo, Screens.PopularCategories)
            DashboardStore.Effect.OpenHelpEffect -> x0_2.L(modo, Screens.FollowedCategories)
            DashboardStore.Effect.OpenNotificationsEffect -> modo.navigateTo(Screens.Search)
            DashboardStore.Effect.OpenSearchEffect -> x0_2.L(modo, Screens.PreviouslyVisited)
            DashboardStore.Effect.ShowPersonalisationEffect -> x0_2.L(modo, Screens.RecentReleases)
            DashboardStore.Effect.ScrollToTopEffect -> x0_2.L(modo, Screens.LampStream)
            DashboardStore.Effect.ShowErrorEffect -> x0_2.L(modo, Screens.OftenStream)
            is DashboardStore.Effect.OpenStreamEffect -> labels.send(
                DashboardLabel.GoToChannel(BlogArgs(label.blog.blogUrl, isRecord = false))
            )
            is DashboardStore.Effect.OpenRecordStreamEffect -> labels.send(
                DashboardLabel.GoToChannel(
                    BlogArgs(
                        blogUrl = label.record.blog.blogUrl,
                        isRecord = true
                    )
                )
            )
            is DashboardStore.Effect.OpenCategoryEffect -> x0_2.L(modo, Screens.Category(label.categoryArgs))
            is DashboardStore.Effect.OpenFiltersEffect -> x0_2.L(
                modo,
                Screens.StreamFiltersBottomSheet(StreamFiltersBottomSheetArgs(label.type))
            )
            is DashboardStore.Effect.OpenPortalEffect -> labels.send(
                DashboardLabel.GoToChannel(
                    BlogArgs(
                        blogUrl = "",
                        isRecord = false,
                        isPortalMode = true
                    )
                )
            )
            DashboardStore.Effect.OpenLoginEffect -> x0_2.L(modo, Screens.RecentEntries)
            is DashboardStore.Effect.OpenMoreBottomSheetEffect -> x0_2.L(
                modo,
                Screens.OptionsBottomSheet(
                    HideChannelOptionsBottomSheetType(
                        label.blogUrl,
                        label.displayName
                    )
                )
            )
            is DashboardStore.Effect.OpenHideChannelAlertEffect -> modo.navigateTo(
                Screens.AlertDialog(
                    HideChannelAlertDialogType(
                        label.blogUrl,
                        label.displayName
                    )
                )
            )
        }
    }
}

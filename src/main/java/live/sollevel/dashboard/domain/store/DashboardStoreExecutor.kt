/*
 * Turns dashboard UI events into one-shot effects, reading the current state once at the start of
 * each event. Most events map straight to an effect. Opening a record stream first stores its id
 * through the video manager, and opening the portal first calls the channel URL manager. A
 * group-title click is forwarded as an internal intent through dispatch instead of an effect, and
 * the hide-channel alert waits on the auth channel when no user is found.
 */
package live.sollevel.dashboard.domain.store

import app.config2.ConfigProvider
import result.Result
import mvi.Bootstrapper
import mvi.Executor2
import kotlinx.coroutines.flow.collectLatest
import live.sollevel.dashboard.domain.store.DashboardStoreFactory.DashboardIntent
import live.sollevel.managers.video.VideoId
import live.sollevel.models.presentation.args.category.CategoryArgs
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext

/**
 * Hands the config and both delegate sets to the base executor; sources supplies the managers and
 * auth channel used by the branches below.
 */
internal class DashboardStoreExecutor(
    config: ConfigProvider,
    intentDelegates: Set<Bootstrapper<DashboardStore.Event, DashboardStore.State, DashboardIntent, DashboardStore.Effect>>,
    effectDelegates: Set<Executor2<DashboardStore.Action, DashboardStore.State, DashboardIntent, DashboardStore.Effect>>,
    private val sources: DashboardStoreFactory
) : StoreContext<DashboardStore.Event, DashboardStore.Action, DashboardStore.State, DashboardIntent, DashboardStore.Effect>(
    config,
    intentDelegates,
    effectDelegates
) {

    /**
     * Handles one event; events that match no branch fall through to else and produce nothing.
     */
    override suspend fun executeIntent(
        intent: DashboardStore.Event,
        executor: ExecutorContext<DashboardStore.State>
    ) {
        // Snapshot taken before any branch runs; only the filters branch reads it, so it sees the
        // state as of when the event arrived.
        val state = executor.getState()
        when (intent) {
            DashboardStore.Event.SearchEvent -> emit(DashboardStore.Effect.SearchEffect)
            is DashboardStore.Event.OpenCategoryEvent -> emit(
                DashboardStore.Effect.OpenCategoryEffect(
                    CategoryArgs(intent.category.toCategory(), false)
                )
            )

            is DashboardStore.Event.OpenStreamEvent -> emit(DashboardStore.Effect.OpenStreamEffect(intent.blog))
            is DashboardStore.Event.OpenRecordStreamEvent -> {
                // The record's server id is stored as a RecordId, and this call finishes before
                // the effect is emitted.
                sources.videoManager.saveVideoId(VideoId.RecordId(intent.record.serverId))
                emit(DashboardStore.Effect.OpenRecordStreamEffect(intent.record))
            }

            is DashboardStore.Event.OpenPortalEvent -> {
                sources.channelUrlManager.getController()
                emit(DashboardStore.Effect.OpenPortalEffect)
            }

            is DashboardStore.Event.BackEvent -> emit(DashboardStore.Effect.BackEffect)
            is DashboardStore.Event.OpenMoreBottomSheetEvent -> emit(
                DashboardStore.Effect.OpenMoreBottomSheetEffect(
                    blogUrl = intent.blogUrl,
                    displayName = intent.displayName
                )
            )

            is DashboardStore.Event.OpenHideChannelAlertEvent -> {
                // With a user present the alert opens at once; otherwise the branch suspends on
                // the auth channel.
                if (sources.userManager.fetchUser(false) == null) {
                    // Show the alert only after a successful sign-in
                    sources.authChannel.asFlow().collectLatest {
                        // Any Success value triggers the effect, whatever its payload, and other
                        // results are ignored; because collection continues, every later Success
                        // emits the alert again for this same event.
                        if (it is Result.Success<*>) {
                            emit(
                                DashboardStore.Effect.OpenHideChannelAlertEffect(
                                    blogUrl = intent.blogUrl,
                                    displayName = intent.displayName
                                )
                            )
                        }
                    }
                } else {
                    emit(
                        DashboardStore.Effect.OpenHideChannelAlertEffect(
                            blogUrl = intent.blogUrl,
                            displayName = intent.displayName
                        )
                    )
                }
            }

            is DashboardStore.Event.OpenFiltersEvent -> {
                emit(DashboardStore.Effect.OpenFiltersEffect(state.streamFilterType))
            }

            is DashboardStore.Event.OnGroupBlockTitleClickEvent -> dispatch(
                DashboardIntent.OnGroupBlockTitleClick(
                    intent.blockIndex,
                    intent.selectedIndex
                )
            )

            DashboardStore.Event.OpenSideBarEvent -> emit(DashboardStore.Effect.OpenSideBarEffect)
            else -> Unit
        }
    }
}

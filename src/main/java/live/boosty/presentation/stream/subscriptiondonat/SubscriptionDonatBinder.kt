/*
 * Connects the subscription and donation store to navigation and to the screen. Store labels reach
 * handleLabel and split two ways: some open screens through the Router, and the rest are forwarded
 * as Action values on viewActions for the view to act on. View events pass to the store through
 * eventToIntent unchanged. stateToModel flattens each State into a Model, building a single
 * StreamInfo from either the record or the live stream, depending on blogArgs.isRecord.
 */
package live.boosty.presentation.stream.subscriptiondonat

import android.net.Uri
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import events.ChannelEmitter as EventChannel
import d5.Router
import live.sollevel.models.data.stream.StreamInfoDto
import k8.EventFactory
import live.sollevel.models.domain.stream.StreamInfo
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Label
import live.boosty.presentation.Screens
import live.vkplay.models.presentation.chooseOptions.content.StreamOptionsBottomSheetType
import live.boosty.presentation.dashboard.recentReleases.openScreen
import live.boosty.presentation.stream.BlogArgs

/**
 * modo is kept public and used directly by every navigating label, while the store and dispatchers
 * go only to DefaultBinder.
 */
class SubscriptionDonatBinder(
    val modo: Router,
    subscriptionDonatStore: SubscriptionDonatStore,
    dispatchersProvider: DispatchersProvider
) : DefaultBinder<SubscriptionDonatStore.Action, SubscriptionDonatStore.State, SubscriptionDonatStore.Action>(
    store = subscriptionDonatStore,
    dispatchers = dispatchersProvider,
    0
) {

    /**
     * Carries the one-off actions produced in handleLabel (blog opening, sharing, messages,
     * description changes, pause); nothing in this class reads it.
     */
    val viewActions: EventChannel<Action> = EventChannel(0)

    override fun handleLabel(label: Label) {
        // Each branch does one thing: it either opens a screen through modo or sends exactly one
        // Action; OpenDonat parses the link into a Uri and opens it in a tab.
        when (label) {
            is Label.OpenDonat ->
                EventFactory.navigate(
                    modo,
                    Screens.openLinkInTab(Uri.parse(label.link))
                )

            is Label.OpenHost ->
                viewActions.send(
                    Action.OpenBlog(
                        BlogArgs(
                            label.blogUrl,
                            false
                        )
                    )
                )

            is Label.ShowUnFollowDialog -> {
                modo.openScreen(Screens.AlertDialog(alertDialogType = label.alertDialogType))
            }

            is Label.OpenSubscriptionLevels -> {
                // Only open the levels screen if it is not already somewhere in the back stack
                if (modo.state.screens.findLast { it is Screens.SubscriptionLevels } == null)
                    // findLast checks only the screen type, so a levels screen for a different
                    // blog anywhere in the stack also stops a new one from opening.
                    modo.openScreen(Screens.SubscriptionLevels(label.blog))
            }

            is Label.Share -> {
                viewActions.send(
                    Action.Share(label.blog)
                )
            }

            // Acknowledge, ClearDescription and Pause are matched as objects without is and carry
            // no data, so each maps to a parameterless action.
            Label.Acknowledge -> {
                viewActions.send(Action.Acknowledge)
            }

            is Label.OpenViewers -> modo.openScreen(
                Screens.ViewersDialog(
                    blog = label.blog,
                    areYouModerator = label.areYouModerator,
                    areYouOwner = label.areYouOwner
                )
            )

            is Label.Report -> modo.openScreen(
                Screens.OptionsBottomSheet(StreamOptionsBottomSheetType(fromRecord = false))
            )

            is Label.ShowError -> viewActions.send(
                Action.ShowError(
                    label.description
                )
            )

            is Label.ShowInfo -> viewActions.send(
                Action.ShowInfo(
                    label.description
                )
            )

            is Label.ShowSuccess -> viewActions.send(
                Action.ShowSuccess(
                    label.description
                )
            )

            is Label.DescriptionLoad -> viewActions.send(
                Action.DescriptionLoad(
                    label.description
                )
            )

            Label.ClearDescription -> {
                viewActions.send(
                    Action.ClearDescription
                )
            }

            Label.Pause -> {
                viewActions.send(
                    Action.Pause
                )
            }
        }
    }

    /**
     * Identity mapping: view events are already store actions and reach the store as they are.
     */
    override val eventToIntent: suspend (SubscriptionDonatStore.Action) -> SubscriptionDonatStore.Action = { it }

    /**
     * Runs for each State; the model shows loading while the store is either loading or still
     * initializing, and fromRecord mirrors the same isRecord flag that picks the info branch.
     */
    override val stateToModel: suspend (SubscriptionDonatStore.State) -> Model = { state ->
        val stream = state.blog.stream
        val info: StreamInfo
        if (state.blogArgs.isRecord) {
            // With a record, endTime is startTime plus duration, so a start of 1000 and a duration
            // of 300 give 1300. Without a record, both times stay null instead of 0, the counts
            // become 0, and isOnline is taken from the record's blog stream.
            val record = state.record
            // daNick, hostBlogUrl and hostDisplayName are always empty for records.
            info = StreamInfo(
                serverId = record?.serverId ?: "",
                daNick = "",
                category = record?.category,
                isOnline = record?.blog?.stream?.isOnline ?: false,
                startTime = record?.startTime,
                endTime = record?.let { it.startTime + it.duration },
                count = StreamInfoDto.CountDto(
                    live = record?.count?.views ?: 0,
                    viewers = record?.count?.likes ?: 0
                ),
                isLiked = record?.isLiked ?: false,
                title = record?.title ?: "",
                data = record?.data,
                hostBlogUrl = "",
                hostDisplayName = ""
            )
        } else {
            // Every nullable stream field falls back to an empty string, 0 or false, so a blog
            // with no stream still yields an offline StreamInfo with zero times and counts.
            info = StreamInfo(
                serverId = stream?.serverId ?: "",
                daNick = stream?.daNick ?: "",
                category = stream?.category,
                isOnline = stream?.isOnline ?: false,
                startTime = stream?.startTime ?: 0,
                endTime = stream?.endTime ?: 0,
                count = StreamInfoDto.CountDto(
                    live = stream?.viewersCount ?: 0,
                    viewers = stream?.likesCount ?: 0
                ),
                isLiked = stream?.isLiked ?: false,
                title = stream?.title ?: "",
                data = stream?.data,
                hostBlogUrl = stream?.hostBlogUrl ?: "",
                hostDisplayName = stream?.hostDisplayName ?: ""
            )
        }
        Model(
            donatEnabled = state.donatEnabled,
            subscribeEnabled = state.subscribeEnabled,
            blog = state.blog,
            streamTime = state.streamTime,
            info = info,
            isLoading = state.isLoading || state.isInitializing,
            followEnabled = state.followEnabled,
            fromRecord = state.blogArgs.isRecord,
            buttonFixVisible = state.buttonFixVisible
        )
    }
}

/*
 * Connects the subscriptions store to the screen. Each store state is mapped to a
 * ChatLoadingAction, screen actions go to the store unchanged, and store labels become either
 * router navigation or events sent on eventChannel. The block list is rebuilt from the state's
 * heading and content maps on every state.
 */
package live.boosty.presentation.subscriptions

import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import events.ChannelEmitter as EventChannel
import d5.Router
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.boosty.presentation.Screens
import live.boosty.presentation.dashboard.recentReleases.navigate
import live.boosty.presentation.stream.BlogArgs

class SubscriptionsBinder(
    streamStore: SubscriptionsStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: Router,
) : DefaultBinder<
        SubscriptionsStore.Action,
        SubscriptionsStore.State,
        SubscriptionsStore.Label,
        SubscriptionsStore.Action,
        ChatLoadingAction
        >(streamStore, dispatchersProvider, 0) {

    // Carries OpenStream events built in onLabel to whoever collects them on the screen side.
    val eventChannel = EventChannel<TokenStorage>(0)

    // Example: with types A then B, where A has a heading and content and B has only content, the
    // scheme is [headingA, contentA, contentB]. The all button is enabled only if no heading in it
    // is loading.
    override val stateToModel: suspend (SubscriptionsStore.State) -> ChatLoadingAction = { state ->
        val blocksScheme = if (state.fullScreenError == null) {
            // Heading and content block of every type, in the order the types are declared
            SubscriptionsBlock.Type.values()
                .flatMap { type -> listOfNotNull(state.blocks.headingBlocks[type], state.blocks.contentBlocks[type]) }
                .toList()
        } else {
            // With an error the list is empty, so none() on it returns true and the all button
            // stays enabled.
            emptyList()
        }

        ChatLoadingAction(
            isRefreshing = state.isRefreshing,
            isAllButtonEnabled = blocksScheme.filterIsInstance<DashboardBlock.Heading>()
                .none { it.isLoading },
            fullScreenError = state.fullScreenError,
            blocksScheme = blocksScheme,
            userAuthorized = state.userAuthorized,
            noSubscriptions = state.noSubscriptions,
        )
    }

    override val eventToIntent: suspend (SubscriptionsStore.Action) -> SubscriptionsStore.Action = { it }

    override fun onLabel(label: SubscriptionsStore.Label) {
        when (label) {
            // Dismiss opens the search screen through the router.
            SubscriptionsStore.Label.Dismiss -> modo.navigate(Screens.Search)
            is SubscriptionsStore.Label.OpenStream ->
                eventChannel.send(TokenStorage.OpenStream(BlogArgs(label.blog.url, false)))
        }
    }
}

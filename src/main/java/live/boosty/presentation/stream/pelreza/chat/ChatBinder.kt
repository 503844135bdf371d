/*
 * Turns one-shot ChatStore effects into either navigation through the router or a ChatViewEvent
 * sent on eventStore for the chat screen to consume. In handleLabel, each branch does one of the
 * two. Dialog and link effects build a Screens destination and hand it to the router. Feedback,
 * scroll and timer effects are wrapped in a view event. The binder creates eventStore itself, so
 * the view must collect it to receive those events. backToViewersDialogOrStream uses the same
 * router outside the effect flow.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.net.Uri
import androidx.fragment.app.x0_2
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import events.ChannelEmitter as EventChannel
import d5.f_2
import k8.a_2
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.Screens
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments

class ChatBinder(
    modo: f_2,
    chatStore: ChatStore,
    dispatchersProvider: DispatchersProvider,
) : DefaultBinder<ChatStore.Effect, ChatViewEvent>(chatStore, dispatchersProvider, 1) {

    /**
     * Exposed publicly so backToViewersDialogOrStream and callers navigate with the exact instance
     * passed in as modo.
     */
    val router: f_2 = modo

    /**
     * Only handleLabel sends into this channel.
     */
    val eventStore = EventChannel<ChatViewEvent>(0)

    override fun handleLabel(label: ChatStore.Effect) {

        when (label) {

            // Among the effects without a payload, ClearEffect is the only one routed through the
            // router instead of eventStore.
            ChatStore.Effect.ClearEffect -> x0_2.j(router)
            is ChatStore.Effect.GoToTheChannel -> eventStore.send(ChatViewEvent.Blocked(label.channel))

            is ChatStore.Effect.StartUiTimer -> eventStore.send(ChatViewEvent.Viewers(label.duration))

            is ChatStore.Effect.OpenLinkEffect -> {
                // Uri.parse does not validate the link text, so malformed links are passed to the
                // tab screen as they are.
                val routeOpenInTab = Screens.openLinkInTab(Uri.parse(label.link))
                a_2.r0(router, routeOpenInTab)
            }

            is ChatStore.Effect.CopyMessageEffect -> eventStore.send(ChatViewEvent.Messages(label.messageId, label.text))

            is ChatStore.Effect.OpenGarvoZo -> RecentReleasesKt.showDialog(
                router,
                Screens.GarvoZoDialog(
                    label.userId,
                    label.userName,
                    label.avatarUrl,
                    label.blogUrl,
                    label.messageId
                )
            )

            is ChatStore.Effect.OpenDeleteMessageDialogEffect -> {
                RecentReleasesKt.showDialog(
                    router,
                    Screens.OpenDeleteMessageDialog(label.blog, label.messageId)
                )
            }

            is ChatStore.Effect.OpenQuaviLiaSubscribeKindDialog -> {
                // All three QuaviLia effects open the same QuaviLiaDialog. Only the Type variant
                // differs: it carries subscriptionKind, reason and endTime, or limit and period.
                RecentReleasesKt.showDialog(
                    router,
                    Screens.QuaviLiaDialog(
                        QuaviLiaBottomSheetArguments.Type.SubscriptionKind(
                            label.subscriptionKind
                        )
                    )
                )
            }
            is ChatStore.Effect.OpenQuaviLiaBanDialog -> {
                RecentReleasesKt.showDialog(
                    router,
                    Screens.QuaviLiaDialog(
                        QuaviLiaBottomSheetArguments.Type.Ban(
                            label.reason,
                            label.endTime
                        )
                    )
                )
            }
            is ChatStore.Effect.OpenQuaviLiaLimitDialog -> {
                RecentReleasesKt.showDialog(
                    router,
                    Screens.QuaviLiaDialog(
                        QuaviLiaBottomSheetArguments.Type.ChatLimit(
                            label.limit,
                            label.period
                        )
                    )
                )
            }
            // Payload-free effects map to view events by the pairings written here, not by
            // matching names, so keep both sides consistent when renaming.
            ChatStore.Effect.ScrollEffectA -> eventStore.send(ChatViewEvent.Refresh)

            ChatStore.Effect.ScrollEffectB -> eventStore.send(ChatViewEvent.Pause)
            ChatStore.Effect.CloseEffect -> eventStore.send(ChatViewEvent.Emoji)

            ChatStore.Effect.HideEffect -> eventStore.send(ChatViewEvent.Close)
            is ChatStore.Effect.ShowSuccessBlockUser -> eventStore.send(ChatViewEvent.Smile2(label.userName))
            is ChatStore.Effect.ShowSuccess -> eventStore.send(ChatViewEvent.Link(label.message))
            is ChatStore.Effect.ShowError -> eventStore.send(ChatViewEvent.Gift(label.message))
            is ChatStore.Effect.ScrollToSmileItem -> eventStore.send(ChatViewEvent.Pinned(label.position, label.offset))

            is ChatStore.Effect.OpenElvoVo -> {
                RecentReleasesKt.showDialog(
                    router,
                    Screens.ElvoVo(label.blogUrl, label.smileId, label.smileName, label.imageUrl)
                )
            }
        }
    }

    // Returns to the last viewers dialog in the back stack, or leaves the screen if there is none.
    fun backToViewersDialogOrStream() {
        val backStack = router.b.a
        // findLast takes the most recent matching entry, so with two viewers dialogs stacked the
        // later one is the target, and only its id is kept.
        val viewerDialogBackStackEntry =
            backStack.findLast { it is Screens.ViewersDialog }?.id
        // The elvis branch runs when no viewers dialog was found, and also if the call inside let
        // returns null.
        viewerDialogBackStackEntry?.let {
            x0_2.k(router, it)
        } ?: a_2.s(router)
    }
}

/*
 * Loads box campaign progress for a blog into the chat store and handles requests to open a box. A
 * LoadBoxes action starts two coroutines in the store scope. One fetches progresses once and
 * dispatches the mapped list. The other collects the stream action processor's state into a
 * BoxesEventEmitter bound to the same context. An OpenBox event, when state holds a blog URL, sets
 * the loading flag around a product request; on success it reloads the progress list and raises a
 * received flag for three seconds, and on failure it shows an error effect.
 */
package chat.live.boxes

import api.stream.BoxCampaignApi
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import app.stream.state.StreamActionProcessor
import app.stream.state.StreamAction
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import result.Result
import app.mapping.toBoxList
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class LoadBoxesDelegate(
    private val boxesCampaignApi: BoxCampaignApi,
    private val streamEventBus: StreamActionProcessor,
) : ChatStoreEffect, ChatEventEffect {

    override suspend fun executeAction(
        ctx: StoreContext<
            *,
            in ChatStore.Action,
            ChatStore.State,
            ChatStore2.ChatAction,
            ChatStore.Effect
        >,
        action: ChatStore.Action
    ) {
        when (action) {
            is ChatStore.Action.LoadBoxesAction.LoadBoxes -> {
                // Both launches return at once, so executeAction waits for neither the initial
                // load nor the collection; the two run concurrently in no fixed order.
                ctx.scope.launch {
                    loadBoxes(
                        ctx = ctx,
                        blogUrl = action.blogUrl,
                    )
                }
                // Each LoadBoxes action launches another collector alongside any started earlier
                // in ctx.scope.
                ctx.scope.launch {
                    collectBoxEvents(ctx)
                }
            }
            else -> {
            }
        }
    }

    override suspend fun executeIntent(
        ctx: StoreContext<
            in ChatStore.Event,
            *,
            ChatStore.State,
            ChatStore2.ChatAction,
            ChatStore.Effect
            >,
        event: ChatStore.Event
    ) {
        // Forwards to the private overload with its arguments reversed; only OpenBox is handled
        // there.
        executeIntent(event, ctx)
    }

    private suspend fun collectBoxEvents(
        ctx: StoreContext<
            *,
            in ChatStore.Action,
            ChatStore.State,
            ChatStore2.ChatAction,
            ChatStore.Effect
            >
    ) {
        streamEventBus.state.collect(
            BoxesEventEmitter<StreamAction>(ctx)
        )
    }

    private suspend fun executeIntent(
        intent: ChatStore.Event,
        ctx: StoreContext<
            in ChatStore.Event,
            *,
            ChatStore.State,
            ChatStore2.ChatAction,
            ChatStore.Effect
            >
    ) {
        when (intent) {
            is ChatStore.Event.OpenBoxEvent.OpenBox -> {
                // If state has no blog URL, OpenBox does nothing: no loading flag is set and no
                // request is made.
                ctx.store.state.blog?.blogUrl?.let { blogUrl ->
                    ctx.dispatch(ChatStore2.ChatAction.BoxAction.LoadingChanged(true))
                    // The event's campaignId is sent; the response data is not read, only whether
                    // the result is Success or Failure.
                    when (val boxes = boxesCampaignApi.requestProducts(intent.campaignId)) {
                        is Result.Success -> {
                            ctx.dispatch(
                                ChatStore2.ChatAction.BoxAction.LoadingChanged(
                                    false
                                )
                            )
                            // The progress list is refreshed before the received flag is raised,
                            // so the updated list is dispatched first; a failed refresh is ignored
                            // inside loadBoxes.
                            loadBoxes(
                                ctx = ctx,
                                blogUrl = blogUrl,
                            )
                            ctx.dispatch(
                                ChatStore2.ChatAction.BoxAction.ChangeBoxReceived(
                                    true
                                )
                            )
                            // Suspends this handler for 3000 ms before clearing the flag; if the
                            // scope is cancelled during the wait, the flag stays true.
                            delay(3000)
                            ctx.dispatch(
                                ChatStore2.ChatAction.BoxAction.ChangeBoxReceived(
                                    false
                                )
                            )
                        }

                        is Result.Failure -> {
                            // Loading is cleared before the error effect is published, so the
                            // indicator is already off when the error appears.
                            ctx.dispatch(
                                ChatStore2.ChatAction.BoxAction.LoadingChanged(
                                    false
                                )
                            )
                            ctx.publish(
                                ChatStore.Effect.ShowError(
                                    ResourceString.Res(R.string.get_box_error)
                                )
                            )
                        }
                    }

                }
            }
            else -> {
            }
        }
    }

    private suspend fun loadBoxes(
        ctx: StoreContext<
            *,
            *,
            ChatStore.State,
            ChatStore2.ChatAction,
            ChatStore.Effect
            >,
        blogUrl: String
    ) {
        // Only a Success result changes state: its nested boxProgresses are mapped with toBoxList
        // and dispatched as the whole campaign list. Any other result leaves state as it was.
        when (val boxes = boxesCampaignApi.getProgresses(blogUrl = blogUrl)) {
            is Result.Success -> {
                ctx.dispatch(
                    ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignList(
                        boxes.data.data.boxProgresses.toBoxList()
                    )
                )
            }

            else -> {
            }
        }
    }
}

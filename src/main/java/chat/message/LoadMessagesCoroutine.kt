/*
 * Starts chat loading for a blog. It reads the current user and the badge limit, pushes the blog
 * into the store, and then, if the blog has a stream, runs several jobs side by side. These jobs
 * handle pinned-message loading, balance updates from the user's socket channel, message
 * observation, a chat timer and subscription flows. All of them run inside one coroutineScope, so
 * invoke suspends until every launched job has finished. If the stream is null, only UpdateBlog is
 * executed.
 */
package chat.message

import app.config.AppConfig
import app.remoteconfig.flags.ChatLimit
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.subscription.PriceTier
import com.dravotra.core.auth.User
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonPrimitive
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream

internal class LoadMessagesCoroutine(
    private val delegate: LoadMessagesDelegate,
    private val store: StoreContext<*, ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
) {
    suspend operator fun invoke(savedBlog: Blog) {
        var blog: Blog = savedBlog
        val user: User? = delegate.userManager.fetchUser(false)
        // The limit value is converted with toInt before it is passed to loadMessages.
        val badgesLimit = delegate.featureManager.readIntValue(ChatLimit.BadgesLimit, false).toInt()
        store.execute(ChatAction.UpdateBlog(blog))
        // The non-null stream becomes the receiver. A null stream skips the whole block and
        // reaches the return at the end.
        blog.stream?.apply {
            coroutineScope {
                val stream: Stream = this@apply

                launch {
                    if (stream.bannerSettings.indicator.enabled) {
                        store.dispatch(
                            ChatStore.Action.LoadAction.LoadWithPinnedMessage(
                                blog.blogUrl,
                                stream.pinnedMessage
                            )
                        )
                        // The delegate's enabled flag works as a one-time guard. It is cleared
                        // before loadMessages runs, so later calls that use the same delegate skip
                        // the message load.
                        if (delegate.enabled) {
                            delegate.enabled = false
                            delegate.loadMessages(
                                store = store,
                                blog = blog,
                                userId = user?.id,
                                badgesLimit = badgesLimit,
                            )
                        }
                    } else {
                        // When the indicator is off, smile search is cleared and a Dismiss action
                        // goes on the stream event bus.
                        store.execute(ChatAction.ClearSmileSearch)
                        delegate.streamEventBus.dispatch(StreamAction.Dismiss)
                    }
                }

                launch {
                    // Without a user or a socket, only this job ends and the other jobs keep
                    // running.
                    val userWebSocket = user?.webSocket ?: return@launch

                    // Only "balance.updated" events whose data object holds a numeric "cost" get
                    // through. The cost value itself is dropped, and each event that passes
                    // triggers one balance reload. The upstream work runs on the io dispatcher.
                    delegate.streamEventsChannel
                        .subscribe(userWebSocket.channel, null)
                        .filter { it.keyEvent?.equals("balance.updated") == true }
                        .mapNotNull { message ->
                            (message.data as? JsonObject)
                                ?.get("cost")
                                ?.jsonPrimitive
                                ?.floatOrNull
                        }
                        .onEach {
                            delegate.balanceReloadPerformer()
                        }
                        .flowOn(delegate.dispatchersProvider.io)
                        .collect()
                }

                // This runs in the scope body right after the first two jobs are launched, without
                // waiting for either of them.
                store.dispatch(ChatStore.Action.ObserveMessages(blog))

                if (AppConfig.isTvVersion()) {
                    store.dispatch(ChatStore.Action.LoadBoxesAction.LoadBoxes(blog.blogUrl))
                }

                launch {
                    // For example, a blog with subscriptionKind PriceTier.FREE gives true, and any
                    // other tier gives false.
                    val shouldStartTimer = blog.subscriptionKind == PriceTier.FREE

                    // The launch's own scope is passed in, so work that the timer starts stays a
                    // child of this job.
                    delegate.startChatTimer(
                        scope = this,
                        store = store,
                        chatSettings = stream.chatSettings,
                        blog = blog,
                        shouldStartTimer = shouldStartTimer,
                    )
                }

                launch {
                    // The inner coroutineScope keeps this job alive until everything
                    // SubscribeFlowsCoroutine starts inside it has finished.
                    coroutineScope {
                        SubscribeFlowsCoroutine(
                            store = store,
                            delegate = delegate,
                            blog = blog
                        ).invoke()
                    }
                }
            }
        } ?: return
    }
}

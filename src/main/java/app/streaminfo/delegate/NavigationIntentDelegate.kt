/*
 * Turns stream-info intents into store labels or stream bus actions. Donate and host-blog clicks
 * emit navigation labels only when the stream carries the needed value, refresh and reset map
 * straight to a bus action and a label, and pause opens the viewers screen with moderator and
 * owner flags. Pause needs a signed-in user; without one the call suspends collecting auth events
 * and dispatches a stream reset on each success. The override swaps its arguments and forwards to
 * the branching method.
 */
package app.streaminfo.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import flows.collectEach
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent as Intent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.PauseIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.DonateClickIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.HostBlogClickIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.RefreshIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.ResetStream as ResetStreamIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel as Label
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.OpenViewers
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.OpenDonat as OpenDonateLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.OpenHost as OpenHostLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.ResetStream as ResetStreamLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction

/**
 * Holds no state of its own; each call reads the store state and the session when it runs.
 */
internal class NavigationIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
) : EventHandler {

    /**
     * The state is read once here, so every branch works from this one snapshot even if the store
     * changes while the pause branch suspends.
     */
    suspend fun executeIntent(intent: Intent, store: StoreContext<in Intent, *, State, StreamInfoAction, Label>) {
        val currentState = store.store.state
        when (intent) {
            is DonateClickIntent -> {
                // A null stream or a null nickname emits nothing; otherwise the nickname is
                // appended to a fixed donation address to form the label's URL.
                currentState.blog.stream?.donatNickname?.let { streamerNickname ->
                    store.emitLabel(
                        OpenDonateLabel("https://www.donationalerts.com/r/$streamerNickname")
                    )
                }
            }

            is PauseIntent -> {
                // Not signed in: dispatch a reset on each successful auth result
                val user = userManager.fetchUser(false) ?: return authChannel.asFlow()
                    .collectEach {
                        // Failed or other non-success results are skipped, so only successful
                        // sign-ins reset the stream, once per success for as long as the flow
                        // emits.
                        if (it is Result.Success<*>) {
                            streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                        }
                    }
                // Reached only with a signed-in user; otherwise this call returns after collecting
                // auth results and never emits the viewers label.
                val blog = currentState.blog
                // A missing stream counts as no moderator rights.
                val isModerator = blog.stream?.isChatModerator == true
                // Ownership is a plain id match between the blog owner and the fetched user,
                // independent of the moderator flag, so a user can be both.
                val isOwner = currentState.blog.owner.id == user.id
                store.emitLabel(OpenViewers(blog, isModerator, isOwner))
            }

            is HostBlogClickIntent -> {
                // With no stream or no host URL the click is silently dropped.
                currentState.blog.stream?.hostBlogUrl?.let {
                    store.emitLabel(OpenHostLabel(it))
                }
            }

            is RefreshIntent -> {
                // Refresh is sent as a bus action that shows the banners again and reloads their list.
                streamEventBus.dispatch(
                    StreamAction.BannersHide(false, true),
                )
            }

            // Matched by equality rather than a type check, so this branch expects a single reset
            // instance.
            ResetStreamIntent -> store.emitLabel(ResetStreamLabel)
            else -> {}
        }
    }

    /**
     * Intents that match no branch fall to the empty else and are ignored.
     */
    override suspend fun executeIntent(
        store: StoreContext<in Intent, *, State, StreamInfoAction, Label>,
        intent: Intent,
    ) {
        // The delegate entry point: hands on to the branch on the intent.
        executeIntent(intent as Intent, store)
    }
}

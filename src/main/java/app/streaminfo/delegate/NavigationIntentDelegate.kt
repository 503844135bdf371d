package app.streaminfo.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import app.flow.collectEach
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent.BlogMenuClickIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent.DonateClickIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent.HostBlogClickIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent.RefreshIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Intent.ResetStreamIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Label
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Label.OpenBlogMenuLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Label.OpenDonateLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Label.OpenHostLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.Label.ResetStreamLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State
import live.sollevel.streaminfo.domain.store.StreamInfoStoreFactory.StreamInfoAction

class NavigationIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
) : EventHandler {

    /**
     * Reads the state once, so every branch works from the same snapshot. Intents not matched
     * below are ignored.
     */
    suspend fun executeIntent(intent: Intent, store: StoreContext<Intent, *, State, StreamInfoAction, Label>) {
        val currentState = store.store.state
        when (intent) {
            is DonateClickIntent -> {
                // With no stream or no donation nickname, no label is emitted and nothing happens.
                currentState.blog.stream?.donatNickname?.let { streamerNickname ->
                    store.emitLabel(
                        OpenDonateLabel("https://www.donationalerts.com/r/$streamerNickname")
                    )
                }
            }

            is BlogMenuClickIntent -> {
                // Not signed in: dispatch a reset on each successful auth result
                val user = userManager.fetchUser(false) ?: return authChannel.asFlow()
                    .collectEach {
                        if (it is Result.Success) {
                            streamEventBus.dispatch(StreamAction.Reset)
                        }
                    }
                // Reached only with a signed-in user; otherwise this call returns after collecting
                // auth results and never emits the menu label.
                val blog = currentState.blog
                // A missing stream counts as not restricted.
                val isRestricted = blog.stream?.isRestricted == true
                // Ownership is decided by comparing the blog owner's id with the signed-in user's
                // id.
                val isOwner = currentState.blog.owner.id == user.id
                store.emitLabel(OpenBlogMenuLabel(blog, isRestricted, isOwner))
            }

            is HostBlogClickIntent -> {
                // With no stream or blog URL, the click is ignored.
                currentState.blog.stream?.blogUrl?.let {
                    store.emitLabel(OpenHostLabel(it))
                }
            }

            is RefreshIntent -> {
                // Refresh is sent as a bus action that starts loading with the error hidden.
                streamEventBus.dispatch(
                    StreamAction.BannersHide(showError = false, isStartLoading = true),
                )
            }

            // Matched by equality rather than type.
            ResetStreamIntent -> store.emitLabel(ResetStreamLabel)
            else -> {}
        }
    }

    override suspend fun handleIntent(
        store: StoreContext<Intent, *, State, StreamInfoAction, Label>,
        intent: Any,
    ) {
        // Any argument that is not an Intent throws ClassCastException here.
        executeIntent(intent as Intent, store)
    }
}

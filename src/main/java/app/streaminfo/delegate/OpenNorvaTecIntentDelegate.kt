/*
 * Handles only the subscription-levels-and-gifts intent and ignores every other one. With a
 * signed-in user it emits a label carrying the current blog, then calls the cast controller's
 * seekTo(true) if it is active, or emits an empty label otherwise. Without a user it suspends
 * collecting auth events, dispatching a stream reset per successful result, and emits no label.
 * The override casts the context and routes through handleIntent back to the branching method.
 */
package app.streaminfo.delegate

import app.auth.SessionManager
import app.auth.UserEventSource
import app.cast2.CastController
import flows.collectEach
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent as Intent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts as SubscriptionLevelsAndGiftsIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel as Label
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.EmptyLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel.OpenSubscriptionLevelsAndGifts as OpenSubscriptionLevelsAndGiftsLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction

internal class OpenNorvaTecIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
    private val streamPlayerManagerRepository: CastController,
) : EventHandler {

    suspend fun executeIntent(intent: Intent, store: StoreContext<Intent, *, State, StreamInfoAction, Label>) {
        // The early return keeps every other intent from touching the session or the cast
        // controller.
        if (intent !is SubscriptionLevelsAndGiftsIntent) return
        // Not signed in: dispatch a reset on each successful auth result
        userManager.fetchUser(false) ?: return authChannel.asFlow()
            .collectEach {
                // Non-success results are ignored; each success dispatches its own reset.
                if (it is Result.Success<*>) {
                    streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                }
            }
        // The blog is read from the store when the label is built, after the user check.
        store.emitLabel(OpenSubscriptionLevelsAndGiftsLabel(store.store.state.blog))
        // Exactly one of the seekTo(true) call or the empty label follows the open label.
        if (streamPlayerManagerRepository.isActive()) {
            streamPlayerManagerRepository.seekTo(true)
        } else {
            store.emitLabel(EmptyLabel)
        }
    }

    override suspend fun executeIntent(context: StoreContext<in Intent, *, State, StreamInfoAction, Label>, intent: Intent) {
        // The cast only drops the in-variance on the intent type; the store object itself is
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        handleIntent(context as StoreContext<Intent, *, State, StreamInfoAction, Label>, intent)
    }

    /**
     * The intent is typed Any here, so the cast below throws if a non-intent value is passed.
     */
    suspend fun handleIntent(
        store: StoreContext<Intent, *, State, StreamInfoAction, Label>,
        intent: Any,
    ) {
        executeIntent(intent as Intent, store)
    }
}

/*
 * Builds the stream screen's MVI store. Startup actions pass through a bootstrapper to
 * IntentExecutor, which also receives intents and the given delegate sets. The executor dispatches
 * private Action messages, and NewsReducerImpl turns each one into a new State. The first State is
 * read from the StateKeeper under stateKey, or built from the blog and orientation arguments if
 * nothing is kept there; create then registers the wrapping handle so its state is kept under that
 * key.
 */
package live.boosty.domain.stream.store

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import delegates.ActionDelegate
import delegates.IntentDelegate
import dispatchers.DispatchersProvider
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamData
import live.boosty.domain.stream.store.StreamStore.Intent
import live.boosty.domain.stream.store.StreamStore.Label
import live.boosty.domain.stream.store.StreamStore.State
import live.boosty.presentation.stream.BlogArgs
import live.boosty.presentation.stream.OrientationArgs
import mapper.toBlog
import statekeeper.StateKeeper
import user.User

/**
 * Holds the arguments and delegates for one store; stateKeeper is internal so StreamStoreHandle
 * can unregister it on dispose.
 */
internal class StreamStoreFactory(
    private val storeFactory: StoreFactory,
    internal val stateKeeper: StateKeeper,
    dispatchersProvider: DispatchersProvider,
    private val blogArgs: BlogArgs,
    private val orientationArgs: OrientationArgs,

    actionDelegates: Set<@JvmSuppressWildcards ActionDelegate>,
    intentDelegates: Set<@JvmSuppressWildcards IntentDelegate>
) {

    /**
     * Joins the blog id with the creation time in milliseconds, e.g. blogId abc at 1234 ms gives
     * stream_store_state_abc_1234, so factories built at different milliseconds use different
     * keys.
     */
    private val stateKey: String =
        "stream_store_state_%s_%d".format(blogArgs.blogId, System.currentTimeMillis())

    /**
     * The store gets this executor through the ::executorFactory property reference, so each call
     * returns this same instance.
     */
    private val executorFactory = IntentExecutor(dispatchersProvider, intentDelegates, actionDelegates)

    fun create(): StreamStore {
        // The bootstrapper dispatches these in list order, so Init goes first and the six fixed
        // actions come before the optional ones.
        val actions = ArrayList<StreamStore.Action>()
        actions.add(StreamStore.Action.Init)
        actions.add(StreamStore.Action.Dispose)
        actions.add(StreamStore.Action.Resume)
        actions.add(StreamStore.Action.Pause)
        actions.add(StreamStore.Action.Destroy)
        actions.add(StreamStore.Action.Refresh)

        // PipStart and ChatVisibility are added only when their blogArgs flags are set, so the
        // bootstrapper sends six actions with both flags false and eight with both true.
        if (blogArgs.hasChat) {
            actions.add(StreamStore.Action.PipStart)
        }

        if (blogArgs.isChatVisible) {
            actions.add(StreamStore.Action.ChatVisibility)
        }

        // The fallback State is built by position: orientationArgs.isVertical fills two adjacent
        // slots, blogArgs is passed through, and the other slots take fixed defaults.
        val storeDelegate = storeFactory.create(
            name = "StreamStore",
            initialState = stateKeeper[stateKey]
                // fresh state when nothing was kept under this key
                ?: StreamStore.State(
                    null, false, false, false, true, false, null, null, false, null,
                    orientationArgs.isVertical,
                    orientationArgs.isVertical,
                    true,
                    blogArgs,
                    "",
                    false, false, false
                ),
            bootstrapper = SimpleBootstrapper(*actions.toTypedArray()),
            executorFactory = ::executorFactory,
            reducer = NewsReducerImpl()
        )

        // The registered supplier reads the handle's current state, so the keeper saves whatever
        // the store holds at that moment under stateKey.
        return StreamStoreHandle(storeDelegate, this)
            .also { stateKeeper.register(it, stateKey) { state } }
    }

    /**
     * Intent executor
     *
     * Handles fullscreen Enter/Exit and publishes blog labels from the loaded stream data
     */
    private class IntentExecutor(
        dispatchersProvider: DispatchersProvider,
        intentDelegates: Set<IntentDelegate>,
        actionDelegates: Set<ActionDelegate>
    ) : SuspendDelegationExecutor<Intent, StreamStore.Action, State, Action, Label>(
        dispatchersProvider = dispatchersProvider,
        intentDelegates = intentDelegates,
        actionDelegates = actionDelegates
    ) {

        /**
         * Only the four intents below are handled here; any other Intent falls to else, and this
         * method then publishes no label and dispatches no message.
         */
        override suspend fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // The label is published before the message is dispatched, and only then does the
                // reducer set isFullScreen.
                Intent.FullScreenEnter -> {
                    publish(Label.FullScreenEntered)
                    dispatch(Action.ChangeFullScreenState(isFullScreen = true))
                }

                Intent.FullScreenExit -> {
                    publish(Label.FullScreenExited)
                    dispatch(Action.ChangeFullScreenState(isFullScreen = false))
                }

                is Intent.Start -> {
                    // Nothing is published while streamData is null; otherwise it is mapped to a
                    // Blog and sent as BlogLoaded.
                    state().streamData?.let { streamData ->
                        publish(Label.BlogLoaded(streamData.toBlog()))
                    }
                }

                is Intent.Retry -> {
                    // The same null check as Start, but the mapped Blog is sent as
                    // BlogLoadedOffline.
                    state().streamData?.let { streamData ->
                        publish(Label.BlogLoadedOffline(streamData.toBlog()))
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Reducer implementation
     */
    private class NewsReducerImpl : Reducer<State, Action> {
        /**
         * Each branch returns a copy with one field changed; the when is exhaustive over the
         * sealed Action, so a new subclass will not compile until it has a branch.
         */
        override fun State.reduce(action: Action): State =
            when (action) {
                is Action.UpdateUser -> copy(user = action.user)
                Action.ClearUser -> copy(user = null)
                is Action.UpdateRecordServerId -> copy(recordServerId = action.recordServerId)
                is Action.ChangeChatVisibility -> copy(isChatVisible = action.isVisible)
                is Action.UpdateBlog -> copy(blog = action.blog)
                is Action.UpdateButtonsInfoEnabled -> copy(enableButtonsInfo = action.enableButtonsInfo)
                is Action.UpdateStreamIsOffline -> copy(isOffline = action.isOffline)
                is Action.ErrorLoading -> copy(error = action.error)
                is Action.UpdateStreamData -> copy(streamData = action.streamData)
                is Action.UpdateStreamPaused -> copy(isPaused = action.isPaused)
                Action.ClearStreamData -> copy(streamData = null)
                is Action.ChangeFullScreenState -> copy(isFullScreen = action.isFullScreen)
                is Action.UpdateInternalPipEnabled -> copy(internalPipEnabled = action.internalPipEnabled)
                is Action.UpdateAppPipEnabled -> copy(appPipEnabled = action.appPipEnabled)
                Action.ClearError -> copy(error = null)
                Action.ClearBlog -> copy(blog = null)
                is Action.ChatExpanded -> copy(chatExpanded = action.chatExpanded)
            }
    }

    /**
     * Messages that the executor dispatches and the reducer applies to the state
     */
    private sealed class Action {

        /**
         * These are the executor's message type, separate from the bootstrap StreamStore.Action;
         * UpdateUser with null has the same effect as ClearUser.
         */
        data class UpdateUser(val user: User?) : Action()
        object ClearUser : Action()

        data class UpdateRecordServerId(val recordServerId: String) : Action()
        data class ChangeChatVisibility(val isVisible: Boolean) : Action()

        data class UpdateBlog(val blog: Blog) : Action()

        data class UpdateButtonsInfoEnabled(val enableButtonsInfo: Boolean) : Action()
        data class UpdateStreamIsOffline(val isOffline: Boolean) : Action()

        /**
         * A null error clears the field, just as ClearError does.
         */
        data class ErrorLoading(
            val error: FullScreenError?
        ) : Action()

        data class UpdateStreamData(val streamData: StreamData) : Action()
        data class UpdateStreamPaused(val isPaused: Boolean) : Action()
        object ClearStreamData : Action()

        data class ChangeFullScreenState(
            val isFullScreen: Boolean
        ) : Action()

        data class UpdateInternalPipEnabled(val internalPipEnabled: Boolean) : Action()

        data class UpdateAppPipEnabled(val appPipEnabled: Boolean) : Action()

        object ClearError : Action()

        object ClearBlog : Action()

        data class ChatExpanded(val chatExpanded: Boolean) : Action()
    }
}

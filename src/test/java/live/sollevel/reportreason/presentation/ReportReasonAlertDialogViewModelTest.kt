/*
 * Checks how the report-reason dialog's view model turns view actions into events and navigation.
 * setUp builds the store by hand, makes the view model, starts collecting its events, pushes two
 * screens onto Modo and binds DialogView under a lifecycle raised to RESUMED. Each test dispatches
 * through DialogView, idles the main looper, then compares the collected events and the screen ids
 * in Modo's chain.
 */
package live.sollevel.reportreason.presentation

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config2.DefaultConfigProvider
import app.mvi.BinderLifecycleObserver
import app.mvi.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.ModoReducer
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.forward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.reportreason.domain.ExecutorPropertyReference
import live.sollevel.reportreason.domain.ReportReasonAlertDialogStoreFactory
import live.sollevel.reportreason.domain.ReportReasonAlertDialogStoreImpl
import live.sollevel.reportreason.domain.ReportReasonReducer
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore.ReportReasonAction
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore.ReportReasonEffect
import live.vkplay.reportreason.presentation.ReportReasonItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reporting a stream, the dialog's side: the view model that app.di4.ReportReasonComponent joins to the store answers the view
 * with Dismiss when the report is confirmed (the dialog then gives its positive result) and takes the router back
 * when it is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class ReportReasonAlertDialogViewModelTest {

    /**
     * Its state.chain lists the open screens; the tests compare their ids to see whether the
     * dialog was taken off.
     */
    private val modo = Modo(ModoReducer())
    private val view = DialogView()
    /**
     * Filled only by the collector started in setUp, so an empty list means the view model emitted
     * nothing.
     */
    private val events = mutableListOf<ReportReasonAlertDialogEvent>()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun setUp() {
        val storeFactory = DefaultStoreFactory()
        // This factory object is used twice: as the receiver of the executorFactory reference
        // passed to create, and as the second argument of ReportReasonAlertDialogStoreImpl. The
        // store gets autoInit true and no bootstrapper, so it waits for the view's actions.
        val factory = ReportReasonAlertDialogStoreFactory(storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE)
        // As app.di4.ReportReasonComponent builds the store and the view model when nothing was saved.
        val store = ReportReasonAlertDialogStoreImpl(
            storeFactory.create<ReportReasonAction, Any, ReportReasonAlertDialogStoreFactory.Result, ReportReasonAlertDialogStore.State, ReportReasonEffect>(
                "ReportReasonAlertDialogStore", true,
                ReportReasonAlertDialogStore.State(ReportReasonAlertDialogStore.State.allReasons, false),
                null,
                ExecutorPropertyReference(factory, ReportReasonAlertDialogStoreFactory::class.java, "executorFactory", "", 0)
                    as () -> Executor<ReportReasonAction, Any, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStoreFactory.Result, ReportReasonEffect>,
                ReportReasonReducer() as Reducer<ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStoreFactory.Result>,
            ),
            factory,
        )
        // Cancelling shows up in modo.state, while confirmation arrives only through
        // viewModel.events.
        val viewModel = ReportReasonAlertDialogViewModel(modo, store, DefaultConfigProvider.INSTANCE)
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is subscribed
        // before any action is dispatched.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events += it } }
        // The chain becomes stream, ReportReasonAlertDialog; one back step leaves just stream,
        // which the cancel test expects.
        modo.forward(TestScreen("stream"), TestScreen("ReportReasonAlertDialog"))
        val owner = DialogOwner()
        // The observer gets the owner while it is still INITIALIZED; binding first and then
        // raising the state means any lifecycle callbacks it reacts to come after the view is
        // attached.
        BinderLifecycleObserver(viewModel, owner)
        viewModel.bind(view)
        // LifecycleRegistry steps through CREATED and STARTED to RESUMED, dispatching each event
        // to its observers in order.
        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
    }

    @Test
    fun confirmingAReasonDismissesWithTheResult() {
        view.dispatch(ReportReasonAction.Select(ReportReasonItem.Spam()))
        view.dispatch(ReportReasonAction.ConfirmAction)
        idle()

        // Confirmation yields exactly one Dismiss and leaves the chain unchanged, so closing the
        // dialog is left to whoever receives the event.
        assertEquals(listOf<ReportReasonAlertDialogEvent>(ReportReasonAlertDialogEvent.Dismiss.INSTANCE), events)
        assertEquals(listOf("stream", "ReportReasonAlertDialog"), modo.state.chain.map { it.id })
    }

    @Test
    fun cancellingGoesBackWithoutAResult() {
        view.dispatch(ReportReasonAction.DismissAction)
        idle()

        // Cancelling emits no event; the dialog is removed by a back step on Modo instead.
        assertEquals(emptyList<ReportReasonAlertDialogEvent>(), events)
        assertEquals(listOf("stream"), modo.state.chain.map { it.id })
    }

    /**
     * Runs every task due on Robolectric's main looper, including tasks those tasks post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private class TestScreen(override val id: String) : Screen

    /**
     * Renders nothing; dispatch hands an action through the inner BaseMviView to whatever observer
     * the binding subscribed through events().
     */
    private class DialogView : MviView<ReportReasonAlertDialogStore.State, ReportReasonAction> {
        private val events = BaseMviView<ReportReasonAlertDialogStore.State, ReportReasonAction>()

        override fun render(model: ReportReasonAlertDialogStore.State) = Unit

        override fun events(observer: Observer<ReportReasonAction>): Disposable = events.events(observer)

        fun dispatch(action: ReportReasonAction) = events.dispatch(action)
    }

    /**
     * Exposes its registry so setUp can set the lifecycle state directly.
     */
    private class DialogOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
}

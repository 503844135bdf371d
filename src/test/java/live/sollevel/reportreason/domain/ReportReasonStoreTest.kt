/*
 * Tests the report-reason dialog store without any network. setUp builds it with nothing saved,
 * starting from State.allReasons with reporting disabled, and records each effect in labels. Tests
 * send Select, ConfirmAction and DismissAction and check state and effects directly after accept,
 * with no waiting. Each action must therefore be applied before accept returns.
 */
package live.sollevel.reportreason.domain

import app.config2.DefaultConfigProvider
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore.ReportReasonAction
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore.ReportReasonEffect
import live.vkplay.reportreason.presentation.ReportReasonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The report dialog picks one reason, enables "report", and submits or closes. */
@RunWith(RobolectricTestRunner::class)
class ReportReasonStoreTest {

    private lateinit var store: ReportReasonAlertDialogStore
    private val labels = mutableListOf<ReportReasonEffect>()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun setUp() {
        val storeFactory = DefaultStoreFactory()
        // The factory goes both into the executor reference and into the store wrapper below; no
        // bootstrapper is given, so nothing runs before the first action.
        val factory = ReportReasonAlertDialogStoreFactory(storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE)
        // As app.di4.ReportReasonComponent builds it when nothing was saved.
        store = ReportReasonAlertDialogStoreImpl(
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
        // Effects are appended in arrival order, and the first test compares them as a whole list.
        store.labels(object : Observer<ReportReasonEffect> {
            override fun onNext(value: ReportReasonEffect) { labels += value }
            override fun onComplete() {}
        })
    }

    @Test
    fun pickingAReasonEnablesReportAndConfirmSubmits() {
        assertFalse(store.state.isReportEnabled)

        // Select is given an unchecked item, and the state then holds it checked as
        // Violence(true).
        store.accept(ReportReasonAction.Select(ReportReasonItem.Violence()))

        assertTrue(store.state.isReportEnabled)
        assertTrue(ReportReasonItem.Violence(true) in store.state.reasons)
        store.accept(ReportReasonAction.ConfirmAction)
        store.accept(ReportReasonAction.DismissAction)
        // Confirm submits and dismiss closes, one effect each, in the order sent.
        assertEquals(listOf(ReportReasonEffect.SubmitEffect, ReportReasonEffect.CloseEffect), labels)
    }

    @Test
    fun onlyOneReasonStaysCheckedAndPickingItAgainDisablesReport() {
        store.accept(ReportReasonAction.Select(ReportReasonItem.Spam()))
        // Picking a second reason leaves only that one checked, so the filter yields Dmca(true)
        // alone.
        store.accept(ReportReasonAction.Select(ReportReasonItem.Dmca()))

        assertEquals(listOf(ReportReasonItem.Dmca(true)), store.state.reasons.filter { it.isChecked })

        // Selecting the reason that is already checked turns reporting off again.
        store.accept(ReportReasonAction.Select(ReportReasonItem.Dmca(true)))
        assertFalse(store.state.isReportEnabled)
    }
}

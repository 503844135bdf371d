package app.drarotro

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import com.arkivanov.mvikotlin.core.binder.Binder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as delegate
import app.di4.ModuleDependencies
import app.di4.BriveRaBottomSheetComponent
import androidx.activity.result.contract.ActivityResultContracts
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import errorview.BottomSheetErrorViewFactory
import imageloading.BindingImageLoader
import app.transition.bindFlow as observe
import live.vkplay.app.R
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import app.common.StateSource
import smilecomponent.SmileModuleDependenciesListenerScopeBuilder
import app.ui.loading.LoadingViewBinding
import app.viewbinding.dialogViewBinding
import kotlin.LazyThreadSafetyMode
import app.drarotro.BriveRaViewModel as BriveRaBinder
import app.drarotro.BriveRaDelegate as BriveRaBottomSheetViewImpl
import app.mvi.ViewBinder
import app.util.AppUtils
import com.github.terrakok.modo.MultiScreen
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore
import live.sollevel.brivera.presentation.BriveRaBottomSheet
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.vkplay.models.presentation.chooseOptions.content.ReportChannelActions

class BriveRaBottomSheet2 : HiltBottomSheetFragment<BriveRaBottomSheetViewImpl>() {

    companion object {}

    lateinit var componentBuilder: SmileModuleDependenciesListenerScopeBuilder

    lateinit var factory: BottomSheetErrorViewFactory

    lateinit var resultLauncher: ActivityResultLauncher<String>

    lateinit var imageLoader: BindingImageLoader

    private val binding by dialogViewBinding(LoadingViewBinding::bind)

    private val argsLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the fragment was created without arguments.
        val bundle = requireArguments()
        // The typed getParcelable overload exists only from API 33
        val parcelable: ElvoVoArgs? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ElvoVoArgs::class.java)
        } else {
            // Below API 33 a value of another type becomes null here, so requireNotNull fails the
            // same way as when the key is missing.
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ElvoVoArgs
        }
        requireNotNull(parcelable) { "Fragment doesn't contain initial args" }
    }

    /**
     * The factory lambda runs only when the store has no BriveRaBinder yet, so the component and
     * args are built once per store.
     */
    private val viewModelDelegate = ViewModelLazy(
        BriveRaBinder::class,
        { viewModelStore },
        {
            // Throws ClassCastException if componentBuilder does not implement ModuleDependencies;
            // it must be assigned before createBinder is first called.
            val dependencies = componentBuilder as ModuleDependencies
            val component = BriveRaBottomSheetComponent(
                dependencies.appComponent,
                dependencies.featureComponent,
                dependencies.mainActivityComponent,
                dependencies.screenComponent,
                argsLazy.value,
            )
            val provider = getEntryPoint(StateSource::class.java, component).viewModelProvider()
            ViewModelFactory(provider)
        },
    )

    private val viewImpl: BriveRaBottomSheetViewImpl by delegate {
        BriveRaBottomSheetViewImpl(::binding)
    }

    override fun createBinder(): ViewBinder<BriveRaBottomSheetViewImpl> {
        @Suppress("UNCHECKED_CAST")
        return viewModelDelegate.value as ViewBinder<BriveRaBottomSheetViewImpl>
    }

    override fun createView(): BriveRaBottomSheetViewImpl {
        return viewImpl
    }

    private fun setDialogTheme(theme: Int) = setTheme(theme)

    /**
     * The sheet's fragment-result handlers. The report reason and unfollow dialogs are opened over
     * other screens, so the confirming handlers first go back to the topmost smile info sheet.
     */
    private val dispatcher = ResultDispatcher()

    private inner class ResultDispatcher {

        /** Report opens the report reason dialog; Cancel and other options do nothing. */
        fun onReportOptionReceived(bundle: Bundle) {
            val key = "report_options_bottom_sheet_result_key"
            val action = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, OptionActions::class.java)
            } else {
                bundle.getParcelable<Parcelable>(key) as? OptionActions
            }
            if (action is ReportChannelActions.Report) {
                viewImpl.dispatchEvent(BriveRaBottomSheetStore.Action.OpenReportReasonDialog)
            }
        }

        fun onReportReasonOkClicked() {
            backToSheet()
            viewImpl.dispatchEvent(BriveRaBottomSheetStore.Action.SendReport(getString(R.string.report_sent)))
        }

        /** Positive answer of the unfollow dialog (the only dialog sent with these keys). */
        fun onChangesSaveCancelClicked() {
            backToSheet()
            viewImpl.dispatchEvent(BriveRaBottomSheetStore.Action.Unfollow(getString(R.string.you_unfollow)))
        }

        fun onChangesReturnCancelClicked() {
            backToSheet()
        }

        /** Nothing happens when no smile info sheet is in the stack. */
        private fun backToSheet() {
            val router = viewModelDelegate.value.modo
            var chain = router.state.chain
            // Under the tab bar the sheet sits in the selected tab's stack, where BackTo acts.
            while (chain.lastOrNull() is MultiScreen) {
                val stacks = (chain.last() as MultiScreen).multiScreenState
                chain = stacks.screens[stacks.selectedIndex].chain
            }
            val sheet = chain.lastOrNull { it is BriveRaBottomSheet } ?: return
            AppUtils.navigateToScreen(router, sheet.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.DarkBottomSheetDialogTheme)
        // Registration has to happen here, before the fragment is started, because launching an
        // unregistered launcher fails. BriveRaLabelHandler launches it for the notification permission.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry
        ) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results for these keys must be set on the activity's fragment manager; this fragment's
        // lifecycle removes the listeners.
        requireActivity().supportFragmentManager.setFragmentResultListener("report_options_bottom_sheet_result_key", this) { _, bundle ->
            dispatcher.onReportOptionReceived(bundle)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("SMILE_INFO_REPORT_REASON_DIALOG_POSITIVE_KEY", this) { _, _ ->
            dispatcher.onReportReasonOkClicked()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "smile_info_positive_result_key_alert_dialog",
            this
        ) { _, _ ->
            dispatcher.onChangesSaveCancelClicked()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "smile_info_negative_result_key_alert_dialog",
            this
        ) { _, _ ->
            dispatcher.onChangesReturnCancelClicked()
        }

        // Each label is shown or passed on by BriveRaLabelHandler.
        observe(viewModelDelegate.value.labels) { label ->
            BriveRaLabelHandler(this).invoke(label)
        }
    }
}

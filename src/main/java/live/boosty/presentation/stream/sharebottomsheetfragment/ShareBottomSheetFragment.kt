/*
 * Runs the share bottom sheet and reports its outcome to the caller as a fragment result under
 * "SHARE_RESULT_KEY". Its view model is built from a DI component created with the
 * ShareBottomSheetArgs found in the fragment's arguments. System back presses are sent to the
 * store as an intent. A Dismiss event from the view model reports ShareActions.SHARE. Alert dialog
 * answers arrive through two fragment result listeners: a positive answer becomes HOST or UNHOST
 * with the dialog's display name, except for the hoster-online dialog, and every recognized answer
 * then calls viewModel.dismissals().
 */
package live.boosty.presentation.stream.sharebottomsheetfragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.binding.viewBinding
import com.dravotra.mvi.observeWithLifecycle
import com.dravotra.mvi.renderable
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetShareBinding
import dagger.hilt.EntryPoints
import javax.inject.Inject
import live.boosty.domain.stream.sharebottomsheet.ShareBottomSheetComponentBuilder
import live.boosty.domain.stream.sharebottomsheet.ShareBottomSheetEntryPoint
import live.boosty.domain.stream.sharebottomsheet.ShareBottomSheetStore
import live.boosty.presentation.common.alertdialog.content.AlertDialogType
import live.boosty.presentation.common.alertdialog.content.AlreadyHostAlertDialogType
import live.boosty.presentation.common.alertdialog.content.HostAlertDialogType
import live.boosty.presentation.common.alertdialog.content.HosterOnlineAlertDialogType
import live.boosty.presentation.common.alertdialog.content.UnhostAlertDialogType
import live.vkplay.app.R

class ShareBottomSheetFragment : MviFragment<Any>() {
    /**
     * Must be injected before viewModel is first read, because the factory lambda below reads it.
     */
    @Inject
    lateinit var componentBuilder: ShareBottomSheetComponentBuilder

    private val binding by viewBinding(FragmentBottomSheetShareBinding::bind)

    /**
     * The factory lambda runs only when the store has no view model yet, so the arguments are
     * parsed once per view model rather than on every recreation of the fragment.
     */
    override val viewModel: ShareBottomSheetViewModel by ViewModelLazy(
        ShareBottomSheetViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // The typed getter is only available from API 33 on
            val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(Companion.BUNDLE_INITIAL_ARGS, ShareBottomSheetArgs::class.java)
            } else {
                // On older APIs a value of another type becomes null through the safe cast, and
                // the check below then rejects it.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(Companion.BUNDLE_INITIAL_ARGS) as? ShareBottomSheetArgs
            }
            // Throws IllegalArgumentException when the fragment was created without arguments
            // stored under BUNDLE_INITIAL_ARGS.
            val args = requireNotNull(initialArgs) { "Fragment doesn't contain initial args" }
            val component = builder.create(args)
            ViewModelFactory(EntryPoints.get(component, ShareBottomSheetEntryPoint::class.java).viewModelProvider())
        }
    )
    override val viewImpl: ShareBottomSheetViewImpl by renderable { ShareBottomSheetViewImpl(::binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.ShareBottomSheetDialogTheme)
        // backPressedCallback is already set here: property initializers run when the fragment is
        // constructed, before onCreate, even though it is declared below.
        requireActivity().onBackPressedDispatcher.addCallback(this@ShareBottomSheetFragment, backPressedCallback)
    }

    /**
     * Enabled from the start, so while this fragment is at least started, back presses go to the
     * store as an intent instead of the default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewImpl.dispatch(ShareBottomSheetStore.Intent.BackButtonClick)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeWithLifecycle(this) { args ->
            when (args) {
                ShareBottomSheetUserAction.Dismiss -> {
                    // The request key and the bundle key are the same string, so the listener
                    // reads the ShareActions value under the key it registered.
                    setFragmentResult(requestKey = "SHARE_RESULT_KEY", result = bundleOf("SHARE_RESULT_KEY" to ShareActions.SHARE))
                }
            }
        }
        // The positive and negative listeners each read the dialog type under their own key, so a
        // dialog can report which answer was chosen.
        setFragmentResultListener("positive_result_key_alert_dialog") { _, result ->
            val data = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("positive_result_key_alert_dialog", AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("positive_result_key_alert_dialog") as? AlertDialogType
            }
            // Used as a statement, so a null or unrecognized dialog type does nothing and the
            // sheet stays open.
            when (data) {
                is HostAlertDialogType -> {
                    setFragmentResult(requestKey = "SHARE_RESULT_KEY", result = bundleOf("SHARE_RESULT_KEY" to ShareActions.HOST(data.displayName)))
                    viewModel.dismissals()
                }
                is AlreadyHostAlertDialogType -> {
                    setFragmentResult(requestKey = "SHARE_RESULT_KEY", result = bundleOf("SHARE_RESULT_KEY" to ShareActions.HOST(data.displayName)))
                    viewModel.dismissals()
                }
                is HosterOnlineAlertDialogType -> viewModel.dismissals()
                is UnhostAlertDialogType -> {
                    setFragmentResult(requestKey = "SHARE_RESULT_KEY", result = bundleOf("SHARE_RESULT_KEY" to ShareActions.UNHOST(data.displayName)))
                    viewModel.dismissals()
                }
            }
        }
        // Declining any known dialog only calls dismissals and reports no result.
        setFragmentResultListener("negative_result_key_alert_dialog") { _, result ->
            val data = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("negative_result_key_alert_dialog", AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("negative_result_key_alert_dialog") as? AlertDialogType
            }
            when (data) {
                is HostAlertDialogType -> viewModel.dismissals()
                is AlreadyHostAlertDialogType -> viewModel.dismissals()
                is HosterOnlineAlertDialogType -> viewModel.dismissals()
                is UnhostAlertDialogType -> viewModel.dismissals()
            }
        }

    }
    companion object {
        /**
         * Callers must store a ShareBottomSheetArgs under this key in the fragment's arguments
         * before the view model is first read.
         */
        const val BUNDLE_INITIAL_ARGS = "BUNDLE_INITIAL_ARGS"
    }
}

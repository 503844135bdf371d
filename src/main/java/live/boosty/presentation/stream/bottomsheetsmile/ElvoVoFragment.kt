/*
 * Shows the smile bottom sheet and builds its view model from the ElvoVoArgs stored under
 * "BUNDLE_INITIAL_ARGS" in the fragment arguments. Labels from the view model become snackbars,
 * fragment results for the parent ("hide_keyboard", "hide_smiles", KEY_FOLLOW) or a notification
 * permission request. Back presses and a "hide_bottom_sheet" result both dispatch Dismiss through
 * the view instead of closing the sheet directly. componentBuilder must be assigned before
 * viewModel is first read.
 */
package live.boosty.presentation.stream.bottomsheetsmile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy

import com.dravotra.commonui.snackbars.showErrorSnackbar
import com.dravotra.commonui.snackbars.showInfoSnackbar
import com.dravotra.commonui.snackbars.showSuccessSnackbar
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.collectLabels
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetSmileBinding

import delegates.viewBinding

import live.boosty.domain.stream.chat.elvovo.ElvoVoComponent
import live.boosty.domain.stream.chat.elvovo.ElvoVoComponentBuilder
import live.boosty.domain.stream.chat.elvovo.ElvoVoStore
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.vkplay.app.R

import permissions.PermissionManager

class ElvoVoFragment :
    BaseBottomSheetFragment<Any>(){

    companion object {
        const val KEY_FOLLOW = "follow"
    }

    private val binding: FragmentBottomSheetSmileBinding by viewBinding(this, FragmentBottomSheetSmileBinding::bind)
    /**
     * This must be set before viewModel is first accessed, because the lazy factory reads it at
     * that moment.
     */
    lateinit var componentBuilder: ElvoVoComponentBuilder
    lateinit var injectedDependency: PermissionManager
    /**
     * Assigned in onCreate, so launching it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun isDraggable(): Boolean = false

    // The factory builds the DI component from the initial args stored in the fragment's arguments
    override val viewModel: ActionDelegate by ViewModelLazy(
        ActionDelegate::class,
        {
            viewModelStore
        },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // API 33 added the typed getParcelable overload. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ElvoVoArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ElvoVoArgs
            }
            // Missing or wrongly typed args fail here, on the first access to viewModel.
            val readyArgs = initialArgs ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder.create(readyArgs)
            ViewModelFactory(entryPoint(ElvoVoComponent::class.java, component).provider())
        }
    )

    override val viewImpl: ElvoVoViewImpl by viewProperty(this) {
        ElvoVoViewImpl(::binding)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * The callback is enabled from the start, so back presses go to the store's Dismiss action
     * instead of the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewImpl.dispatch(ElvoVoStore.Action.Dismiss)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AuthorizationBottomSheetDialogTheme)
        // The callback ignores the grant result, so the request only shows the system prompt.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
        ) { isGranted: Boolean ->
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLabels(this, viewModel.labels) { label ->
            when(label) {
                is ChatLoadingAction.Action -> {
                    // Both results are sent with empty bundles, so only the keys carry meaning.
                    setFragmentResult("hide_keyboard", Bundle.EMPTY)
                    setFragmentResult("hide_smiles", Bundle.EMPTY)
                }
                is ChatLoadingAction.OpenStream -> {
                    showErrorSnackbar(this, label.message.resolve(resources))
                }
                is ChatLoadingAction.Subscribed -> {
                    showSuccessSnackbar(this, label.message.resolve(resources))
                    // The parent receives the new follow state under KEY_FOLLOW: true after
                    // subscribing and false after unsubscribing.
                    setFragmentResult(KEY_FOLLOW, bundleOf(KEY_FOLLOW to true))
                }
                is ChatLoadingAction.Unsubscribed -> {
                    showInfoSnackbar(this, label.message.resolve(resources))
                    setFragmentResult(KEY_FOLLOW, bundleOf(KEY_FOLLOW to false))
                }
                is ChatLoadingAction.Close -> {
                    // The permission is requested only when it is currently denied, so a
                    // permission that is already granted is not asked for again.
                    if (
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS,
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissionLauncher
                            .launch(Manifest.permission.POST_NOTIFICATIONS,)
                    }
                }
            }
        }
        // Another screen can close this sheet by posting "hide_bottom_sheet", which goes through
        // the same Dismiss action as the back button.
        setFragmentResultListener("hide_bottom_sheet") { _, _ ->
            viewImpl.dispatch(ElvoVoStore.Action.Dismiss)
        }
    }
}

/*
 * Shows a bottom sheet whose view model and view are both built from one
 * QuaviLiaBottomSheetArguments read out of the fragment arguments. The view model comes from a DI
 * component whose dependencies are taken from componentBuilder, so componentBuilder has to be
 * assigned before viewModel is first read. Back presses and the view's buttons do not close the
 * sheet directly; they send Action.Dismiss to the store. Labels from the view model become
 * snackbars, a "follow" fragment result or a notification permission prompt, which needs the
 * launcher registered in onCreate before onViewCreated starts observing them.
 */
package live.boosty.presentation.stream.chatrestrictions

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
import bindingdelegate.viewBinding
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.MviLabels
import com.dravotra.mvi.viewModelFrom
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetQuaviLiaBinding
import di.ComponentBuilder
import di.ViewModelComponent
import live.boosty.QuaviLiaComponentParams
import live.boosty.QuaviLiaDependencies
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore.Action
import live.boosty.presentation.agelimit.InitialArgsCompat
import live.boosty.presentation.dashboard.recentReleases.setFragmentResultBundle
import live.boosty.presentation.dashboard.recentReleases.toBundle
import live.boosty.presentation.dashboard.recommended.getComponent
import live.boosty.presentation.dashboard.recommended.viewProps
import live.vkplay.app.R
import permissions.PermissionManager

class QuaviLiaBottomSheetFragment :
    MviBottomSheetFragment<Any>() {

    lateinit var router: PermissionManager
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    lateinit var componentBuilder: ComponentBuilder

    override val viewModel: QuaviLiaBottomSheetViewModel by viewModelFrom {
        val builder = componentBuilder
        val bundle = requireArguments()
        // Initial arguments are stored in the fragment bundle under BUNDLE_INITIAL_ARGS
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            InitialArgsCompat.getParcelableArgs(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? QuaviLiaBottomSheetArguments
        }
        // Below API 33 an argument of another Parcelable type becomes null through as? and fails
        // here with this message; on API 33 and above it passes here and fails at the cast on the
        // next line instead.
        requireNotNull(parcelable) { "Fragment doesn't contain initial args" }
        val args = parcelable as QuaviLiaBottomSheetArguments
        // componentBuilder must be set before the view model is first read and must also implement
        // QuaviLiaDependencies, otherwise this cast throws ClassCastException.
        val deps = builder as QuaviLiaDependencies
        val params = QuaviLiaComponentParams(
            parentBoosty = deps.parentBoosty,
            quaviLiaController = deps.quaviLiaController,
            chatComposition = deps.chatComposition,
            compositionComponent = deps.compositionComponent,
            arguments = args,
        )
        // Each QuaviLiaComponentParams field comes from the dependencies cast above, except
        // arguments, which is the parsed bundle value.
        getComponent(ViewModelComponent::class.java, params).build()
    }

    private val binding by viewBinding(FragmentBottomSheetQuaviLiaBinding::bind)

    override val isDraggable: Boolean
        get() = false

    /**
     * Constructed enabled, so while registered it takes every back press and turns it into a
     * Dismiss action instead of the default pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewImpl.dispatch(Action.Dismiss)
        }
    }

    /**
     * The view constructor calls bindingProvider right away in its init block, so viewImpl must
     * not be read before the view exists; passing ::binding defers each lookup to the delegate.
     */
    override val viewImpl by viewProps {
        val bindingProvider = ::binding
        val bundle = requireArguments()
        // Initial arguments are stored in the fragment bundle under BUNDLE_INITIAL_ARGS
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            InitialArgsCompat.getParcelableArgs(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? QuaviLiaBottomSheetArguments
        }
        requireNotNull(parcelable) { "Fragment doesn't contain initial args" }
        QuaviLiaBottomSheetViewImpl(
            bindingProvider = bindingProvider,
            args = parcelable as QuaviLiaBottomSheetArguments
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AuthorizationBottomSheetDialogTheme)
        // Result launchers must be registered before the fragment reaches STARTED, which is why
        // this happens in onCreate. The handler is empty, so neither a grant nor a denial changes
        // anything here.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry
        ) { _ -> }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to this fragment, so labels are handled only for as long as its
        // lifecycle allows.
        MviLabels.observe(this, viewModel.labels) { item: QuaviLiaEvent ->
            when (item) {

                is QuaviLiaEvent.ErrorMessage -> {
                    SnackbarHelper.showError(this, item.message.resolve(resources))
                }

                is QuaviLiaEvent.SuccessMessage -> {
                    SnackbarHelper.showSuccess(this, item.message.resolve(resources))
                }

                is QuaviLiaEvent.InfoMessage -> {
                    SnackbarHelper.showInfo(this, item.message.resolve(resources))
                }

                is QuaviLiaEvent.FollowChanged -> {
                    // Publishes the new follow state as a Boolean under the key "follow", using
                    // "follow" as the result request key as well.
                    setFragmentResultBundle(
                        toBundle("follow" to item.isFollow), this, "follow"
                    )
                }

                is QuaviLiaEvent.RequestNotificationPermission -> {
                    // Prompts only when the permission is currently denied; if it is already
                    // granted, the label does nothing.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    companion object

}

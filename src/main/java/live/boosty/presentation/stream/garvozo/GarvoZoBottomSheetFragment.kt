/*
 * Hosts the viewer-actions bottom sheet. It builds its view model from a DI component that is
 * seeded with the parcelable args from the fragment arguments. It relays the result of the
 * timeout-option picker into the store as actions. It also republishes the store's ActionResult
 * labels as a fragment result for the caller. The componentBuilder field must be set before the
 * view model is first touched, because only the lazy factory reads it.
 */
package live.boosty.presentation.stream.garvozo

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.Binder
import com.dravotra.mvi.ViewImpl
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.binding.viewBinding
import com.dravotra.mvi.observe
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetGarvoZoBinding
import dagger.hilt.EntryPoints
import di.ComponentBuilder
import di.GarvoZoEntryPoint
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore
import live.boosty.presentation.common.chooseoption.content.AssignTimeoutActions
import live.boosty.presentation.common.chooseoption.content.OptionActions
import live.vkplay.app.R

class GarvoZoBottomSheetFragment :
    BaseMviBottomSheetFragment<Binder<GarvoZoBottomSheetStore.State, Any, GarvoZoBottomSheetStore.Label>>() {

    lateinit var componentBuilder: ComponentBuilder

    /**
     * The view model is created lazily and scoped to this fragment's viewModelStore. The factory
     * lambda runs only on first access, so arguments and componentBuilder need to be ready by
     * then.
     */
    private val viewModel: GarvoZoBottomSheetViewModel by ViewModelLazy(
        GarvoZoBottomSheetViewModel::class,
        { viewModelStore },
        {
            // Reading the lateinit field before it is assigned throws
            // UninitializedPropertyAccessException.
            val builder = componentBuilder
            val bundle = requireArguments()
            // On API 33 and above the typed getParcelable overload is used. Older versions fall
            // back to an unchecked read plus a safe cast. Either way, missing args or args of the
            // wrong type end in IllegalArgumentException.
            val args = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(BUNDLE_INITIAL_ARGS, GarvoZoBottomSheetArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>(BUNDLE_INITIAL_ARGS) as? GarvoZoBottomSheetArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder
                .arguments(args)
                .build()
            // The component built with these args exposes a provider through the Hilt entry point.
            // ViewModelFactory wraps that provider.
            ViewModelFactory(
                EntryPoints.get(component, GarvoZoEntryPoint::class.java).viewModelProvider()
            )
        }
    )

    private val binding by viewBinding(FragmentBottomSheetGarvoZoBinding::bind)

    override val viewImpl: GarvoZoBottomSheetViewImpl by ViewImpl {
        GarvoZoBottomSheetViewImpl(
            binding = { binding }
        )
    }

    /**
     * The callback is created enabled. It stays active only while this fragment's lifecycle
     * allows, because onCreate registers it with the fragment as owner.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            x0_2.j(viewModel.backHandler)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AuthorizationBottomSheetDialogTheme)
        // Passing this as the lifecycle owner unregisters the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker's payload is read under the same key the listener was registered with.
        setFragmentResultListener(ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY) { key, bundle ->
            val actions = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, OptionActions::class.java)
            } else {
                bundle.getParcelable<Parcelable>(key) as? OptionActions
            }
            // The three timeout choices map one-to-one onto TimeoutDuration values, and both Back
            // and Cancel dismiss the sheet. When the payload is null or any other OptionActions
            // type, no branch matches and nothing is dispatched.
            when (actions) {
                is AssignTimeoutActions.ForTenMinutes -> viewImpl.dispatch(GarvoZoBottomSheetStore.Action.AssignTimeoutSelected(TimeoutDuration.FOR_TEN_MINUTES))
                is AssignTimeoutActions.ForHour -> viewImpl.dispatch(GarvoZoBottomSheetStore.Action.AssignTimeoutSelected(TimeoutDuration.FOR_HOUR))
                is AssignTimeoutActions.UntilEndOfStream -> viewImpl.dispatch(GarvoZoBottomSheetStore.Action.AssignTimeoutSelected(TimeoutDuration.UNTIL_THE_END_OF_STREAM))
                is AssignTimeoutActions.Back,
                is OptionActions.Cancel -> viewImpl.dispatch(GarvoZoBottomSheetStore.Action.Dismiss)
            }
        }
        observe(viewModel.labels) { label ->
            when (label) {
                is GarvoZoUiLabel.ActionResult -> {
                    // The result bundle stores the label value under ACTION_RESULT_KEY, the same
                    // key used as the request key. A listener on the parent fragment manager reads
                    // it back under that key.
                    val bundle = bundleOf(ACTION_RESULT_KEY to label.value)
                    setFragmentResult(ACTION_RESULT_KEY, bundle)
                }
            }
        }
    }

    override fun isFullScreen(): Boolean = false

    /**
     * Returning the view model here also forces its lazy creation if it has not happened yet.
     */
    override fun getBinder(): Binder<GarvoZoBottomSheetStore.State, Any, GarvoZoBottomSheetStore.Label> = viewModel

    companion object {

        private const val BUNDLE_INITIAL_ARGS = "BUNDLE_INITIAL_ARGS"
        private const val ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY = "ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY"
        private const val ACTION_RESULT_KEY = "ACTION_RESULT_KEY"
    }
}

/*
 * Hosts the studio bottom sheet, which reads `StudioArgs` from the fragment arguments, builds its
 * view model through an injected component builder, and drives a `StudioSheetDelegate` view.
 * Dialog results, view model UI events and configuration changes are routed to that delegate. The
 * lazily created view model depends on `componentBuilder` having been injected and on the
 * arguments being present, so it can only be touched after injection and with valid arguments.
 */
package studio.quavarel

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import subscriptions.state.ComponentBuilder
import app.di4.StudioBottomSheetComponent
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow as bind
import app.viewbinding.viewBinding as bindingLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import live.vkplay.app.R
import live.sollevel.models.domain.studio.StudioArgs
import databinding.StudioBottomSheetBinding as FragmentBottomSheetStudioBinding

class StudioBottomSheetFragment :
    HiltBottomSheetFragment<StudioSheetDelegate>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The view model is built on first access; if the arguments lack `StudioArgs`,
     * `requireStudioArgs` throws here.
     */
    private val viewModel by viewModels<StudioBottomSheetExecutor> {
        ViewModelFactory(
            getEntryPoint(
                StudioBottomSheetComponent::class.java,
                componentBuilder.create(requireArguments().requireStudioArgs())
            ).getStateProvider()
        )
    }

    private val binding by bindingLazy(FragmentBottomSheetStudioBinding::bind)
    /**
     * The delegate takes the owner flag, whether a `recordId` exists, and the orientation at
     * creation; later orientation changes reach it through `onConfigurationChanged`.
     */
    val viewImpl by viewBinding {
        StudioSheetDelegate(
            ::binding,
            requireArguments().requireStudioArgs().isOwner,
            requireArguments().requireStudioArgs().recordId != null,
            requireContext().resources.configuration.orientation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off dragging and outside-touch cancelling means neither a swipe nor a tap beside
        // the sheet dismisses it.
        if (dialog is BottomSheetDialog) {
            (dialog as BottomSheetDialog).behavior.isDraggable = false
        }
        dialog?.setCanceledOnTouchOutside(false)
        // These keys must match the ones the alert dialog posts to the activity's fragment manager,
        // or the confirm and reject callbacks never fire.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "close_confirm_studio_positive_result_key_alert_dialog",
            this
        ) { _, _ -> viewImpl.onStudioExitConfirmed() }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "close_confirm_studio_negative_result_key_alert_dialog",
            this
        ) { _, _ -> viewImpl.onStudioExitRejected() }
        // Events emitted by the view model are passed to a `UiLabelConsumer` built around this
        // fragment.
        bind(viewModel.uiEvents, UiLabelConsumer(this) as (StudioBottomSheetUiLabel) -> Unit)
        // Category and subscription-level results arrive on the parent fragment manager, unlike
        // the exit confirmations, which use the activity's manager; passing `this` ties each
        // listener to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "CATEGORY_SELECTED",
            this
        ) { _, result -> viewImpl.onCategorySelected(result) }
        parentFragmentManager.setFragmentResultListener(
            "SUBSCRIPTION_LEVEL_SELECTED",
            this
        ) { _, result -> viewImpl.onSubscriptionLevelSelected(result) }
    }

    /**
     * These overrides hand the base class the view model as binder and the delegate as view.
     */
    override fun createBinder() = viewModel as ViewBinder<StudioSheetDelegate>
    override fun createView() = viewImpl

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewImpl.updateSheetHeight(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` takes effect only when it is called before the dialog is created, which is
        // why it runs in `onCreate`.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }

    companion object
}

// Reads the studio arguments stored under "BUNDLE_INITIAL_ARGS"; fails if they are absent.
@Suppress("DEPRECATION")
private fun Bundle.requireStudioArgs(): StudioArgs {
    // API 33 and later use the typed `getParcelable`; older versions use the untyped call with a
    // safe cast, so a value of another type becomes null.
    val args = if (Build.VERSION.SDK_INT >= 33) {
        getParcelable("BUNDLE_INITIAL_ARGS", StudioArgs::class.java)
    } else {
        getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? StudioArgs
    }
    // A missing value raises `IllegalArgumentException` with this message.
    return requireNotNull(args) { "Fragment doesn't contain initial args" }
}

/*
 * Hosts the broadcast settings screen. A view model is built lazily from a component keyed by the
 * fragment's parcelable arguments, and it acts as the binder for a BroadcastRenderer whose buttons
 * and retry view forward clicks. Once the view exists, the view model's effects go to
 * UiLabelConsumer. A positive reset-confirmation result arriving through the activity's fragment
 * manager is dispatched to the renderer as a reset-credentials intent.
 */
package app.broadcast

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.databinding.FragmentBroadcastBinding
import app.dashboard.adapters.AppUtils.Companion.getComponent as entryPoint
import app.di4.BroadcastComponent
import app.di4.BroadcastComponentFactory
import app.transition.bindFlow as bindUiLabel
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplDelegate
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding
import live.vkplay.profile.presentation.broadcast.BroadcastArgs
import live.sollevel.profile.domain.broadcast.store.BroadcastStore

class BroadcastFragment : BroadcastFragment2<BroadcastRenderer>() {

    /**
     * Must be assigned before the view model is first read, because the factory lambda reads it
     * and reading a lateinit property before assignment throws.
     */
    lateinit var componentBuilder: BroadcastComponentFactory

    private val viewModel: BroadcastLabelHandler by ViewModelLazy(
        BroadcastLabelHandler::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // API 33 and later use the typed getParcelable. Older versions read an untyped
            // Parcelable and cast it safely, so a value of another type becomes null and fails the
            // check below.
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", BroadcastArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? BroadcastArgs
            }
            requireNotNull(args) { "Fragment doesn't contain initial args" }
            val component = builder.create(args)
            ViewModelFactory(entryPoint(BroadcastComponent::class.java, component).viewModelProvider())
        },
    )

    private val viewImpl by viewImplDelegate {
        val bindingProperty = ::binding
        BroadcastRenderer(bindingProperty).apply {
            // If the binding is null when the renderer is built, no listeners are attached.
            bindingProperty.get()?.run {
                actionButton.onClickAction = {
                    resetKeyClick()
                }

                secondButton.setDebouncedClickListener(
                    clickListener = { copyUrlClick() },
                )

                firstButton.setDebouncedClickListener(
                    clickListener = { copyKeyClick() },
                )

                errorView.onRetryListener = {
                    retryClick()
                }
            }
        }
    }

    private val binding by viewBinding(FragmentBroadcastBinding::bind)

    override fun createView() = viewImpl
    override fun createBinder() = viewModel as app.mvi.ViewBinder<BroadcastRenderer>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindUiLabel(viewModel.effects, UiLabelConsumer(this))

        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is started and the listener is removed when it is destroyed. Only results set on the
        // activity's fragment manager under this exact key reach it.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESET_CREDENTIALS_POSITIVE_RESULT_KEY,
            this,
        ) { _, _ ->
            viewImpl.dispatchEvent(BroadcastStore.Intent.ResetCredentialsIntent)
        }

        // A negative result is consumed with no action.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESET_CREDENTIALS_NEGATIVE_RESULT_KEY,
            this,
        ) { _, _ ->
        }
    }

    companion object {
        private const val RESET_CREDENTIALS_POSITIVE_RESULT_KEY =
            "reset_broadcast_credentials_positive_result_key_alert_dialog"
        private const val RESET_CREDENTIALS_NEGATIVE_RESULT_KEY =
            "reset_broadcast_credentials_negative_result_key_alert_dialog"
    }
}

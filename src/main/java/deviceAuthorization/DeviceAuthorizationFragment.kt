/*
 * Builds a device-authorization screen whose view model comes from a factory fed with state found
 * through a DeviceAuthorizationComponent scope. That scope joins the dependencies of
 * componentBuilder with the DeviceAuthorizationArgs stored in the fragment arguments. The adapter
 * acts as the view and the view model as its binder. Label events are bound to ShowErrorObserver
 * once the view exists.
 */
package deviceAuthorization

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.Dependencies
import app.di.DeviceAuthorizationComponent
import app.locator.ServiceLocator
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi.viewBinding as viewImpl
import component.ComponentBuilder
import app.state.StateHolder
import app.transition.bindFlow
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding
import com.dravotra.mvitemplate.databinding.FragmentDeviceAuthorizationBinding
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs

class DeviceAuthorizationFragment : DeviceAuthorizationFragment2<DeviceAuthorizationAdapter>() {

    /**
     * The factory lambda runs only on the first access of viewModel, so componentBuilder and the
     * arguments bundle must be ready by then.
     */
    private val viewModel: DeviceAuthorizationViewModel by viewModels {
        createViewModelFactory()
    }
    private val binding by viewBinding(FragmentDeviceAuthorizationBinding::bind)
    private val viewImpl by viewImpl {
        val bindingProvider = ::binding
        // The adapter gets the binding as a property reference, not a value; the negative action
        // listener is attached only if the binding is non-null when the adapter is first built.
        DeviceAuthorizationAdapter(bindingProvider).also { view ->
            bindingProvider()?.let {
                it.deviceAutorizationNegativeAction.setDebouncedClickListener(clickListener = GoToMainClickAction(view))
            }
        }
    }
    lateinit var componentBuilder: ComponentBuilder

    private val initialArgs: DeviceAuthorizationArgs
        get() {
            val bundle = requireArguments()
            // The typed getParcelable overload is only available from API 33
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(BUNDLE_INITIAL_ARGS, DeviceAuthorizationArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<android.os.Parcelable>(BUNDLE_INITIAL_ARGS) as? DeviceAuthorizationArgs
            }
            return args ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        }

    override fun createView(): DeviceAuthorizationAdapter {
        return viewImpl
    }

    override fun createBinder(): ViewBinder<DeviceAuthorizationAdapter> {
        return viewModel as ViewBinder<DeviceAuthorizationAdapter>
    }

    private fun createViewModelFactory(): ViewModelFactory<DeviceAuthorizationViewModel> {
        val builder = componentBuilder
        val args = initialArgs
        // Throws ClassCastException if the builder does not implement Dependencies.
        val scope = (builder as Dependencies).run {
            DeviceAuthorizationComponent(
                parent = parent,
                coreComponent = coreComponent,
                navigationComponent = navigationComponent,
                featureComponent = featureComponent,
                initialArgs = args
            )
        }

        val stateHolder = ServiceLocator
            .getComponent<StateHolder<DeviceAuthorizationViewModel>>(scope)

        return ViewModelFactory(stateHolder.state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(viewModel.labelChannel, ShowErrorObserver(this) as (DeviceAuthorizationLabel) -> Unit)
    }

    companion object {

        private const val BUNDLE_INITIAL_ARGS = "BUNDLE_INITIAL_ARGS"
    }
}

/*
 * Hosts the device-authorization screen: it builds its view model from a dependency graph plus
 * launch arguments, and hands the view model to its base class as binder and a binding-backed view
 * as MVI view. It also turns ExecutorAction labels into snackbars. ViewModelLazy creates the view
 * model only on first access, so its factory reads componentBuilder and the fragment arguments at
 * that moment; onViewCreated triggers that access when it subscribes to labels.
 */
package live.boosty.presentation.deviceAutorization

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.Binder
import com.dravotra.mvi.MviView
import com.dravotra.mvi.StoreViewModelFactory
import com.dravotra.mvi.ViewObservers
import com.dravotra.mvitemplate.databinding.FragmentDeviceAuthorizationBinding
import delegates.viewBinding
import di.ComponentBuilder
import di.ViewModelComponent
import live.boosty.DeviceAuthorizationDependencies
import live.boosty.SubscriptionLevelsComponent
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationContract
import live.boosty.presentation.dashboard.recommended.createComponent
import live.boosty.presentation.dashboard.recommended.viewProperty

class DeviceAuthorizationFragment : ChatLoadingAction<Any>() {

    companion object

    /**
     * Must be assigned before the view model is first accessed. The factory below casts it to
     * SubscriptionLevelsComponent, so a builder of any other type fails with a ClassCastException
     * at that point.
     */
    lateinit var componentBuilder: ComponentBuilder

    private val binding by viewBinding(FragmentDeviceAuthorizationBinding::bind)

    /**
     * The view receives the binding property itself rather than its value and reads it through
     * get().
     */
    private val viewImpl: DeviceAuthorizationViewImpl by viewProperty {
        DeviceAuthorizationViewImpl(this::binding)
    }

    private val viewModel by ViewModelLazy(
        DeviceAuthorizationViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // Initial args are stored under a fixed key by whoever opens the fragment
            val initialArgs = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", DeviceAuthorizationArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? DeviceAuthorizationArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val subscribeLevelsDependency = builder as SubscriptionLevelsComponent
            StoreViewModelFactory(
                createComponent(
                    ViewModelComponent::class.java,
                    DeviceAuthorizationDependencies(
                        subscribeLevelsDependency.singletonComponent,
                        subscribeLevelsDependency.activityRetainedComponent,
                        subscribeLevelsDependency.activityComponent,
                        subscribeLevelsDependency.fragmentComponent,
                        initialArgs
                    )
                ).storeFactory()
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ExecutorAction labels are handled here: the message is resolved against the
        // fragment's resources and shown as a snackbar, and every other label is ignored.
        ViewObservers.observe(this, viewModel.labels) { label ->
            if (label is DeviceAuthorizationLabel.ExecutorAction) {
                SnackbarHelper.show(this@DeviceAuthorizationFragment, label.message.getString(resources))
            }
        }
    }

    override fun getBinder(): Binder<DeviceAuthorizationContract.Model, DeviceAuthorizationContract.Event, DeviceAuthorizationContract.Action> {
        return viewModel
    }

    override fun getMviView(): MviView<DeviceAuthorizationContract.Model, DeviceAuthorizationContract.Event> {
        return viewImpl
    }
}

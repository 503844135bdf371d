/*
 * Hosts the subscriptions screen on tablets. The view is a SubscriptionsFragment built over the
 * layout binding, and the view model, a SubscriptionsBinder from the injected provider, is handed
 * back as its binder. Once the view exists, navigation events from the view model are collected,
 * and an open-stream request goes to the activity as a fragment result.
 */
package subscriptions.tablet

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.insets.InsetsConfig
import app.insets.InsetsOptions
import app.transition.bindFlow
import app.mvi.ViewModelFactory as ProviderViewModelFactory
import app.mvi.viewBinding as fragmentImpl
import app.subscriptions.ui.SubscriptionsBinder
import app.subscriptions.ui.SubscriptionsNavigation
import app.viewbinding.viewBinding as fragmentBinding
import app.mvi.ViewBinder
import javax.inject.Provider
import app.bindings.ListScreenBinding as FragmentSubscriptionsBinding
import live.sollevel.subscriptions.domain.store.SubscriptionsStore

/**
 * Tablet screen with the channels the user is subscribed to.
 */
class SubscriptionsTabletFragment : InjectableFragment<SubscriptionsFragment>() {
    val viewImpl by fragmentImpl {
        SubscriptionsFragment(::binding)
    }

    override fun getInsetsConfig() = InsetsConfig(InsetsOptions(left = true, top = true, bottom = true, animateDuration = 20))

    private val binding by fragmentBinding(FragmentSubscriptionsBinding::bind)

    /**
     * Must be assigned before viewModel is first read, because the factory below reads it at that
     * point; reading it earlier makes the lateinit access throw.
     */
    lateinit var binderProvider: Provider<SubscriptionsBinder>

    val viewModel by viewModels<SubscriptionsBinder> {
        ProviderViewModelFactory(binderProvider)
    }

    /**
     * The generic argument is erased, so only the ViewBinder type itself is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<SubscriptionsFragment>

    override fun createView() = viewImpl

    override fun onStart() {
        super.onStart()
        // An impression is sent only for a screen the user can see: a hidden fragment, or a view
        // that is not VISIBLE, sends none.
        if (!isHidden && view?.visibility == View.VISIBLE) {
            viewImpl.dispatchEvent(SubscriptionsStore.Action.PageImpression)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(this, viewModel.navigationEvents) { label ->
            if (label is SubscriptionsNavigation.OpenStream) {
                // The bundle key and the first argument are both "go_to_channel"; change them
                // together.
                requireActivity().supportFragmentManager.setFragmentResult("go_to_channel",
                    bundleOf("go_to_channel" to label.blogArgs),
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // If there is no view, view is null and viewImpl never learns of the change.
        super.onConfigurationChanged(newConfig)
        // Apply the new configuration once the view has been laid out again
        view?.post {
            viewImpl.onConfigurationChanged(newConfig)
        }
    }
}

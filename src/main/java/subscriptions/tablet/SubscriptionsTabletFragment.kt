package subscriptions.tablet

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.insets.InsetsConfig
import app.insets.InsetsRules
import app.lifecycle.bindFlow
import app.mvi.ProviderViewModelFactory
import app.mvi.fragmentImpl
import app.subscriptions.ui.SubscriptionsBinder
import app.subscriptions.ui.SubscriptionsNavigation
import app.viewbinding.fragmentBinding
import javax.inject.Provider
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionsBinding
import live.sollevel.subscriptions.domain.store.SubscriptionsStore

/**
 * Tablet screen with the channels the user is subscribed to.
 */
class SubscriptionsTabletFragment : InjectableFragment<Any>() {
    override val viewImpl by fragmentImpl {
        SubscriptionsTabletViewImpl(::binding)
    }

    override val pagingConfig = InsetsConfig(InsetsRules(true, true, false, true, 20), 13)

    private val binding by fragmentBinding(FragmentSubscriptionsBinding::bind)

    /**
     * Must be assigned before viewModel is first read, because the factory reads it then;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var binderProvider: Provider<SubscriptionsBinder>

    override val viewModel by viewModels<SubscriptionsBinder> {
        ProviderViewModelFactory(binderProvider)
    }

    override fun F() {
        super.F()
        if (isVisible) {
            viewImpl.dispatch(SubscriptionsStore.Action.PageImpression)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only OpenStream labels are handled here; other navigation events are ignored.
        bindFlow(this, viewModel.navigationEvents) { label ->
            if (label is SubscriptionsNavigation.OpenStream) {
                // The bundle key and the second argument are both "go_to_channel"; change them
                // together.
                P().i().c0(
                    bundleOf("go_to_channel" to label.blogArgs),
                    "go_to_channel"
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Apply the new configuration once the view has been laid out again
        view?.post {
            viewImpl.onConfigurationChanged(newConfig)
        }
    }
}

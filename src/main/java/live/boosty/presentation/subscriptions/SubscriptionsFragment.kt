/*
 * Hosts the subscriptions screen by pairing a binder kept in a ViewModel with a view
 * implementation built over the fragment's view binding. Each time the screen starts, it reports
 * that it was shown. Once the view exists, each go-to-channel label from the binder's event
 * channel is passed on as a fragment result.
 */
package live.boosty.presentation.subscriptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dravotra.mvi.BinderFactory
import com.dravotra.mvi.binding.viewBinding
import com.dravotra.mvi.observe
import com.dravotra.mvi.viewProperty
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionsBinding
import javax.inject.Inject
import javax.inject.Provider
import live.boosty.domain.subscriptions.SubscriptionsStore

class SubscriptionsFragment : MviFragment<SubscriptionsStore.State>() {

    @Inject
    internal lateinit var binderProvider: Provider<SubscriptionsBinder>

    /**
     * Created lazily on first access, and binderProvider is handed to the factory, so injection
     * must finish before this is read. Being a ViewModel, it outlives configuration changes.
     */
    private val binderViewModel by viewModels<SubscriptionsBinder> { BinderFactory(binderProvider) }

    private val binding by viewBinding(FragmentSubscriptionsBinding::bind)

    private val viewImpl by viewProperty { SubscriptionsViewImpl(::binding) }

    override fun getBinder(): SubscriptionsBinder = binderViewModel

    override fun getViewImpl(): SubscriptionsViewImpl = viewImpl

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so ScreenShown can be
        // dispatched many times per fragment.
        if (isAdded) {
            viewImpl.dispatch(SubscriptionsStore.Action.ScreenShown)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(binderViewModel.eventChannel) { label ->
            when (label) {
                is SubscriptionsLabel.GoToChannel -> {
                    // Posted on the activity's manager, so a listener registered there for this
                    // key receives the blog under the same key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf(
                            "go_to_channel" to label.blog
                        )
                    )
                }
            }
        }
    }
}

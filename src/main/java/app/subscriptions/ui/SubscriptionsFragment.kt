package app.subscriptions.ui

import javax.inject.Provider
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.insets.InsetsConfig
import app.insets.InsetsOptions
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentLazyFactory
import javax.inject.Inject
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionsBinding
import live.sollevel.subscriptions.domain.store.SubscriptionsStore

class SubscriptionsFragment :
    SubscriptionsFragmentBase<Any>() {

    @Inject
    lateinit var binderProvider: Provider<SubscriptionsBinder>

    /**
     * The factory reads binderProvider, so injection must finish before binder is first accessed;
     * the binder is scoped to this fragment.
     */
    override val binder by viewModels<SubscriptionsBinder> {
        ViewModelFactory(binderProvider)
    }

    private val viewImplDelegate = viewBinding {
        SubscriptionsViewImpl(this::binding)
    }

    override val viewImpl: SubscriptionsViewImpl by viewImplDelegate

    private val bindingDelegate = fragmentLazyFactory(FragmentSubscriptionsBinding::bind)

    private val binding: FragmentSubscriptionsBinding by bindingDelegate

    override val insetsConfig: InsetsConfig = InsetsConfig(
        options = InsetsOptions(
            left = true,
            top = true,
            right = false,
            bottom = true,
            animateDuration = 20,
        ),
    )

    override fun onStart() {
        super.onStart()
        // The impression is dispatched only when isFirstStart holds, not on every onStart.
        if (isFirstStart) {
            viewImpl.dispatchEvent(SubscriptionsStore.Action.PageImpression)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(this, binder.navigationEvents) { label ->
            when (label) {
                is SubscriptionsNavigation.OpenStream -> {
                    // The result goes to the activity's fragment manager, so the listener must be
                    // registered there under REQUEST_KEY. All other navigation labels are ignored
                    // here.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(RESULT_KEY to label.blogArgs),
                    )
                }
                else -> Unit
            }
        }
    }

    private companion object {

        /**
         * The request and result keys share one string, and the receiving side must use the same
         * key.
         */
        const val REQUEST_KEY = "go_to_channel"
        const val RESULT_KEY = "go_to_channel"
    }
}

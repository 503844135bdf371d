/*
 * Shows the subscriptions list screen, driven by an injected binder and a view delegate built over
 * the screen's view binding. The base class reaches both through createBinder and createView. Each
 * visible start dispatches a page impression. Once the view exists, the fragment listens to the
 * binder's navigation events and forwards an opened stream to the activity as a fragment result.
 */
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
import app.bindings.ListScreenBinding as FragmentSubscriptionsBinding
import app.mvi.ViewBinder
import live.sollevel.subscriptions.domain.store.SubscriptionsStore

class SubscriptionsFragment :
    SubscriptionsFragmentBase<SubscriptionsViewDelegate>() {

    @Inject
    lateinit var binderProvider: Provider<SubscriptionsBinder>

    /**
     * Created lazily on first access from the injected provider, so binderProvider must be
     * injected before binder is first read, or the lateinit access throws.
     */
    val binder by viewModels<SubscriptionsBinder> {
        ViewModelFactory(binderProvider)
    }

    private val viewImplDelegate = viewBinding {
        // this::binding is passed as a reference, so the delegate reads the binding only when it
        // needs it, not while the fragment is being constructed.
        SubscriptionsViewDelegate(this::binding)
    }

    val viewImpl: SubscriptionsViewDelegate by viewImplDelegate

    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = binder as ViewBinder<SubscriptionsViewDelegate>

    override fun createView() = viewImpl

    private val bindingDelegate = fragmentLazyFactory(FragmentSubscriptionsBinding::bind)

    private val binding: FragmentSubscriptionsBinding by bindingDelegate

    /**
     * Insets are applied on the left, top and bottom edges but not on the right.
     */
    override fun getInsetsConfig(): InsetsConfig = InsetsConfig(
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
        // The impression is dispatched on each start while the fragment is visible.
        if (!isHidden && view?.visibility == View.VISIBLE) {
            viewImpl.dispatchEvent(SubscriptionsStore.Action.PageImpression)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(this, binder.navigationEvents) { label ->
            when (label) {
                is SubscriptionsNavigation.OpenStream -> {
                    // The result is posted on the activity's fragment manager rather than this
                    // fragment's, so a listener registered there under REQUEST_KEY receives
                    // label.blogArgs under RESULT_KEY. All other labels are ignored.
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

        const val REQUEST_KEY = "go_to_channel"
        const val RESULT_KEY = "go_to_channel"
    }
}

/*
 * Shows the user's subscriptions on a TV screen, with a grid and a full-screen error view bound
 * from the layout. The view model, built through the injected provider, is handed to the base
 * class as the binder, and the lazily created view implementation reads the binding. Navigation
 * effects from the view model become fragment results on the activity's fragment manager for other
 * screens to handle. The provider must be assigned before the view model is first read.
 */
package subscriptions.tv

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.transition.bindFlow as collectFlow
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.subscriptions.ui.SubscriptionsNavigation
import live.vkplay.app.R
import live.sollevel.commonui.error.FullScreenErrorView
import app.bindings.GridScreenBinding as FragmentTvSubscriptionsBinding
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import subscriptions.tv.TvSubscriptionsView as SubscriptionsTvViewImpl

class SubscriptionsTvFragment : BaseTvSubscriptionsFragment<SubscriptionsTvViewImpl>() {

    /**
     * Read only when the view model is first created, so assigning it later than that throws for
     * an uninitialized lateinit.
     */
    lateinit var binderProvider: javax.inject.Provider<TvSubscriptionsViewModel>

    /**
     * Scoped to this fragment's view model store, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: TvSubscriptionsViewModel by ViewModelLazy(
        TvSubscriptionsViewModel::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )

    private val viewImpl: SubscriptionsTvViewImpl by viewBinding { SubscriptionsTvViewImpl(::binding) }

    private val binding: FragmentTvSubscriptionsBinding by fragmentLazyFactory(TvSubscriptionsBindingFunction.BIND_FUNCTION)

    override fun onStart() {
        super.onStart()
        // The impression is sent only while the fragment is visible, so a hidden fragment that
        // starts does not count a view.
        if (this.isVisible) {
            viewImpl.dispatchEvent(SubscriptionsStore.Action.PageImpression)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each navigation effect is turned into a result under a fixed request key that listeners
        // on the activity's fragment manager receive.
        collectFlow(this, viewModel.uiEffects) { label ->
            when (label) {
                is SubscriptionsNavigation.OpenStream -> {
                    // The bundle holds the blog arguments under "go_to_channel", the same string
                    // used as the request key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        bundleOf(
                            "go_to_channel" to label.blogArgs
                        ),
                        "go_to_channel"
                    )
                }
                is SubscriptionsNavigation.OpenSideBar -> {
                    // An empty bundle is enough here, because the "OPEN_SIDE_BAR" key alone
                    // carries the request.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        bundleOf(),
                        "OPEN_SIDE_BAR"
                    )
                }
            }
        }
    }

    override fun createBinder() = viewModel as ViewBinder<SubscriptionsTvViewImpl>

    override fun createView(): SubscriptionsTvViewImpl = viewImpl

    // Binds the layout, failing with the resource name of the first missing child view.
    private class TvSubscriptionsBindingFunction :
        (View) -> FragmentTvSubscriptionsBinding {
        override fun invoke(rootView: View): FragmentTvSubscriptionsBinding {
            // Holds the ID of the view being looked up, so the error names content when the grid
            // is missing, otherwise error.
            var id = R.id.content
            val gridView: VerticalGridView? = ViewBindings.findChildViewById(rootView, R.id.content)
            if (gridView != null) {
                id = R.id.error
                val errorView: FullScreenErrorView? = ViewBindings.findChildViewById(rootView, R.id.error)
                if (errorView != null) {
                    return FragmentTvSubscriptionsBinding(
                        rootView as LinearLayout,
                        gridView,
                        errorView
                    )
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        companion object {
            /**
             * The function keeps no state, so one instance is shared by every binding.
             */
            val BIND_FUNCTION = TvSubscriptionsBindingFunction()
        }
    }
}

/** Sends a fragment result with the bundle first, in the order the calls above pass it. */
private fun FragmentManager.setFragmentResult(result: Bundle, requestKey: String) =
    setFragmentResult(requestKey, result)

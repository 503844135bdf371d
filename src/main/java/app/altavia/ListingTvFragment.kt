/*
 * Hosts a listing screen whose loading source arrives as a fragment argument and drives its view,
 * view model and tracking event. The view model factory is built from the injected subcomponent
 * builder seeded with that source, so componentBuilder must be injected before intentViewModel is
 * first read. Effects from the view model become success or error snackbars, or a go_to_channel
 * fragment result on the activity's fragment manager.
 */
package app.altavia

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.EventTracker
import app.binding.EmptyResultsBinding
import app.syrevan.SubscriptionListingState as ListingEntryPoint
import app.di4.ListingSubcomponentBuilder
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.transition.bindFlow as collectFlow
import app.listing.ui.BlogEvent
import app.listing.ui.ListingTrackingHelper
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory as ProviderViewModelFactory
import app.mvi.viewBinding as implementationDelegate
import app.ui.setInitialArgs
import app.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar

@AndroidEntryPoint
class ListingTvFragment : Hilt_ListingTvFragment<ListingView>() {

    /**
     * Passes ::binding as a property reference, so ListingView reads the binding through its
     * getter when it needs it rather than at construction.
     */
    private val viewImpl: ListingView by implementationDelegate {
        ListingView(requireArguments().getInitialArgs(), ::binding)
    }
    private val intentViewModel: ListingActor by viewModels {
        ProviderViewModelFactory(
            getEntryPoint(
                ListingEntryPoint::class.java,
                componentBuilder
                    .loadingSource(requireArguments().getInitialArgs())
                    .build()
            ).getEffects()
        )
    }

    /**
     * Built once, on the first getTrackingInfo call and without locking; the event depends only on
     * the initial args.
     */
    private val navigator by lazy(LazyThreadSafetyMode.NONE) {
        ListingTrackingHelper.createPageImpressionEvent(requireArguments().getInitialArgs())
    }

    private val binding by viewBinding(EmptyResultsBinding::bind)
    @Inject lateinit var componentBuilder: ListingSubcomponentBuilder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ShowSuccess and ShowError resolve their text against this fragment's resources;
        // OpenStream hands blogArgs to listeners for go_to_channel on the activity's fragment
        // manager, not on a parent fragment's.
        collectFlow(intentViewModel.effects) {
            when (it) {
                is BlogEvent.ShowSuccess -> {
                    this@ListingTvFragment.showSuccessSnackbar(it.description.resolve(resources))
                }
                is BlogEvent.ShowError -> {
                    this@ListingTvFragment.showErrorSnackbar(it.description.resolve(resources))
                }
                is BlogEvent.OpenStream -> {
                    val fragmentManager = this@ListingTvFragment.requireActivity().supportFragmentManager
                    val result = bundleOf("go_to_channel" to it.blogArgs)
                    fragmentManager.setFragmentResult("go_to_channel", result)
                }
            }
        }
    }

    /**
     * Only the ViewBinder type is checked at runtime; the ListingView argument is erased, so the
     * view model must really bind ListingView.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder(): ViewBinder<ListingView> = intentViewModel as ViewBinder<ListingView>

    override fun getTrackingInfo(): EventTracker.Event? {
        return navigator
    }

    override fun createView(): ListingView = viewImpl

    // Reads the loading source stored under the initial args key
    @Suppress("DEPRECATION")
    private fun Bundle.getInitialArgs(): ListingLoadingSource {
        // API 33 and up use the typed getParcelable; older versions use the deprecated untyped
        // call with a safe cast, so a wrong type becomes null and either null case throws
        // IllegalArgumentException.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        return requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    companion object {
        /**
         * Use this instead of the bare constructor: every args-dependent property calls
         * requireArguments(), which throws when no arguments were set.
         */
        @JvmStatic
        fun createInstance(loadingSource: ListingLoadingSource): ListingTvFragment {
            return ListingTvFragment().apply { setInitialArgs(loadingSource) }
        }
    }
}

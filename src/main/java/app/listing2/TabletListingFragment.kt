/*
 * Shows a tablet listing screen whose content depends on a ListingLoadingSource read from the
 * fragment arguments. That source is read lazily in three places: the page-impression tracking
 * event, the ViewModel factory (which builds a DI subcomponent from componentBuilder), and the
 * TabletListingPresenter view. When the view is created, the fragment routes activity-level
 * fragment results from the hide-channel bottom sheet and alert dialog into the ViewModel. It
 * turns the ViewModel's navigation events into snackbars or a "go_to_channel" result, and forwards
 * orientation changes as a fullscreen intent. Arguments must be set through newInstance, and
 * componentBuilder assigned, before any of these lazies run.
 */
package app.listing2

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.alertdialog.BundleArgsKt.getListingLoadingSource
import app.analytics.EventTracker
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.di4.ListingEntryPoint
import app.di4.ListingSubcomponentBuilder
import app.transition.bindFlow as bottomSheetLazyFactory
import app.listing.ui.BlogEvent
import app.listing.ui.ListingScreen
import app.listing.ui.ListingPresenter
import app.listing.ui.ListingTrackingHelper
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewLazy
import app.pagination.PaginationConfig as MutablePaginationConfig
import app.pagination.PaginationParams as PaginationOptions
import app.ui.setInitialArgs
import app.binding.RefreshListScreenBinding as FragmentTabletListingBinding
import app.mvi.ViewBinder
import live.boosty.domain.listing.store.ListingStore
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar

class TabletListingFragment :
    HiltListingFragment<TabletListingPresenter>() {

    val paginationConfig = MutablePaginationConfig(
        PaginationOptions(true, true, false, true, 20),
    )
    /**
     * Built once, on the first getTrackingInfo call; LazyThreadSafetyMode.NONE skips locking, so
     * it relies on single-thread access.
     */
    private val trackingEvent: EventTracker.Event? by lazy(LazyThreadSafetyMode.NONE) {
        ListingTrackingHelper.createPageImpressionEvent(readLoadingSource())
    }

    lateinit var componentBuilder: ListingSubcomponentBuilder
    /**
     * Scoped to this fragment's ViewModelStore; the factory lambda runs on first access, and the
     * provider only uses it when the store holds no ListingPresenter yet.
     */
    private val viewModel: ListingPresenter by ViewModelLazy(
        ListingPresenter::class,
        ViewModelStoreOwnerProvider(this),
        {
            val builder = componentBuilder
            val loadingSource = readLoadingSource()
            // The loading source goes into the builder before build(), so the subcomponent that
            // provides the ViewModel receives it.
            builder.loadingSource(loadingSource)
            ViewModelFactory(getEntryPoint(ListingEntryPoint::class.java, builder.build()).viewModelProvider())
        }
    )
    override fun getTrackingInfo() = trackingEvent
    /**
     * The ListingPresenter itself serves as the binder, so calling this creates the ViewModel if
     * needed.
     */
    override fun createBinder() = viewModel as ViewBinder<TabletListingPresenter>
    private val binding: FragmentTabletListingBinding by fragmentLazyFactory(ViewBindingFunction)
    /**
     * The property reference ::binding lets the view resolve the binding when it uses it, not at
     * construction time.
     */
    private val viewImpl: TabletListingPresenter by viewLazy {
        TabletListingPresenter(readLoadingSource(), ::binding)
    }

    override fun createView() = viewImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners sit on the activity's fragment manager with this fragment as lifecycle owner,
        // so they receive results set at activity level and stop with this fragment; a result
        // without a stream id makes requireNotNull throw.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, result ->
            viewModel.onHideBscOptions(requireNotNull(result.getString(ListingScreen.STREAM_ID_ARG)))
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { _, result ->
            viewModel.onShowHideStreamDialog(requireNotNull(result.getString(ListingScreen.STREAM_ID_ARG)))
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, result ->
            viewModel.onHideHideStreamDialog(requireNotNull(result.getString(ListingScreen.STREAM_ID_ARG)))
        }

        // Each navigation event becomes a success snackbar, an error snackbar, or an
        // activity-level "go_to_channel" result carrying the blog args.
        bottomSheetLazyFactory(viewModel.navigationEvents) { event ->
            when (event) {
                is BlogEvent.ShowSuccess -> showSuccessSnackbar(event.description.resolve(resources))
                is BlogEvent.ShowError -> showErrorSnackbar(event.description.resolve(resources))
                is BlogEvent.OpenStream -> requireActivity().supportFragmentManager.setFragmentResult("go_to_channel", bundleOf("go_to_channel" to event.blogArgs))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // post queues the intent on the view's handler, and view?. skips it when no view exists;
        // for example, a landscape config sends UpdateFullscreen(true).
        view?.post { viewImpl.dispatchEvent(ListingStore.Intent.UpdateFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) }
    }

    companion object {

        fun newInstance(loadingSource: ListingLoadingSource) =
            TabletListingFragment().apply {
                // Without these arguments, readLoadingSource throws, so creating the fragment any
                // other way fails on first lazy access.
                setInitialArgs(loadingSource)
            }
    }

    private fun readLoadingSource(): ListingLoadingSource {
        return requireArguments().run {
            // On API 33 and above the helper reads the source; older versions use the deprecated
            // getParcelable under "BUNDLE_INITIAL_ARGS", where as? yields null for other types and
            // leads to the exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getListingLoadingSource(this) as ListingLoadingSource?
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
            }
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }
}

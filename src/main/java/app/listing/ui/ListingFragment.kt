package app.listing.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import app.alertdialog.BundleArgsKt.getListingLoadingSource as readInitialArgsApi33
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.di4.ListingSubcomponentBuilder
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import app.transition.bindFlow as bindTo
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import component.ComponentBuilder
import app.syrevan.SubscriptionListingState as ListingComponentEntryPoint
import app.ui.setInitialArgs
import app.listing.ui.ListingViewDelegate as ListingView
import app.binding.RefreshListScreenBinding as FragmentListingBinding
import javax.inject.Inject
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar

/**
 * A [Fragment] implementation for displaying data from api as a list
 */
class ListingFragment : BaseListingFragment<ListingView>() {
    override fun createBinder(): ViewBinder<ListingView> {
        return presenter as ViewBinder<ListingView>
    }

    override fun createView() = viewImpl

    override fun getTrackingInfo() = pageImpression

    /**
     * Lazily created tracking event for the loading source passed in the arguments
     */
    private val pageImpression: EventTracker.Event? by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException when the initial args are missing. Below API 33, a
        // parcelable of any type other than ListingLoadingSource is also treated as missing.
        val bundle = requireArguments()
        // The initial args are read through the API 33 accessor where it is available
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            readInitialArgsApi33(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        ListingTrackingHelper.createPageImpressionEvent(parcelable as ListingLoadingSource)
    }

    /**
     * Initialized and hold a property of [componentBuilder] interface.
     * [componentBuilder] interface require to implement other builders
     * that help to initialize [ListingSubcomponentBuilder] for appropriate screen
     */
    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * Initialized property that helps to bind compoments for appropriate screen
     */
    private val viewImplDelegate = viewBinding {
        // Reads the same initial args as the tracking event and fails the same way when they are
        // absent.
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            readInitialArgsApi33(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val source = parcelable as ListingLoadingSource
        ListingView(
            source,
            this::binding
        )
    }

    /**
     * Initialized property that helps to obtain events from the [ListingView]
     */
    private val viewImpl: ListingView by viewImplDelegate

    /**
     * Initialized property that helps force bind to the viewModelProvider
     * through [ViewModelFactory]
     */
    private val viewModelDelegate = ViewModelLazy(ListingPresenter::class, { viewModelStore }, {
        // componentBuilder is lateinit, so injection must happen before the presenter is first
        // read. The cast fails unless the injected builder is a ListingSubcomponentBuilder.
        val builder = componentBuilder
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            readInitialArgsApi33(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val source = parcelable as ListingLoadingSource
        (builder as ListingSubcomponentBuilder).loadingSource = source
        // The loading source is assigned before build(), so the built component is created for
        // this screen's source.
        getEntryPoint(ListingComponentEntryPoint::class.java, builder.build())
            .getState()
            .let(::ViewModelFactory)
    })

    /**
     * Initialized property that helps to bind native views for the one screen
     * Support delegated viewBinding to fragment
     */
    private val bindingDelegate = fragmentLazyFactory(FragmentListingBinding::bind)

    private val binding: FragmentListingBinding by bindingDelegate

    /**
     * Insets configuration of the screen
     */
    override fun getInsetsConfig(): InsetsConfig = InsetsConfig(InsetsSettings(left = true, top = true, bottom = true))

    /**
     * Initialized property that helps to force bind with viewModel
     * through [ListingPresenter]
     */
    private val presenter: ListingPresenter by viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are registered on the activity's fragment manager, so senders must post there
        // with these exact keys. Passing this as lifecycle owner drops each listener once the
        // fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, bundle ->
            val streamId = bundle.getString(ListingScreen.STREAM_ID_ARG)
            // A result bundle without a stream id throws IllegalArgumentException here.
            presenter.onHideBscOptions(requireNotNull(streamId))
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { _, bundle ->
            val streamId = bundle.getString(ListingScreen.STREAM_ID_ARG)
            presenter.onShowHideStreamDialog(requireNotNull(streamId))
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, bundle ->
            val streamId = bundle.getString(ListingScreen.STREAM_ID_ARG)
            presenter.onHideHideStreamDialog(requireNotNull(streamId))
        }

        bindTo(presenter.navigationEvents) { event ->
            when (event) {
                is BlogEvent.ShowError -> showErrorSnackbar(event.description.resolve(resources))
                is BlogEvent.ShowSuccess -> showSuccessSnackbar(event.description.resolve(resources))
                is BlogEvent.OpenStream -> {
                    // The stream's blog args are posted to the activity's fragment manager.
                    // "go_to_channel" is used as both the result key and the bundle key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to event.blogArgs)
                    )
                }
            }
        }
    }

    companion object FACTORY {

        /**
         * Creates new [ListingFragment] and attach a "loading source" into arguments
         *
         * @return [ListingFragment] implementation
         */
        fun newInstance(loadingSource: ListingLoadingSource): ListingFragment {
            // setInitialArgs must run here. The tracking event, view and presenter all read these
            // args lazily and throw when they are absent.
            val fragment = ListingFragment()
            fragment.setInitialArgs(loadingSource)
            return fragment
        }
    }
}

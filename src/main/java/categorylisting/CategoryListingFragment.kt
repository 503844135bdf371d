/*
 * Reads a ListingLoadingSource from the arguments under "BUNDLE_INITIAL_ARGS" and uses it three
 * times: to build a component whose entry point supplies the view model's binder provider, to
 * create a page-impression tracking event, and to construct the CategoryListingView. The base
 * class obtains the binder, the view and the tracking info through the three overrides.
 * onViewCreated registers activity-level fragment result listeners for three keys and forwards the
 * decoded args to the view. It then handles view model events by showing snackbars or posting a
 * "go_to_channel" result.
 */
package categorylisting

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.binding.RecyclerScreenBinding
import dagger.hilt.EntryPoints
import app.transition.bindFlow as observe
import listingdi.ComponentFactory
import listingdi.ListingEntryPoint
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import app.mvi.ViewBinder as Binder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.listing.ui.ListingTrackingHelper
import app.viewbinding.viewBinding as fragmentLazyFactory

class CategoryListingFragment : BaseCategoryListingFragment<CategoryListingView>() {

    private val binding by fragmentLazyFactory(RecyclerScreenBinding::bind)

    /**
     * This must be assigned before viewModel is first read, because the factory lambda below reads
     * it and an unset lateinit property throws.
     */
    lateinit var componentBuilder: ComponentFactory

    /**
     * The factory lambda runs only when the view model is first read and the store does not
     * already hold one, so the arguments are parsed then, not at construction.
     */
    private val viewModel: ListingLabelHandler by ViewModelLazy(
        ListingLabelHandler::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val arguments = requireArguments()
            // The typed getParcelable overload only exists from API 33
            val source = (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
            } else {
                arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder.initialArgs(source).build()
            ViewModelFactory(EntryPoints.get(component, ListingEntryPoint::class.java).binderProvider())
        }
    )

    /**
     * NONE skips synchronization, so this must only be read from one thread.
     */
    private val trackingEvent by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val source = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        ListingTrackingHelper.createPageImpressionEvent(source)
    }

    /**
     * The binding is passed as a property reference, so the view reads it when it needs it rather
     * than capturing a value at construction.
     */
    private val viewImpl by viewBinding {
        val arguments = requireArguments()
        val source = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        CategoryListingView(
            source,
            ::binding
        )
    }

    override fun createBinder(): Binder<CategoryListingView> {
        // The view model is handed to the base class as its binder through a cast.
        return viewModel as Binder<CategoryListingView>
    }

    override fun createView() = viewImpl

    override fun getTrackingInfo() = trackingEvent

    /**
     * These keys must match the ones used by whoever posts these results to the activity's
     * fragment manager.
     */
    companion object {
        const val POSITIVE_RESULT_KEY = "hide_channel_positive_result_key_alert_dialog"
        const val NEGATIVE_RESULT_KEY = "hide_channel_negative_result_key_alert_dialog"
        const val RESULT_KEY = "hide_channel_options_bottom_sheet_result_key"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // STARTED, and the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESULT_KEY,
            this
        ) { _: String, bundle: Bundle ->
            bundle.fromBundleNotNull<CategoryShortArgs>()
                ?.let { viewImpl.handleCategoryShortArgs(it) }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            POSITIVE_RESULT_KEY,
            this
        ) { _: String, bundle: Bundle ->
            bundle.fromBundleNotNull<CategoryArgs>()
                ?.let(viewImpl::handleCategoryPositiveArgs)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            NEGATIVE_RESULT_KEY,
            this
        ) { _: String, bundle: Bundle ->
            bundle.fromBundleNotNull<CategoryArgs>()
                ?.let(viewImpl::handleCategoryNegativeArgs)
        }

        observe(viewModel.events) { event ->
            when (event) {
                is ListingEvent.ShowSuccess -> {
                    showSuccessSnackbar(event.description.resolve(resources))
                }

                is ListingEvent.ShowError -> {
                    showErrorSnackbar(event.description.resolve(resources))
                }

                is ListingEvent.OpenStream -> {
                    // The event's blogArgs go out under "go_to_channel" as both the result key and
                    // the bundle key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel", bundleOf(
                            "go_to_channel"
                                    to
                                    event.blogArgs
                        )
                    )
                }
            }
        }
    }
}

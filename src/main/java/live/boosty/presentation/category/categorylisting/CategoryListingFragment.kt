/*
 * Shows one listing tab for a ListingLoadingSource read from the fragment arguments. That source
 * builds the DI component that yields the view model, and it also feeds the page-impression event
 * and the view. The fragment observes the view model and turns each navigation event into a
 * "go_to_channel" result on the activity's fragment manager. It turns each snackbar event into a
 * snackbar. The arguments and componentBuilder must both be set before the first access to
 * viewModel.
 */
package live.boosty.presentation.category.categorylisting

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observe
import com.dravotra.mvitemplate.databinding.FragmentCategoryListingBinding
import kotlin.LazyThreadSafetyMode
import listingdi.ListingComponentBuilder
import listingdi.ListingEntryPoint
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.boosty.presentation.listing.ListingAnalytics
import live.boosty.tracker.Tracker
import viewext.viewBinding

class CategoryListingFragment : BaseListingFragment<CategoryListingViewImpl>() {
    /**
     * lateinit: reading viewModel before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentBuilder: ListingComponentBuilder

    /**
     * Kept in this fragment's ViewModelStore. The factory wraps the view model taken from a
     * ListingEntryPoint whose component is built for this fragment's source.
     */
    private val viewModel by ViewModelLazy(
        CategoryListingViewModel::class,
        { this.viewModelStore },
        {
            ViewModelFactory(
                entryPoint(
                    ListingEntryPoint::class.java,
                    componentBuilder.source(initialArgs()).build(),
                ).viewModel(),
            )
        },
    )

    /**
     * Built once, on the first read of trackEvent, without locking.
     */
    private val pageImpressionEvent by lazy(LazyThreadSafetyMode.NONE) {
        ListingAnalytics.pageImpression(initialArgs())
    }
    override val trackEvent: Tracker.TrackEvent
        get() = pageImpressionEvent

    override val store
        get() = viewModel

    override val viewImpl by viewProperty {
        CategoryListingViewImpl(initialArgs(), this@CategoryListingFragment::binding)
    }

    /**
     * Passed to the view as a property reference, so the view reads the current binding when it
     * needs it instead of a captured one.
     */
    private val binding by viewBinding(FragmentCategoryListingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().supportFragmentManager
            .setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, _ -> }
        requireActivity().supportFragmentManager
            .setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { _, _ -> }
        requireActivity().supportFragmentManager
            .setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, _ -> }
        observe(viewModel.state) {
            when (it) {
                is Event.Navigate -> {
                    // The channel goes out with "go_to_channel" as both the result key and the
                    // bundle key, so a listener on the activity's manager receives it.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to it.channel),
                    )
                }
                is Event.Snackbar -> SnackbarHelper.show(this@CategoryListingFragment, it.message.resolve(resources))
            }
        }
    }

    // Reads the listing source passed in the fragment arguments.
    private fun initialArgs(): ListingLoadingSource {
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        val bundle = requireArguments()
        // API 33 and above use the typed overload. Older versions read the value untyped and cast
        // it safely, so a value of the wrong type becomes null.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        // A missing or wrongly typed source fails fast with IllegalArgumentException.
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        return parcelable as ListingLoadingSource
    }

    companion object
}

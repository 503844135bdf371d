/*
 * Shows a listing screen for the ListingLoadingSource stored in the fragment arguments under
 * "BUNDLE_INITIAL_ARGS". The view, the view model's injection component and the page-impression
 * event each read that source on first use, and each throws IllegalArgumentException if it is
 * missing or has another type. Once the view exists, fragment results from the hide-channel sheet
 * and dialogs become store intents, and view-model events turn into snackbars or channel
 * navigation.
 */
package live.boosty.presentation.listing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import args.FragmentArgs
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.Events
import com.dravotra.mvi.Style
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvitemplate.databinding.FragmentListingBinding
import javax.inject.Inject
import listingdi.ListingComponentBuilder
import listingdi.ListingEntryPoint
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.domain.listing.store.ListingStore
import live.boosty.presentation.dashboard.recentReleases.Bundles
import live.boosty.presentation.dashboard.recommended.FragmentExtensions
import live.boosty.tracker.Tracker
import ui.UiExtensions

class ListingFragment : ListingBaseFragment<Any>() {

    /**
     * Must be injected before viewModel is first read, because its factory lambda reads this
     * field.
     */
    @Inject
    lateinit var componentBuilder: ListingComponentBuilder

    override val viewImpl: ListingViewImpl by FragmentExtensions.viewProperty(this) {
        val bundle = requireArguments()
        // The typed getParcelable exists only from API 33; older versions use the untyped call
        // with a safe cast, so a value of another type gives null rather than a
        // ClassCastException.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        val source = requireNotNull(args) { "Fragment doesn't contain initial args" }
        ListingViewImpl(source, this::binding)
    }

    /**
     * The factory builds a new component on first access, but the provider returns any view model
     * already held in viewModelStore, so after recreation the factory can go unused.
     */
    override val viewModel: ListingViewModel by ViewModelLazy(
        ListingViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
            }
            val source = requireNotNull(args) { "Fragment doesn't contain initial args" }
            // The component is built for this loading source, so the view model it provides works
            // on that source.
            val component = builder.loadingSource(source).build()
            ViewModelFactory(
                FragmentExtensions.entryPoint(ListingEntryPoint::class.java, component).viewModelProvider(),
            )
        },
    )
    override val style: Style.Mode = Style.Mode.Default
    /**
     * This is computed once without locking, so reads from several threads at the same time could
     * compute it more than once.
     */
    override val pageImpressionEvent: Tracker.TrackEvent by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        val source = requireNotNull(args) { "Fragment doesn't contain initial args" }
        ListingAnalytics.from(source)
    }

    private val binding by UiExtensions.viewBinding(this, FragmentListingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started; getString returns null for a missing key, and that null goes into
        // the intent unchanged.
        V().A().setFragmentResultListener(
            "hide_channel_options_bottom_sheet_result_key",
            this,
        ) { _, bundle ->
            viewModel.dispatch(
                ListingStore.Intent.HideChannelRequested(
                    bundle.getString("channel_id"),
                    bundle.getString("channel_name"),
                ),
            )
        }
        // The positive and negative dialog keys are kept apart so that confirmation and
        // cancellation reach the store as different intents carrying the same channel id.
        V().A().setFragmentResultListener(
            "hide_channel_positive_result_key_alert_dialog",
            this,
        ) { _, bundle ->
            viewModel.dispatch(
                ListingStore.Intent.HideChannelConfirmed(
                    bundle.getString("channel_id"),
                )
            )
        }
        V().A().setFragmentResultListener(
            "hide_channel_negative_result_key_alert_dialog",
            this,
        ) { _, bundle ->
            viewModel.dispatch(
                ListingStore.Intent.HideChannelCancelled(
                    bundle.getString("channel_id"),
                )
            )
        }
        // Events are tied to this fragment's lifecycle; for GoToChannel the channel is packed into
        // a bundle under the same "go_to_channel" key that is passed alongside it.
        Events.observe(this, viewModel.events) { event ->
            when (event) {
                is TokenStorage.ShowSnackbar -> SnackbarHelper.show(this, event.text.asString(resources))
                is TokenStorage.GoToChannel -> V().A().e0(
                    Bundles.create("go_to_channel" to event.channel),
                    "go_to_channel",
                )
            }
        }
    }

    companion object {
        /**
         * Stores the source through FragmentArgs.put before the fragment is attached, so the lazy
         * properties can read it later.
         */
        fun newInstance(loadingSource: ListingLoadingSource) = ListingFragment().apply {
            FragmentArgs.put(this, loadingSource)
        }
    }
}

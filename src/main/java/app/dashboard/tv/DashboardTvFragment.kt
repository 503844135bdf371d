/*
 * Hosts the TV dashboard screen and routes results from the stream filter sheet, the hide-channel
 * options sheet and the hide-channel alert into dashboard events. Each result listener registered
 * in onViewCreated passes its bundle to ResultDispatcher, which reads the parcelable and sends
 * events through the presenter's dispatch. Labels emitted by the binder go to a new
 * LabelActionHandler one at a time. The base class gets the binder, the view and the tracking
 * event through the three overrides.
 */
package app.dashboard.tv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import com.arkivanov.mvikotlin.core.binder.Binder
import app.mvi.ViewModelFactory
import app.mvi.ViewBinder
import app.mvi.viewBinding as delegate
import javax.inject.Provider as a_2
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding
import app.transition.bindFlow as observe
import app.dashboard.categories.CategoryTracker.MAIN_PAGE_IMPRESSION as DashboardTvEvent
import app.viewbinding.viewBinding
import androidx.core.os.BundleCompat
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterActionResult
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.sollevel.dashboard.domain.store.DashboardStore.Event as DashboardScreenEvent

class DashboardTvFragment : DashboardTvFragmentBase<DashboardTvPresenter>() {

    /**
     * Must be set before the binder is first read, because the ViewModelLazy factory below calls
     * it; that factory runs only while the fragment's ViewModelStore holds no DashboardTvBinder.
     */
    lateinit var binderProvider: a_2<DashboardTvBinder>

    private val viewModel: DashboardTvBinder by ViewModelLazy(
        DashboardTvBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) },
    )

    private val viewImpl: DashboardTvPresenter by delegate {
        // A reference to the binding property is passed rather than its value, so the presenter
        // reads the binding when it needs it instead of at construction.
        DashboardTvPresenter(::binding)
    }

    private val trackingEvent: EventTracker.Event = DashboardTvEvent

    private val binding by viewBinding(FragmentTvDashboardBinding::bind)

    /** The view, for handlers that send events on the fragment's behalf. */
    fun requirePresenter(): DashboardTvPresenter = viewImpl

    private val dispatcher = ResultDispatcher()

    /**
     * Turns the results of the filter sheet, the hide-channel options and the hide-channel alert
     * into dashboard events, as the phone dashboard does.
     */
    private inner class ResultDispatcher {
        fun onStreamFilterChosenReceived(bundle: Bundle) {
            // A missing key or a parcelable of another type gives null, which matches neither
            // branch, so nothing is dispatched.
            val result = BundleCompat.getParcelable(bundle, "stream_filter_chosen_key", StreamFilterActionResult::class.java)
            if (result is StreamFilterActionResult.Select) {
                viewImpl.dispatch(DashboardScreenEvent.StreamFilterSelectedEvent(result.type))
            } else if (result is StreamFilterActionResult.Cancel) {
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
            }
        }

        fun onHideChannelOptionsReceived(bundle: Bundle) {
            // Only Hide and Cancel are handled; any other option action is ignored.
            val action = BundleCompat.getParcelable(bundle, "hide_channel_options_bottom_sheet_result_key", OptionActions::class.java)
            if (action is HideChannelActions.Hide) {
                viewImpl.dispatch(DashboardScreenEvent.OpenHideChannelAlertEvent(action.blogUrl, action.displayName))
            } else if (action is OptionActions.Cancel) {
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
            }
        }

        /** The alert sends its own type under the key; it carries the channel to hide. */
        fun onHideChannelHideClicked(key: String, bundle: Bundle) {
            // The key is the one the listener was registered under, so the alert type is read from
            // the positive-button result.
            val type = BundleCompat.getParcelable(bundle, key, AlertDialogType::class.java)
            if (type is HideChannelAlertDialogType) {
                // The back event goes out before the hide event, so it is handled first. Both
                // messages are resolved to raw strings here, with the success text formatted with
                // the channel's display name.
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
                viewImpl.dispatch(
                    DashboardScreenEvent.HideItemEvent(
                        type.getBlogUrl(),
                        ResourceString.Raw(getString(R.string.hide_channel_is_success, type.getDisplayName())),
                        ResourceString.Raw(getString(R.string.error_occurred)),
                    )
                )
            }
        }

        fun onHideChannelCancelClicked() {
            viewImpl.dispatch(DashboardScreenEvent.BackEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.labels) { label ->
            LabelActionHandler(this).invoke(label)
        }

        // Registering on the activity's fragment manager with this fragment as lifecycle owner
        // delivers results set on that manager once the fragment is started, and removes the
        // listener when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("stream_filter_chosen_key", this) { _, bundle ->
            dispatcher.onStreamFilterChosenReceived(bundle)
        }
        // This extension registers on the parent fragment manager, not the activity's manager used
        // by the other three listeners.
        setFragmentResultListener("hide_channel_options_bottom_sheet_result_key") { _, bundle ->
            dispatcher.onHideChannelOptionsReceived(bundle)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_channel_positive_result_key_alert_dialog",
            this
        ) { key, bundle ->
            dispatcher.onHideChannelHideClicked(key, bundle)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_channel_negative_result_key_alert_dialog",
            this
        ) { _, _ ->
            dispatcher.onHideChannelCancelClicked()
        }
    }

    override fun createBinder(): ViewBinder<DashboardTvPresenter> {
        return viewModel as ViewBinder<DashboardTvPresenter>
    }

    override fun getTrackingInfo(): EventTracker.Event {
        return trackingEvent
    }

    override fun createView(): DashboardTvPresenter {
        return viewImpl
    }
}

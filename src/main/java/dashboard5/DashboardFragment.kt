/*
 * Hosts the dashboard list screen on an MVI base. A DashboardBinder view model from binderProvider
 * serves as the binder, and a DashboardScreen wrapping the list binding serves as the view. Labels
 * from the view model go to FragmentLabelHandler. Results from sheets and alerts arrive through
 * the activity's supportFragmentManager under string keys and become DashboardStore events
 * dispatched on the view; cancels and negative answers become BackEvent. binderProvider must be
 * set before the view model is first read.
 */
package dashboard5

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import app.dashboard.analytics.DashboardPageImpression
import app.insets.InsetsConfig
import app.insets.InsetsOptions
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.FragmentViewBindingKt.viewBinding as lazyView
import app.transition.bindFlow
import app.viewbinding.viewBinding
import live.vkplay.dashboard.databinding.FragmentDashboardBinding
import ui.binding2.RefreshableListBinding
import live.sollevel.dashboard.domain.store.DashboardStore.Event as DashboardScreenEvent
import androidx.core.os.BundleCompat
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterActionResult
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions
import live.vkplay.models.presentation.chooseOptions.content.OptionActions

internal class DashboardFragment : InjectableDashboardFragment<DashboardScreen>() {

    /**
     * Must be injected before createBinder or onViewCreated reads viewModelLazy, because it is
     * wrapped into the factory.
     */
    lateinit var binderProvider: javax.inject.Provider<DashboardBinder>

    private val viewModelLazy = ViewModelLazy(
        DashboardBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )
    /**
     * The screen holds a reference to the binding property, so it reads the current binding when
     * it needs it.
     */
    private val viewImpl: DashboardScreen by lazyView(this) { DashboardScreen(::binding) }

    /**
     * Requests inset handling on both horizontal sides, the top and the bottom; getInsetsConfig
     * returns it.
     */
    private val listConfig = InsetsConfig(options = InsetsOptions(horizontal = true, bottom = true, top = true))

    /*Analytics*/
    override fun getTrackingInfo(): EventTracker.Event = DashboardPageImpression

    private val binding by viewBinding(RefreshableListBinding::bind)

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, including returns to the foreground, not only after first
        // creation.
        viewImpl.dispatch(DashboardScreenEvent.CheckTimerEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dashboardLabelsViewModel = viewModelLazy.value

        // FragmentLabelHandler receives this fragment so it can act on it for each label.
        bindFlow(this, dashboardLabelsViewModel.labels, FragmentLabelHandler(this)::invoke)

        // Listeners are registered on the activity's manager with this fragment as lifecycle
        // owner, so they are removed when the fragment is destroyed; registering the same key
        // again replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener("stream_filter_chosen_key", this) { _, bundle ->
            // The sheet sends Select with the chosen type, or Cancel when it is closed.
            val result = BundleCompat.getParcelable(bundle, "stream_filter_chosen_key", StreamFilterActionResult::class.java)
            // A missing result, or any other result type, dispatches nothing.
            if (result is StreamFilterActionResult.Select) {
                viewImpl.dispatch(DashboardScreenEvent.StreamFilterSelectedEvent(result.type))
            } else if (result is StreamFilterActionResult.Cancel) {
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, bundle ->
            // The options sheet sends the chosen action under its own key, or Cancel when closed.
            val action = BundleCompat.getParcelable(bundle, "hide_channel_options_bottom_sheet_result_key", OptionActions::class.java)
            // Hide opens a confirmation alert with the channel's URL and name instead of hiding
            // the channel right away.
            if (action is HideChannelActions.Hide) {
                viewImpl.dispatch(DashboardScreenEvent.OpenHideChannelAlertEvent(action.blogUrl, action.displayName))
            } else if (action is OptionActions.Cancel) {
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
            }
        }

        // The bundle is read with the listener's key argument, which equals the key registered
        // here.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { key, bundle ->
            // The alert sends its own type under the key; it carries the channel to hide. Back
            // closes the alert before the hide request.
            val type = BundleCompat.getParcelable(bundle, key, AlertDialogType::class.java)
            if (type is HideChannelAlertDialogType) {
                viewImpl.dispatch(DashboardScreenEvent.BackEvent)
                // Both messages are resolved now into raw strings; the success text includes the
                // channel's display name.
                viewImpl.dispatch(
                    DashboardScreenEvent.HideItemEvent(
                        type.getBlogUrl(),
                        ResourceString.Raw(getString(R.string.hide_channel_is_success, type.getDisplayName())),
                        ResourceString.Raw(getString(R.string.error_occurred)),
                    )
                )
            }
        }

        // A negative answer only closes the alert, and nothing is hidden.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, _ ->
            viewImpl.dispatch(DashboardScreenEvent.BackEvent)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_category", this) { _, bundle ->
            // The category screen sends an empty bundle; the categories block is reloaded.
            viewImpl.dispatch(DashboardScreenEvent.RefreshCategoryEvent)
        }
    }

    /**
     * Unchecked cast of the view model to the binder type that the base class expects.
     */
    override fun createBinder() = viewModelLazy.value as ViewBinder<DashboardScreen>

    override fun createView() = viewImpl

    /**
     * Returns the same config instance on every call.
     */
    override fun getInsetsConfig(): InsetsConfig {
        return listConfig
    }

}

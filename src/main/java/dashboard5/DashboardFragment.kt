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
import live.sollevel.dashboard.domain.store.DashboardStore.DashboardScreenEvent

internal class DashboardFragment : InjectableDashboardFragment<DashboardScreen>() {

    lateinit var binderProvider: javax.inject.Provider<DashboardBinder>

    /**
     * The factory reads binderProvider only on first access, so it must be assigned before
     * onViewCreated or viewModel is first read.
     */
    private val viewModelLazy = ViewModelLazy(
        DashboardBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )
    private val viewImpl: DashboardScreen by lazyView(this) { DashboardScreen(::binding) }

    /**
     * A single instance is kept and returned by every getInsetsConfig call.
     */
    private val listConfig = InsetsConfig(options = InsetsOptions(horizontal = true, bottom = true, top = true))

    /*Analytics*/
    override fun getTrackingInfo(): EventTracker.Event = DashboardPageImpression

    private val binding by viewBinding(FragmentDashboardBinding::bind)

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returning from the background, not only on first
        // creation.
        viewImpl.dispatch(DashboardScreenEvent.CheckTimerEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the view model before labels are bound, so bindFlow has a flow to collect.
        val dashboardLabelsViewModel = viewModelLazy.value

        bindFlow(this, dashboardLabelsViewModel.labels, FragmentLabelHandler(this)::invoke)

        // Registered on the activity's manager with this fragment as lifecycle owner: results from
        // other screens arrive only while it is started, and re-registering a key replaces the
        // earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener("stream_filter_chosen_key", this) { _, bundle ->
            val index = bundle.getInt(SELECTED_ITEM_INDEX_RESULT_KEY)
            viewImpl.dispatch(DashboardScreenEvent.FilterItemChosenEvent(index))
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, bundle ->
            val model = bundle.getSerializable(KEY_FEED_ITEM) as? FeedItem ?: return@setFragmentResultListener
            viewImpl.dispatch(DashboardScreenEvent.OnHideClickedEvent(model))
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { _, _ ->
            viewImpl.dispatch(DashboardScreenEvent.OnHideChannelPositiveEvent)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, _ ->
            viewImpl.dispatch(DashboardScreenEvent.OnHideChannelNegativeEvent)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("hide_category", this) { _, bundle ->
            val hiddenCategoryId = (bundle[HIDE_CATEGORY] as String)
            viewImpl.dispatch(DashboardScreenEvent.HideCategoryEvent(hiddenCategoryId))
        }
    }

    override fun createBinder() = viewModelLazy.value as ViewBinder<DashboardScreen>

    override fun createView() = viewImpl

    override fun getInsetsConfig(): InsetsConfig {
        return listConfig
    }

}

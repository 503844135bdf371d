package app.dashboard.tv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import com.arkivanov.mvikotlin.core.binder.Binder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as delegate
import javax.inject.Provider as a_2
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding
import app.transition.bindFlow as observe
import app.dashboard.categories.CategoryTracker.MAIN_PAGE_IMPRESSION as DashboardTvEvent
import app.viewbinding.viewBinding
import live.boosty.tv.dashboard.DashboardTvViewImpl

class DashboardTvFragment : DashboardTvFragmentBase<Any>() {

    lateinit var binderProvider: a_2<DashboardTvBinder>

    /**
     * Built on first access, so binderProvider must be assigned before onViewCreated or
     * createBinder reads viewModel.
     */
    private val viewModel: DashboardTvBinder by ViewModelLazy(
        DashboardTvBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) },
    )

    private val viewImpl: DashboardTvViewImpl by delegate {
        // Passing ::binding, not its value, defers reading the binding until the view uses it.
        DashboardTvViewImpl(::binding)
    }

    private val trackingEvent: EventTracker.Event = DashboardTvEvent

    private val binding by viewBinding(FragmentTvDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.labels) { label ->
            LabelActionHandler(this).invoke(label)
        }

        // These listeners use the activity's fragment manager, so they receive results set there;
        // the one below uses this fragment's parent manager. Passing this removes each listener
        // when this fragment is destroyed, and re-registering a key after view recreation replaces
        // the old listener.
        requireActivity().supportFragmentManager.setFragmentResultListener("stream_filter_chosen_key", this) { _, bundle ->
            dispatcher.onStreamFilterChosenReceived(bundle)
        }
        setFragmentResultListener("hide_channel_options_bottom_sheet_result_key") { _, bundle ->
            dispatcher.onHideChannelOptionsReceived(bundle)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_channel_positive_result_key_alert_dialog",
            this
        ) { _, _ ->
            dispatcher.onHideChannelHideClicked()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_channel_negative_result_key_alert_dialog",
            this
        ) { _, _ ->
            dispatcher.onHideChannelCancelClicked()
        }
    }

    override fun createBinder(): Binder {
        return viewModel
    }

    override fun getTrackingInfo(): EventTracker.Event {
        return trackingEvent
    }

    override fun createView(): DashboardTvViewImpl {
        return viewImpl
    }
}

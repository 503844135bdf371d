/*
 * Hosts the dashboard screen: it builds a DashboardBinder view model through ViewModelFactory from
 * the injected provider and a TabletDashboardViewImpl that reads this fragment's view binding,
 * then hands both to the base class through createBinder and createView. When the view is created,
 * the view model's events flow is bound to a DashboardEventCollector. Listeners on the activity's
 * fragment manager forward hide-channel choices, confirmations, cancellations and hide-category
 * results to the view model as ids.
 */
package dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.EventTracker
import app.insets.InsetsConfig
import app.insets.InsetsSides
import app.mvi.MviBinder
import app.mvi.ViewModelFactory
import app.mvi.lazyViewImpl
import app.transition.FlowBinder
import app.viewbinding.viewBinding
import dashboard.binder.DashboardBinder
import dashboard.tracking.DashboardScreen
import javax.inject.Provider
import live.vkplay.dashboard.databinding.FragmentDashboardBinding

class DashboardFragment : BaseHiltFragment<Any>() {

    /**
     * Must be set before viewModel is first read, because the factory lambda reads it lazily and
     * an unset lateinit throws.
     */
    lateinit var binderProvider: Provider<DashboardBinder>
    private val viewModel: DashboardBinder by viewModels {
        ViewModelFactory(binderProvider)
    }

    private val viewImpl: TabletDashboardViewImpl by lazyViewImpl {
        // The binding property is passed as a reference, so the view impl reads the binding only
        // when it needs it.
        TabletDashboardViewImpl(::binding)
    }

    private val binding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)
    private val tracker: EventTracker.Screen = DashboardScreen

    /**
     * Kept as a field so getInsetsConfig returns the same instance on every call.
     */
    private val listConfig = InsetsConfig(InsetsSides(true, true, false, true, 20), 13)

    override fun getInsetsConfig(): InsetsConfig = listConfig

    override fun getTrackingInfo(): EventTracker.Screen = tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlowBinder.bind(this, viewModel.events, DashboardEventCollector(this))

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results set there by sheets or dialogs reach it while it is started, and the listener is
        // removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_options_bottom_sheet_result_key", this) { _, bundle ->
            val channelId = bundle.getInt("hide_channel_id")
            viewModel.onHideChannelSelected(channelId)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_positive_result_key_alert_dialog", this) { _, bundle ->
            val channelId = bundle.getInt("hide_channel_id")
            viewModel.onHideChannelConfirmed(channelId)
        }
        // The negative result carries no payload, so its bundle is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_channel_negative_result_key_alert_dialog", this) { _, _ ->
            viewModel.onHideChannelCancelled()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_category", this) { _, bundle ->
            val categoryId = bundle.getInt("hide_category_id")
            viewModel.onHideCategory(categoryId)
        }
    }

    override fun createBinder(): MviBinder = viewModel

    override fun createView(): TabletDashboardViewImpl = viewImpl
}

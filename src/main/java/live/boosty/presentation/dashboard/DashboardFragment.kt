/*
 * Hosts the dashboard screen. It gets DashboardBinder through a ViewModelLazy backed by the
 * injected provider, builds a DashboardViewImpl tied to the view lifecycle, and wires the binder
 * to other screens. Binder labels are republished as a "go_to_channel" result. Results from the
 * filter sheet, the hide-channel options sheet, its alert dialog and "hide_category" come back as
 * store intents.
 */
package live.boosty.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observe
import com.dravotra.mvi.style.FragmentStyle
import com.dravotra.mvitemplate.databinding.FragmentDashboardBinding
import d5.f_2
import javax.inject.Inject
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.presentation.dashboard.recentReleases.bundleOf
import live.boosty.presentation.dashboard.recommended.viewLifecycleAware
import pd.a_2
import viewbinding.contentViewBinding

internal class DashboardFragment : MviFragment<Any>() {

    override val tracker = DashboardTracking

    override val style = FragmentStyle.Default

    @Inject
    lateinit var router: f_2

    @Inject
    lateinit var binderProvider: a_2<DashboardBinder>

    /**
     * The binder lives in this fragment's viewModelStore, so it is kept when the view is
     * recreated.
     */
    override val viewModel: DashboardBinder by ViewModelLazy(
        DashboardBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )

    override val viewImpl: DashboardViewImpl by viewLifecycleAware {
        // The binding is passed as a property reference, so it is read when used rather than when
        // the view implementation is built.
        DashboardViewImpl(this::binding)
    }

    private val binding by contentViewBinding(FragmentDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each GoToChannel label is wrapped in a bundle under "go_to_channel", the same string
        // used as the result key, carrying the BlogArgs unchanged.
        observe(viewModel.labels) { label ->
            when (label) {
                is DashboardLabel.GoToChannel -> {
                    V().A().e0(
                        bundleOf(
                            "go_to_channel" to label.args
                        ),
                        "go_to_channel"
                    )
                }
            }
        }

        // Each listener below takes this fragment as lifecycle owner and forwards its result
        // bundle to the store without parsing it. The keys must match those used by the screens
        // that set these results.
        V().A().setFragmentResultListener(
            "stream_filter_chosen_key", this
        ) { _, result ->
            viewModel.processIntent(DashboardStore.Intent.FilterChosen(result))
        }

        V().A().setFragmentResultListener(
            "hide_channel_options_bottom_sheet_result_key", this
        ) { _, result ->
            viewModel.processIntent(
                DashboardStore.Intent.HideChannelConfirmed(result)
            )
        }

        V().A().setFragmentResultListener(
            "hide_channel_positive_result_key_alert_dialog", this
        ) { _, result ->
            viewModel.processIntent(
                DashboardStore.Intent.HideChannelAlertConfirmed(result)
            )
        }

        V().A().setFragmentResultListener(
            "hide_channel_negative_result_key_alert_dialog", this
        ) { _, result ->
            viewModel.processIntent(DashboardStore.Intent.HideChannelAlertDeclined(result))
        }

        // Only hide_category ignores its bundle and sends an intent with no data.
        V().A().setFragmentResultListener(
            "hide_category", this
        ) { _, _ ->
            viewModel.processIntent(
                DashboardStore.Intent.HideCategory
            )
        }
    }
}

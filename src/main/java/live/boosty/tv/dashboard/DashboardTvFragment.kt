/*
 * Runs the TV dashboard screen. It builds its binder from an injected provider and renders through
 * a DashboardTvViewImpl that reads the current view binding. It turns navigation labels and
 * fragment results into store intents. After super.onViewCreated, it observes labels from the
 * binder's uiStore and registers four result listeners. Each listener sends intents through
 * viewImpl: a filter choice sends OnRetryClicked, and the hide-channel flows mostly reset the
 * store with Init.
 */
package live.boosty.tv.dashboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import bindings.viewBinding
import com.dravotra.mvi.BinderFactory
import com.dravotra.mvi.ViewState
import com.dravotra.mvi.observeLabels
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding
import javax.inject.Inject
import javax.inject.Provider
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.presentation.common.chooseoption.content.HideChannelActions
import live.boosty.presentation.common.chooseoption.content.OptionActions
import live.boosty.presentation.dashboard.DashboardLabel
import live.boosty.presentation.dashboard.recommended.viewProperty

class DashboardTvFragment : DashboardBaseFragment<FragmentTvDashboardBinding>() {

    /**
     * Must be injected before viewModel is first read, because the factory lambda pulls a binder
     * from this provider when the binder is first created.
     */
    @Inject
    lateinit var binderProvider: Provider<DashboardTvBinder>

    /**
     * The binder is kept in this fragment's viewModelStore, so repeated reads return the same
     * instance rather than asking the provider again.
     */
    override val viewModel: DashboardTvBinder by ViewModelLazy(
        DashboardTvBinder::class,
        { viewModelStore },
        { BinderFactory(binderProvider) },
    )

    override val defaultState = ViewState.Status.Init

    override val tracker = DashboardTracking
    /**
     * The lambda hands over binding rather than its value, so the view impl always reads the
     * binding of the current view.
     */
    override val viewImpl by viewProperty {
        DashboardTvViewImpl { binding }
    }

    private val binding by viewBinding(FragmentTvDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only GoToChannel labels are acted on here. Its blog URL goes out under "go_to_channel",
        // which is used as both the bundle entry and the request key.
        observeLabels(viewModel.uiStore) { label ->
            if (label is DashboardLabel.GoToChannel) {
                V().A().e0(
                    bundleOf("go_to_channel" to label.blogUrl),
                    "go_to_channel",
                )
            }
        }
        // A chosen stream filter is handled by sending the same intent as the retry button. The
        // result key and bundle are ignored.
        V().A().setFragmentResultListener(
            "stream_filter_chosen_key",
            this,
        ) { _, _ ->
            viewImpl.send(DashboardStore.Intent.OnRetryClicked)
        }
        // The fragment-ktx extension registers this listener on the parent fragment manager, with
        // this fragment as lifecycle owner.
        setFragmentResultListener(
            "hide_channel_options_bottom_sheet_result_key"
        ) { key, bundle ->
            // The chosen action is stored in the result bundle under the request key
            val actions = if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed overload is used. Older versions use the untyped call with
                // a safe cast. A missing or foreign value becomes null and falls to the else
                // branch.
                bundle.getParcelable(key, OptionActions::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? OptionActions
            }
            when (actions) {
                is HideChannelActions.Hide -> {
                    // Init is sent before the alert intent, which carries the blog URL and display
                    // name taken from the chosen action.
                    viewImpl.send(DashboardStore.Intent.Init)
                    viewImpl.send(
                        DashboardStore.Intent.OpenHideChannelAlert(
                            blogUrl = actions.blogUrl,
                            displayName = actions.displayName,
                        )
                    )
                }

                is OptionActions.Cancel -> {
                    viewImpl.send(DashboardStore.Intent.Init)
                }
                else -> Unit
            }
        }
        // The positive and negative alert results both send Init, so confirming and dismissing the
        // alert reach the store the same way.
        V().A().setFragmentResultListener(
            "hide_channel_positive_result_key_alert_dialog",
            this,
        ) { _, _ ->
            viewImpl.send(DashboardStore.Intent.Init)
        }
        V().A().setFragmentResultListener(
            "hide_channel_negative_result_key_alert_dialog",
            this,
        ) { _, _ ->
            viewImpl.send(DashboardStore.Intent.Init)
        }
    }
}

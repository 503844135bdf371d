package app.records

import app.analytics.EventTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import dagger.hilt.EntryPoints
import app.bundle.BundleResultHandler
import app.callback.DispatchingCallback
import app.di.MultiCallback
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentViewBinding
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.mvi.ViewBinder
import app.mvi.viewBinding
import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding
import records.paging.ProgressSource
import records.paging.RecordPagingSources as RecordsComponent
import recordsdi.RecordsTrackingScreen
import app.ui.findRootFragment

class RecordsFragment : InjectableFragment<RecordsViewImpl>() {
    override fun getTrackingInfo(): EventTracker.Event = RecordsTrackingScreen

    /**
     * Built on first access, not at construction. It needs the root fragment's ProgressSource and
     * the arguments bundle, so it must not be touched before the fragment is attached.
     */
    private val viewModel: RecordsLabelHandler by lazy {
        val componentBuilder = EntryPoints.get(
            findRootFragment(), ProgressSource::class.java
        )
            .getProgress()
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val initialArgs = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
            ) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        EntryPoints.get(
            componentBuilder.setInitialArgs(initialArgs).build(), RecordsComponent::class.java
        )
            .getRecordSource()
            .get()
    }

    private val viewImpl by viewBinding { RecordsViewImpl(::binding) }

    private val binding by fragmentViewBinding(FragmentRecordsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are tied to this fragment's lifecycle on the activity's manager.
        // Registering a key again replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RECORDS_OPTIONS_WITH_ICON_RESULT_KEY", this, MultiCallback(15, this)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_positive_result_key_alert_dialog", this, BundleResultHandler(14, this)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_negative_result_key_alert_dialog", this, DispatchingCallback(15, this)
        )

        bindFlow(this, viewModel.effects) { ShowLabelEffect(this).invoke(it) }
    }

    override fun createBinder() = viewModel as ViewBinder<RecordsViewImpl>

    override fun createView(): RecordsViewImpl = viewImpl

    companion object
}

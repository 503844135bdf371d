/*
 * Hosts the channel screen. It pulls BlogArgs from its arguments, uses them to build the
 * StreamInfoBinder view model through two component lookups, and puts a TvRecordsFragment with the
 * same args into its records container. Results posted on the activity's fragment manager under
 * fixed keys become StreamInfoIntent values sent to the view model. Events from the view model's
 * eventChannel go to a ChannelEventHandler. The base class gets the view model as binder and the
 * StreamInfoPresenter as view.
 */
package live.vkplay.channel.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import bundles.getInitialArgsCompat
import app.channel.fragment.BaseChannelFragment
import app.channel.fragment.ChannelEventHandler
import app.channel.fragment.StreamInfoPresenter
import app.streaminfo.ConfigProvider
import app.streaminfo.DataSourceProvider
import blog.streaminfo.StreamInfoBinder
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as LaunchContract
import databinding.FragmentChannelBinding
import app.dashboard.adapters.AppUtils.Companion.getComponent
import app.flags.ChannelStateFlags
import app.transition.bindFlow as observe
import app.ui.setInitialArgs
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import records2.TvRecordsFragment
import app.viewbinding.viewBinding as fragmentBinding

class ChannelFragment : BaseChannelFragment<StreamInfoPresenter>() {

    /**
     * Must be assigned before a permission result arrives, because the launcher callback calls
     * refresh on it and an unset lateinit throws.
     */
    lateinit var navigator: ChannelStateFlags

    /**
     * The factory lambda runs only on the first access to viewModel, so the arguments bundle must
     * already be set; requireArguments throws if it is missing.
     */
    private val viewModel: StreamInfoBinder by viewModels {
        val builder = getComponent(ConfigProvider::class.java, this).provideConfig()
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getInitialArgsCompat(bundle) as Parcelable?
        } else {
            // Below API 33 the value is read by key, and any value that is not a BlogArgs becomes
            // null, which leads to the exception below.
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val blogArgs = parcelable as ArgsCommon.BlogArgs
        builder.blogArgs = blogArgs
        // blogArgs must be set on the builder before build(), because the built config is what the
        // DataSourceProvider is looked up with.
        val provider = getComponent(DataSourceProvider::class.java, builder.build()).provideItems()
        ViewModelFactory(provider)
    }

    private val viewImpl by viewBinding { StreamInfoPresenter(::binding) }

    private val binding by fragmentBinding(FragmentChannelBinding::bind)

    lateinit var activityLauncher: ActivityResultLauncher<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getInitialArgsCompat(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val blogArgs = parcelable as ArgsCommon.BlogArgs

        // Runs on every view creation, so a recreated view gets a new records fragment that
        // replaces whatever the container held.
        childFragmentManager.commit {
            val recordsFragment = TvRecordsFragment()
            recordsFragment.setInitialArgs(blogArgs)
            replace(R.id.records_container, recordsFragment)
        }

        // Listeners go on the activity's manager, not this fragment's, so results other screens
        // post there reach this fragment. Passing this ties each listener to this fragment's
        // lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener("follow", this) { _, _ ->
            viewModel.accept(StreamInfoIntent.Unsubscribe.Choose)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_positive_result_key_alert_dialog",
            this
        ) { _, _ ->
            viewModel.accept(StreamInfoIntent.Unsubscribe.Positive)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_negative_result_key_alert_dialog",
            this
        ) { _, _ ->
            viewModel.accept(StreamInfoIntent.Unsubscribe.Negative)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("RECORDS_FOCUS_ON_TOP", this) { _, _ ->
            viewModel.accept(StreamInfoIntent.RecordsFocusOnTop)
        }

        observe(viewModel.eventChannel, ChannelEventHandler(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<StreamInfoPresenter>

    override fun createView(): StreamInfoPresenter = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers through the activity's registry with a RequestPermission contract. The
        // callback ignores whether permission was granted and only refreshes the navigator.
        activityLauncher = registerForActivityResult(
            LaunchContract(),
            requireActivity().activityResultRegistry,
            { navigator.refresh() }
        )
    }

    companion object
}

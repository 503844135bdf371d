/*
 * Hosts the stream info screen. It builds the binder view model from a component configured with
 * the blog args found in its arguments, pairs it with a presenter over the view binding, and hands
 * both to BaseMviFragment. In onViewCreated it forwards fragment results from dialogs and other
 * screens on the activity's fragment manager into binder calls. It also turns each event from the
 * binder's eventChannel into a snackbar, a notification permission request or a fragment result
 * for the parent. The permission launcher is used by that event handler, so onCreate registers it
 * first.
 */
package blog.streaminfo

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.ui.findRootFragment
import app.mvi.BaseMviFragment
import app.mvi.MviView
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import blog.streaminfo.StreamInfoAction as StreamInfoActionHandler
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.flags.ChannelStateFlags
import app.viewbinding.viewBinding
import app.transition.bindFlow as observe
import app.mvi.ViewModelFactory
import app.viewmodel.viewLifecycleLazy
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showCheckSnackbar
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.vkplay.models.presentation.args.blog.ArgsCommon
import ui.holder.StreamInfoBinding as FragmentStreamInfoBinding
import app.streaminfo.ConfigProvider as StreamInfoEntryPoint
import app.streaminfo.DataSourceProvider as StreamInfoBinderEntryPoint

internal class StreamInfoFragment : BaseMviFragment<MviView<Model, StreamInfoStore.StreamInfoIntent>>(R.layout.fragment_stream_info) {

    lateinit var permissionManager: ChannelStateFlags

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Read from the fragment arguments on first access and then cached without synchronization; it
     * throws if the arguments lack the blog args.
     */
    private val initialArgs: ArgsCommon.BlogArgs by lazy(LazyThreadSafetyMode.NONE) {
        requireInitialArgs()
    }

    val binder: StreamInfoBinder by ViewModelLazy(
        StreamInfoBinder::class,
        { viewModelStore },
        {
            // This factory lambda runs only when the binder is first created in this fragment's
            // viewModelStore, so the arguments must already be set by then; later accesses reuse
            // the stored view model. The root fragment's entry point supplies the config builder.
            val componentBuilder = getEntryPoint(
                StreamInfoEntryPoint::class.java,
                findRootFragment()
            ).provideConfig()
            // The blog args go into the builder before build, so the built component, whose own
            // entry point then supplies the items for ViewModelFactory, is configured for this
            // blog.
            val component = componentBuilder.apply { blogArgs = requireInitialArgs() }.build()
            ViewModelFactory(
                getEntryPoint(StreamInfoBinderEntryPoint::class.java, component).provideItems()
            )
        }
    )

    val viewImpl: StreamInfoPresenter by viewLifecycleLazy {
        // Passing ::binding as a function reference lets the presenter read the current binding on
        // each call instead of holding one instance.
        StreamInfoPresenter(::binding, initialArgs)
    }

    private val binding by viewBinding(FragmentStreamInfoBinding::bind)

    override fun createBinder() = binder

    override fun createView() = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here, before the fragment is started, as the result API requires;
        // the launcher is bound to the activity's result registry and is launched later from the
        // event handler.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
            PermissionResultListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener is tied to this fragment's lifecycle, so results are delivered only while
        // it is started, and the listeners are removed when it is destroyed. Registering the same
        // key again replaces the earlier listener, so a recreated view does not stack duplicates.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "follow",
            this
        ) { _, result -> binder.onFollowResult(result) }
        // Confirming the unfollow dialog passes the localized you_unfollow text to the binder,
        // which decides what to do with it.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_positive_result_key_alert_dialog",
            this
        ) { _, _ -> binder.onStreamInfoAlertResult(getString(R.string.you_unfollow)) }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_negative_result_key_alert_dialog",
            this
        ) { _, _ -> }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "enable_notifications_positive_result_key_alert_dialog",
            this
        ) { _, _ -> binder.onEnableNotificationsAlertResult(true) }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "enable_notifications_negative_result_key_alert_dialog",
            this
        ) { _, _ -> binder.onEnableNotificationsAlertResult(false) }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_boxes_list",
            this
        ) { _, _ -> binder.onUpdateBoxesList() }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_stream_info",
            this
        ) { _, _ -> binder.onUpdateStreamInfo() }
        // Each event type is handled in place. The three Show cases resolve their description
        // against the current resources before showing a snackbar of the matching style.
        observe(binder.eventChannel) { label ->
            when (label) {
                is StreamInfoActionHandler.ShowError -> {
                    showErrorSnackbar(label.description.resolve(resources))
                }
                is StreamInfoActionHandler.ShowInfo -> {
                    showCheckSnackbar(label.description.resolve(resources))
                }
                is StreamInfoActionHandler.ShowSuccess -> {
                    showSuccessSnackbar(label.description.resolve(resources))
                }
                is StreamInfoActionHandler.Dismiss -> {
                    // The notification permission is requested only when it is currently denied,
                    // so an already granted permission causes no system prompt.
                    val isNotificationsDenied = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_DENIED

                    if (isNotificationsDenied) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
                is StreamInfoActionHandler.Idle -> {
                    // Idle tells the parent to remove this screen through the remove_stream
                    // result, which carries an empty bundle.
                    requireActivity().supportFragmentManager.setFragmentResult("remove_stream", Bundle.EMPTY)
                }
                is StreamInfoActionHandler.OpenStream -> {
                    // The same string is the result key and the bundle key under which the blog
                    // args to open are stored.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to label.blogArgs)
                    )
                }
                is StreamInfoActionHandler.Back -> {
                    // The new box is only announced in landscape
                    if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        val message = view.context.getString(R.string.you_have_new_box)
                        showSuccessSnackbar(message)
                    }
                }
                is StreamInfoActionHandler.ResetStream -> {
                    // The reset_channel result carries only a null value under its own key, so the
                    // key itself is the signal.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "reset_channel",
                        bundleOf("reset_channel" to null)
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun requireInitialArgs(): ArgsCommon.BlogArgs {
        val bundle = requireArguments()
        // From API 33 the typed getParcelable is used; older versions fall back to the deprecated
        // untyped call, which the suppression above covers.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
        } else {
            // The safe cast turns a value of another type into null, so in both branches missing
            // or mismatched args end up as null.
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        // Throws IllegalArgumentException with this message when the args are absent, so a
        // fragment created without BUNDLE_INITIAL_ARGS fails fast.
        return requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    companion object
}

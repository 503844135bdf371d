/*
 * Hosts a stream screen built on an MVI store: it reads `BlogArgs` from the fragment arguments,
 * builds a component from them, and takes a `SubscriptionDonatBinder` from that component through
 * a view-model factory. User and lifecycle events reach the store as actions sent through
 * `viewImpl.dispatch`, and results posted by other screens are turned into actions the same way.
 * Labels coming back from the binder go to `handle`, which shares links, shows snackbars, asks for
 * the notification permission, or posts fragment results to the parent or activity fragment
 * manager. The permission launcher is registered in `onCreate`, so it exists before any label can
 * ask for the permission.
 */
package live.boosty.presentation.stream.subscriptiondonat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy

import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.Binder
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observeLabels
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionDonatBinding

import delegates.viewBinding
import injection.componentHolder
import javax.inject.Inject
import live.boosty.SubscriptionDonatComponentImpl
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatBinderEntryPoint
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatBuilderEntryPoint
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore
import live.boosty.presentation.dashboard.recommended.depsOf
import live.boosty.presentation.dashboard.recommended.viewImpl
import live.boosty.presentation.stream.BlogArgs
import live.vkplay.app.R
import permissions.PermissionManager

class SubscriptionDonatFragment :
    MviFragment<SubscriptionDonatStore.Action>() {

    private val binding by viewBinding(FragmentSubscriptionDonatBinding::bind)

    /**
     * Resolved on first access, which needs the arguments to be set. From API 33 the typed
     * `getParcelable` is used; older versions use the deprecated untyped call and a safe cast. A
     * missing key or a value of another type both give null, and `requireNotNull` then throws
     * `IllegalArgumentException`.
     */
    private val initialArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", BlogArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? BlogArgs
        }
        requireNotNull(args) {
            "Fragment doesn't contain initial args"
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Assigned in `onCreate`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * The binder is kept in this fragment's `viewModelStore`, so it outlives configuration
     * changes. The factory lambda runs only when the store has no binder yet, and that first run
     * is also when `initialArgs` is read.
     */
    private val viewModel by ViewModelLazy(
        SubscriptionDonatBinder::class,
        { viewModelStore },
        {
            // Builds the screen component with the initial args and takes the binder provider from it
            val builder = depsOf(SubscriptionDonatBuilderEntryPoint::class.java, componentHolder(this)).componentBuilder()
            // The fragment's Hilt-style component levels and the initial args are combined into
            // one component. The binder provider is then taken from it, so the binder's
            // dependencies can see the args.
            val depsAndInitialArgs = SubscriptionDonatComponentImpl(
                builder.singletonComponent,
                builder.activityRetainedComponent,
                builder.activityComponent,
                builder.fragmentComponent,
                initialArgs,
            )
            val vm = depsOf(SubscriptionDonatBinderEntryPoint::class.java, depsAndInitialArgs).binderProvider()
            ViewModelFactory(vm)
        },
    )

    /**
     * A reference to `binding` is passed rather than its value, so the view implementation reads
     * the binding only when it needs it.
     */
    override val viewImpl: SubscriptionDonatViewImpl by viewImpl {
        SubscriptionDonatViewImpl(
            ::binding,
            initialArgs,
        )
    }

    /**
     * Gives the base class the binder created on demand by `viewModel`.
     */
    override fun getBinder(): Binder<SubscriptionDonatStore.Action> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback sends `NotificationPermissionGranted` only after the user grants the
        // permission. A refusal shows an info snackbar and sends nothing to the store.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry
        ) { isGranted: Boolean ->
            if (isGranted) {
                viewImpl.dispatch(SubscriptionDonatStore.Action.NotificationPermissionGranted)
            } else {
                SnackbarHelper.showInfo(
                    this,
                    requireContext().getString(R.string.error_permission),
                )
            }
        }
    }

    /**
     * `Reload` is sent on every resume, including when the user returns from another screen.
     */
    override fun onResume() {
        viewImpl.dispatch(SubscriptionDonatStore.Action.Reload)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("stream_play") { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.Close)
        }
        setFragmentResultListener("stream_pause") { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.Back)
        }
        setFragmentResultListener("stream_horizontal") { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.Dismiss)
        }
        setFragmentResultListener("stream_horizontal") { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.Tap)
        }
        // Listeners on the activity's fragment manager take this fragment as lifecycle owner.
        // Results are delivered only while the fragment is at least started, and the listener is
        // removed when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "follow",
            this
        ) { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.Reload)
        }
        // Results of the stream info alert dialog
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_positive_result_key_alert_dialog",
            this
        ) { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.ChatQuitAccept)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "stream_info_negative_result_key_alert_dialog",
            this
        ) { _, _ ->
            viewImpl.dispatch(SubscriptionDonatStore.Action.ChatQuitDecline)
        }
        // Each label emitted by the binder is passed to `handle`.
        observeLabels(this, viewModel.labels, ::handle)
    }

    private fun handle(label: SubscriptionDonatLabel) {
        when (label) {
            is SubscriptionDonatLabel.Share -> {
                val shareIntent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, label.url)
                    type = "text/plain"
                }
                // A chooser with no title is started for the plain-text share intent. The
                // `FLAG_ACTIVITY_SINGLE_TOP` flag is added to that chooser intent.
                startActivity(Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
            is SubscriptionDonatLabel.ShowInfoSnackbar -> SnackbarHelper.showInfo(this, label.text.asString(resources))
            is SubscriptionDonatLabel.ShowWarningSnackbar -> SnackbarHelper.showWarning(this, label.text.asString(resources))
            is SubscriptionDonatLabel.ShowErrorSnackbar -> SnackbarHelper.showError(this, label.text.asString(resources))
            is SubscriptionDonatLabel.ShowDescription -> {
                // Description results go to the parent fragment manager. Stream removal and
                // channel navigation go to the activity's fragment manager.
                parentFragmentManager.setFragmentResult(
                    "description",
                    bundleOf(
                        "description" to label.description
                    )
                )
            }
            is SubscriptionDonatLabel.DescriptionLoadError -> {
                parentFragmentManager.setFragmentResult(
                    "description_load_error",
                    bundleOf()
                )
            }
            is SubscriptionDonatLabel.RequestNotificationPermission -> {
                val required = Manifest.permission.POST_NOTIFICATIONS
                // The launcher is started only when the permission is currently denied. If it is
                // already granted, nothing is launched and `NotificationPermissionGranted` is not
                // sent.
                if (ContextCompat.checkSelfPermission(requireContext(), required) == PackageManager.PERMISSION_DENIED) {
                    requestPermissionLauncher.launch(required)
                }
            }
            is SubscriptionDonatLabel.RemoveStream -> {
                requireActivity().supportFragmentManager.setFragmentResult(
                    "remove_stream",
                    Bundle.EMPTY
                )
            }
            is SubscriptionDonatLabel.GoToChannel -> {
                requireActivity().supportFragmentManager.setFragmentResult(
                    "go_to_channel",
                    bundleOf("go_to_channel" to label.channel)
                )
            }
        }
    }

    companion object
}

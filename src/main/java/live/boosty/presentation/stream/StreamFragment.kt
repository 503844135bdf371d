/*
 * Runs a stream or record player screen. A view-model binder is built from an injected component
 * builder and the BlogArgs in the fragment arguments, and child fragments are placed into the
 * info, switch and disclaimer containers. Results from the option, block-channel and share dialogs
 * become store intents sent through viewImpl.dispatch. Labels from the binder become orientation
 * requests, fragment results, share intents, snackbars and player calls. Orientation has two
 * layers: a sensor listener that lifts the activity's orientation lock once the device pose
 * matches the player mode, and onConfigurationChanged, which dispatches SetFullScreen.
 */
package live.boosty.presentation.stream

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.config.ViewConfig
import com.dravotra.mvi.observe
import com.dravotra.mvitemplate.databinding.FragmentStreamBinding
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import ext.argsOld
import ext.findWindow
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.boosty.domain.stream.StreamComponentBuilder
import live.boosty.domain.stream.StreamEntryPoint
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.store.StreamStore
import live.boosty.domain.sollevel.SolleVel
import live.boosty.presentation.Screens
import live.boosty.presentation.agelimit.AgeLimitFragment
import live.boosty.presentation.common.alertdialog.content.AlertDialogType
import live.boosty.presentation.common.alertdialog.content.BlockChannelAlertDialogType
import live.boosty.presentation.common.chooseoption.content.OptionActions
import live.boosty.presentation.common.chooseoption.content.StreamActions
import live.boosty.presentation.dashboard.recentReleases.isInPip
import live.boosty.presentation.dashboard.recentReleases.isPortrait
import live.boosty.presentation.dashboard.recentReleases.navigate
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.boosty.presentation.stream.sharebottomsheetfragment.ShareActions
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionDonatFragment
import live.boosty.presentation.stream.pelreza.PelreZaArgs
import live.boosty.presentation.stream.pelreza.PelreZaFragment
import live.vkplay.app.R
import one.video.pip.PipManager
import pip.PipManagerRepository
import ui.WindowKeepAwakeManager
import util.closeDialog
import util.viewBinding

/**
 * The arguments bundle must hold BlogArgs under "BUNDLE_INITIAL_ARGS". Otherwise every read of
 * blogArgs throws IllegalArgumentException with the given message.
 */
@SuppressLint("SourceLockedOrientationActivity")
@AndroidEntryPoint
class StreamFragment : MviFragment<StreamState>() {

    /**
     * Built once, on first access, from the attached activity, which must be an AppCompatActivity
     * or the cast throws. The NONE lazy mode has no locking, so first access must stay on one
     * thread; onCreate reads it first, on the main thread.
     */
    private val pipManager: PipManager by lazy(LazyThreadSafetyMode.NONE) {
        PipManager(requireActivity() as AppCompatActivity, StreamPipListener(this))
    }

    /**
     * Assigned in onCreate and used by onViewCreated, onStop and the FullScreen label, which all
     * run later in the fragment lifecycle.
     */
    private lateinit var orientationEventListener: OrientationEventListener

    override val viewConfig: ViewConfig = ViewConfig.Colored(R.color.black, 2)

    /**
     * Scoped to the fragment's viewModelStore, so the factory lambda runs only when no retained
     * binder exists yet. After recreation the stored binder is reused and the factory does not run
     * again.
     */
    override val binder: StreamBinder by ViewModelLazy(
        StreamBinder::class,
        { viewModelStore },
        {
            // The orientation passed here is the one at the moment the binder is first created,
            // not updated on later rotations.
            val component = componentBuilder
                .blogArgs(blogArgs)
                .orientationArgs(OrientationArgs(isPortrait = resources.isPortrait))
                .build()
            ViewModelFactory(EntryPoints.get(component, StreamEntryPoint::class.java).binderProvider())
        }
    )

    val binding: FragmentStreamBinding by viewBinding(FragmentStreamBinding::bind)

    @Inject
    lateinit var solleVel: SolleVel

    /**
     * viewImpl gets a lambda rather than a binding, so each of its reads sees the binding of the
     * current view.
     */
    override val viewImpl: StreamViewImpl by viewProperty { StreamViewImpl({ binding }, blogArgs, this) }

    @Inject
    lateinit var pipManagerRepository: PipManagerRepository

    @Inject
    lateinit var componentBuilder: StreamComponentBuilder

    /**
     * Holds the last orientation seen by onConfigurationChanged, so SetFullScreen goes out only on
     * a real change. For example, a first landscape change dispatches SetFullScreen(true), and a
     * second landscape configuration dispatches nothing.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Starts enabled, and the FullScreen label sets isEnabled to the fullscreen flag. While
     * disabled, back presses pass to other dispatcher callbacks instead of viewImpl.back.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewImpl.back()
        }
    }

    private var isPaused = false

    /**
     * Read from the arguments on every access; nothing is cached.
     */
    private val blogArgs: BlogArgs
        get() = requireNotNull(requireArguments().parcelableOf<BlogArgs>("BUNDLE_INITIAL_ARGS")) {
            "Fragment doesn't contain initial args"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lock is applied only on first creation, so a recreated fragment keeps whatever
        // orientation the activity already requests.
        if (savedInstanceState == null) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        // Publishes this fragment's manager so the VideoLoaded label can later fetch it back from
        // the shared repository.
        pipManagerRepository.pipManager = pipManager
        solleVel.getTheme.value
        orientationEventListener = object : OrientationEventListener(context) {
            // Pending direction for the debounce: -1 means none, 1 means portrait and 0 means
            // landscape.
            var previous = -1
            override fun onOrientationChanged(orientation: Int) {
                // Once FULL_USER has been requested, the listener does no further work.
                if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_FULL_USER) {
                    return
                }
                val streamBinding = binding
                // Rotation counts as allowed only when system auto-rotate is on, the activity is
                // not LOCKED, the stream view is visible and syreVan is not. With the check above,
                // this means a request such as PORTRAIT or SENSOR_LANDSCAPE.
                val isScreenRotationEnabled = Settings.System.getInt(requireActivity().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1 &&
                        requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LOCKED &&
                        streamBinding.stream.visibility == View.VISIBLE &&
                        streamBinding.syreVan.visibility != View.VISIBLE
                // True when the configuration is portrait and the angle is under 20, over 340 or
                // within 160..200. For example, 10 gives true and 90 gives false.
                // ORIENTATION_UNKNOWN (-1) is under 20, so it also counts as a portrait pose.
                val needSwitchPortrait =
                    !((orientation <= 340 && orientation >= 20 && orientation !in 160..200) || resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
                // True when the angle is within 20 degrees of 90 or 270 and the configuration is
                // already landscape. For example, 265 gives true, while 45 matches neither pose.
                val needSwitchLandscape =
                    (orientation in 250..290 || orientation in 70..110) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // A landscape pose acts only when the stream view's d0 is true, and a portrait
                // pose only when it is false.
                if (((needSwitchLandscape && streamBinding.stream.d0) || (needSwitchPortrait && !streamBinding.stream.d0)) && isScreenRotationEnabled) {
                    // Releases the orientation lock once the device keeps matching the player mode after a short delay
                    lifecycleScope.launch {
                        // Only the first matching event records a direction, and every event
                        // launches its own coroutine. Example: portrait events at 0 and 50 ms both
                        // see previous == 1 after their delays. The first resets it to -1 and
                        // unlocks; the second then finds -1, which does not match, and does
                        // nothing.
                        if (previous == -1) {
                            previous = if (needSwitchPortrait) 1 else 0
                        }
                        delay(300)
                        if (previous == (if (needSwitchPortrait) 1 else 0)) {
                            previous = -1
                            // Checked again after the delay so that a LOCKED request made in the
                            // meantime is not overridden.
                            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled on every new view; onStop disables it again.
        orientationEventListener.enable()
        // Child fragments are added only on first creation. After recreation the child manager
        // restores them itself, and the store gets Restore instead.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    R.id.info_container,
                    SubscriptionDonatFragment().argsOld(args = blogArgs),
                    null
                )
                replace(
                    R.id.switch_container,
                    PelreZaFragment().argsOld(
                        args = blogArgs.run {
                            PelreZaArgs(blogUrl, false, isRecord, selectedRecordsTab)
                        }
                    ),
                    null
                )
                replace(
                    R.id.disclaimer_container,
                    AgeLimitFragment().argsOld(args = blogArgs),
                    null
                )
            }
        } else {
            viewImpl.dispatch(StreamStore.Intent.Restore)
        }
        // Each dialog puts its parcel under the same key as the request key. A missing parcel
        // makes requireNotNull throw, and the dialog is closed before the action is handled.
        setFragmentResultListener("STREAM_OPTIONS_WITH_ICON_RESULT_KEY") { key, args ->
            binder.router.closeDialog()
            when (requireNotNull(args.parcelableOf<OptionActions>(key))) {
                StreamActions.Report -> {
                    binder.router.navigate(
                        Screens.ReportReasonAlertDialog("STREAM_REPORT_REASON_DIALOG_POSITIVE_KEY")
                    )
                }
                StreamActions.Block -> {
                    binder.router.navigate(
                        Screens.AlertDialog(
                            BlockChannelAlertDialogType(
                                blogArgs.blogUrl,
                                "block_channel_negative_result_key_alert_dialog",
                                "block_channel_positive_result_key_alert_dialog"
                            )
                        )
                    )
                }
                StreamActions.Unblock -> {
                    viewImpl.dispatch(StreamStore.Intent.Unblock)
                }
                // Both cancel variants track the localized cancel label with false.
                StreamActions.Cancel, OptionActions.Cancel -> {
                    viewImpl.dispatch(StreamStore.Intent.TrackOption(viewImpl.context.getString(R.string.do_cancel), false))
                }
                else -> {}
            }
        }
        // The success message is formatted with the blog URL before BlockChannel is dispatched.
        // Any other alert type only closes the dialog.
        setFragmentResultListener("block_channel_positive_result_key_alert_dialog") { key, args ->
            binder.router.closeDialog()
            when (args.parcelableOf<AlertDialogType>(key)) {
                is BlockChannelAlertDialogType -> {
                    val message = viewImpl.context.getString(R.string.blog_blocked, viewImpl.blogArgs.blogUrl)
                    viewImpl.dispatch(StreamStore.Intent.BlockChannel(message))
                }
                else -> {}
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("STREAM_REPORT_REASON_DIALOG_POSITIVE_KEY", this) { _, _ -> }
        setFragmentResultListener("block_channel_negative_result_key_alert_dialog") { _, _ ->
            binder.router.closeDialog()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("hide_chat", this) { _, _ -> }
        // SHARE passes the blog URL; HOST and UNHOST also pass a message formatted with the
        // display name the label carries.
        setFragmentResultListener("SHARE_RESULT_KEY") { key: String, args: Bundle ->
            when (val action = requireNotNull(args.parcelableOf<ShareActions>(key))) {
                ShareActions.SHARE -> viewImpl.dispatch(StreamStore.Intent.Share(viewImpl.blogArgs.blogUrl))
                is ShareActions.HOST -> {
                    val message = viewImpl.context.getString(R.string.host_success, action.displayName)
                    viewImpl.dispatch(StreamStore.Intent.Host(viewImpl.blogArgs.blogUrl, message))
                }
                is ShareActions.UNHOST -> {
                    val message = viewImpl.context.getString(R.string.unhost_success, action.displayName)
                    viewImpl.dispatch(StreamStore.Intent.Unhost(viewImpl.blogArgs.blogUrl, message))
                }
                else -> {}
            }
        }
        // Labels are collected through the mvi observe helper for as long as it keeps this
        // observer active.
        observe(binder.labels) { label ->
            when (label) {
                is StreamLabel.HideKeyboard -> setFragmentResult("hide_keyboard", Bundle.EMPTY)
                is StreamLabel.HideSmiles -> setFragmentResult("hide_smiles", Bundle.EMPTY)
                is StreamLabel.StreamPlay -> {
                    childFragmentManager.setFragmentResult("stream_play", Bundle.EMPTY)
                }
                is StreamLabel.StreamPause -> {
                    childFragmentManager.setFragmentResult("stream_pause", Bundle.EMPTY)
                }
                is StreamLabel.Vertical -> {
                    // Only acts when the screen is not already portrait: the children are notified
                    // first, then portrait is forced.
                    if (!resources.isPortrait) {
                        childFragmentManager.setFragmentResult("stream_vertical", Bundle.EMPTY)
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                is StreamLabel.Horizontal -> {
                    childFragmentManager.setFragmentResult("stream_horizontal", Bundle.EMPTY)
                    // SENSOR_LANDSCAPE lets the sensor choose between the two landscape
                    // directions.
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                is StreamLabel.ResetOrientation -> {
                    // Only a LOCKED request is lifted; any other requested orientation stays as it
                    // is.
                    if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                }
                is StreamLabel.Share -> {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, label.text)
                        type = "text/plain"
                    }
                    // The chooser has no title, and FLAG_ACTIVITY_SINGLE_TOP is added before it
                    // starts.
                    Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).also(::startActivity)
                }
                is StreamLabel.Pip -> {
                    // A disabled Pip label does nothing. An enabled one asks listeners to hide the
                    // bottom sheet and turns the repository's pip flag off.
                    if (label.enabled) {
                        binding.stream.playerControl.b()
                        setFragmentResult("hide_bottom_sheet", Bundle())
                        pipManagerRepository.isEnabled = false
                    }
                }
                is StreamLabel.ErrorSnackbar -> {
                    SnackbarHelper.showError(this, label.message.toString(resources))
                }
                is StreamLabel.InfoSnackbar -> {
                    SnackbarHelper.showInfo(this, label.message.toString(resources))
                }
                is StreamLabel.VideoLoaded -> {
                    val videoObject = label.videoObject
                    val bindingProvider = viewImpl.bindingProvider
                    // The video object goes to the stream view unless playerControl.c() returns
                    // true while the label's flag is false.
                    if (!bindingProvider().stream.playerControl.c() || label.flag) {
                        bindingProvider().stream.f(videoObject)
                    }
                    val position = label.position
                    // The position is in seconds and is applied only to records. For example, 75
                    // becomes 75000 ms.
                    if (position != null && viewImpl.blogArgs.isRecord) {
                        bindingProvider().stream.playerControl.e(position * 1000L)
                    }
                    // Turns the flag back on that onStop and the Pip label turn off.
                    pipManagerRepository.isEnabled = true
                    if (one.video.pip.b_2.a(binding.isInPip)) {
                        // Moves the picture-in-picture manager over to the current player
                        val manager = pipManagerRepository.pipManager
                        if (manager != null) {
                            val player = binding.stream.player
                            // Nothing changes when the manager already holds this player.
                            // Otherwise the shared listener is given to F on the old player and to
                            // B on the new one.
                            if (manager.c != player) {
                                val previousPlayer = manager.c
                                val listener = manager.e
                                if (previousPlayer != null) {
                                    (previousPlayer as one.video.player.a_2).F(listener)
                                }
                                manager.c = player
                                manager.f.a = player
                                val activity = manager.a
                                val isInPictureInPictureMode = activity.isInPictureInPictureMode
                                val paramsFactory = manager.d
                                // Params are rebuilt from the new player only while the activity
                                // is in picture-in-picture mode. setPictureInPictureParams is
                                // applied only in that mode.
                                if (isInPictureInPictureMode && manager.g == null) {
                                    manager.c?.let { manager.b(paramsFactory.a(it)) }
                                }
                                manager.c?.let { (it as one.video.player.a_2).B(listener) }
                                if (activity.isInPictureInPictureMode) {
                                    manager.c?.let { activity.setPictureInPictureParams(manager.a(paramsFactory.a(it))) }
                                }
                            }
                        }
                    }
                }
                is StreamLabel.VideoChanged -> {
                    viewImpl.bindingProvider().stream.f(label.videoObject)
                }
                is StreamLabel.PauseVideo -> {
                    viewImpl.bindingProvider().stream.playerControl.b()
                }
                is StreamLabel.FullScreen -> {
                    // If playerControl.a() is true and fullscreen is on, the lock is lifted to
                    // FULL_USER and the sensor listener, disabled by onStop, is enabled again.
                    val isFullscreenEnabled = label.isFullScreen
                    backPressedCallback.isEnabled = isFullscreenEnabled
                    val isTransmission = binding.stream.playerControl.a()
                    if (isTransmission && isFullscreenEnabled) {
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                        orientationEventListener.enable()
                    }
                }
                is StreamLabel.GoToChannel -> {
                    // Sends the blog to activity-level listeners, under "go_to_channel" as both
                    // the request key and the bundle key.
                    requireActivity().supportFragmentManager.setFragmentResult("go_to_channel", bundleOf("go_to_channel" to label.blog))
                }
                StreamLabel.RemoveStream -> {
                    requireActivity().supportFragmentManager.setFragmentResult("remove_stream", Bundle.EMPTY)
                }
            }
        }
        // Given as a lambda, so the stream view asks for the child manager only when it needs one.
        binding.stream.setFragmentManagerProvider {
            childFragmentManager
        }
        // The keep-awake manager works on the activity's window.
        binding.stream.setKeepAwakeManager(WindowKeepAwakeManager(requireActivity().window))
    }

    override fun onDestroyView() {
        val stream = binding.stream
        stream.b.d()
        stream.c.d()
        // In landscape, portrait is requested first and then LOCKED, which freezes the rotation
        // that is current at that point. This runs before super.onDestroyView while the binding is
        // still valid.
        if (!resources.isPortrait) {
            val activity = requireActivity()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).e()
        }
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(newConfig) {
            // Inside with, the bare orientation is newConfig.orientation; the qualified name is
            // the fragment field.
            if (orientation != this@StreamFragment.orientation) {
                this@StreamFragment.orientation = orientation
                viewImpl.dispatch(StreamStore.Intent.SetFullScreen(orientation == Configuration.ORIENTATION_LANDSCAPE))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.stream.playerControl.d()
        // The Started event is dispatched before the Start intent, and focus is cleared from the
        // window's focused view in between.
        viewImpl.dispatch(StreamStore.Intent.HandleEvent(StreamEvent.Started))
        findWindow()?.currentFocus?.clearFocus()
        viewImpl.dispatch(StreamStore.Intent.Start)
    }

    override fun onStop() {
        // The playback values are read before super.onStop while the view still exists. The player
        // can be null, so the second value may be null.
        viewImpl.dispatch(
            StreamStore.Intent.SavePlayback(binding.stream.playerControl.f(), binding.stream.player?.h())
        )
        isPaused = true
        // Sensor callbacks and picture-in-picture are turned off while the fragment is not
        // visible.
        orientationEventListener.disable()
        pipManagerRepository.isEnabled = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    companion object
}

/**
 * reified gives T::class.java for the typed getParcelable on API 33 and higher. Below API 33 the
 * deprecated overload is used with a safe cast, so a parcel of another type yields null instead of
 * throwing.
 */
private inline fun <reified T : Parcelable> Bundle.parcelableOf(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

/*
 * Hosts the player screen of a blog stream, record or moment. It builds its MVI binder and
 * presenter from the blog args in its arguments bundle, adds the info, switch and age-limit child
 * fragments, and sends fragment results and store labels to small handler objects. Configuration
 * changes and an orientation listener keep the store's fullscreen state in line with how the
 * device is held. When a StreamService binds, the connection gives the service the fragment's
 * player, content, media session and cast callbacks. It also hands the player manager a release
 * action, which onPause runs while the manager is inactive.
 */
package app.stream.handlers

import androidx.appcompat.app.AppCompatActivity as HostActivity
import android.app.Service
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewLazy
import com.google.android.gms.cast.framework.CastContext
import castevents.CastEvents
import castmedia.CastMediaInfo
import castsupport.DefaultCastHelper
import content.ContentType
import android.content.Context as HostContext
import app.di4.BlogArgsBuilder
import streamwatch.RetrySource
import stream.agelimit.AgeLimitFragment
import app.binding.notNullApply
import androidx.fragment.app.setFragmentResultListener
import app.viewbinding.viewBinding
import app.transition.bindFlow as bindOnUi
import app.ui.FragmentArgsKt.setInitialArgs
import app.ui.findWindow
import holders.CastHelperHolder
import blog.streaminfo.StreamInfoFragment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.databinding.StreamLayoutBinding
import live.vkplay.stream.domain.stream.service.StreamInfoCallback
import live.vkplay.stream.domain.stream.service.StreamService
import live.sollevel.stream.domain.stream.store.StreamStore
import logging.ThrowableLogger
import mapping.PlaybackMapper
import playeractions.PlayerAction
import app.cast2.CastController
import app.ui.MiscUtilsKt
import com.google.android.gms.common.GoogleApiAvailability
import streaming.PlayerStateObserver
import app.streamservice.StreamViewingTracker
import playback.PlayStreamArgs as StreamSource
import app.pelreza.PelreZaFragment
import timecode.OwnerTimeCode

/**
 * The injectable base takes its binder from createBinder and its view from createView, both lazily
 * built below.
 */
class StreamFragment : InjectableFragment<StreamPresenter>() {
    /**
     * Read by ServiceBoundCallback when the service binds; if it is still null then, the callback
     * only logs an error.
     */
    var streamSettings: StreamSource? = null
    /**
     * Passed to the service's media session setup when the service binds; null is passed through
     * as is.
     */
    var logoBitmap: Bitmap? = null

    /**
     * Cleared in onStart and set in onPause, but only while a view binding exists.
     */
    var isStopped = false
    /**
     * Must be injected before onCreate, which calls showOverlay on it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerManagerRepository: CastController

    /** The player manager as the presenter reads it. */
    val playerManager: CastController
        get() = playerManagerRepository
    /**
     * Holds the ReleaseServiceAction of the current binder; onPause runs it while the player
     * manager is inactive, and a service disconnect clears it.
     */
    var onServiceConnected: (() -> Unit)? = null
    /**
     * Holds the ServiceBoundCallback of the current binder; the connection runs it right after
     * creating it.
     */
    var onServiceReady: (() -> Unit)? = null

    lateinit var firebaseLogger: ThrowableLogger

    lateinit var componentBuilder: BlogArgsBuilder

    /**
     * Last seen configuration orientation, so SetIsFullScreen is sent only when the orientation
     * really changes.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Created in onCreate, enabled in onViewCreated and onResume, disabled in onPause.
     */
    lateinit var orientationEventListener: OrientationEventListener

    /**
     * The factory runs on first access. It writes the blog args and a landscape flag into the
     * builder before build, so the component reflects the orientation at that moment.
     */
    val viewModel: StreamBinder by viewModels {
        componentBuilder.blogArgs = requireArguments().requireParcelable("BUNDLE_INITIAL_ARGS")
        componentBuilder.enabled = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ViewModelFactory(EntryPoints.get(componentBuilder.build(), RetrySource::class.java).streamBinderProvider())
    }

    val viewImpl: StreamPresenter by viewLazy {
        // The presenter gets a reference to the binding property rather than its value, so it
        // always reads the current binding, which is null outside the view lifecycle.
        StreamPresenter(::binding, requireArguments().requireParcelable("BUNDLE_INITIAL_ARGS"), fragment = this)
    }

    val binding: StreamLayoutBinding? by viewBinding(StreamLayoutBinding::bind)

    /** The view binding as the generated property reference reads it. */
    fun getBinding2(): StreamLayoutBinding? = binding

    /** The MVI view as the label handler reads it. */
    fun getMviView(): StreamPresenter = viewImpl

    /** Picture-in-picture as the label handler drives it: the player manager repository holds the PiP controller. */
    fun getPipController(): CastController = playerManagerRepository

    /** The stream service connection, for binding the service from the label handler. */
    fun getServiceConnection(): ServiceConnection = serviceConnection

    /** The bound stream service, or null while none is connected. */
    fun getBoundService(): StreamService? = serviceConnection.service

    /**
     * Enabled by the store's ChangeEnabledBack label; a back press then goes to the presenter (fullscreen player
     * minimised or the stream closed), otherwise the activity handles it.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = viewImpl.navigateBack()
    }

    override fun createBinder() = viewModel

    override fun createView() = viewImpl

    // Reads the initial blog args and fails when they are absent
    private fun Bundle.requireParcelable(key: String): ArgsCommon.BlogArgs {
        // From API 33 the typed getParcelable is used. Older versions fall back to the untyped
        // call with a safe cast, so a value of another type becomes null and requireNotNull then
        // throws IllegalArgumentException.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, ArgsCommon.BlogArgs::class.java)
        } else {
            getParcelable<Parcelable>(key) as? ArgsCommon.BlogArgs
        }
        return requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay rect spans the full screen width with a 16:9 height. For example, a width of
        // 1080 gives 1080 * 9 / 16 = 607.5, which toInt truncates to 607.
        playerManagerRepository.showOverlay(
            requireActivity() as HostActivity,
            Rect(
                0,
                0,
                resources.displayMetrics.widthPixels,
                (requireContext().resources.displayMetrics.widthPixels * 9f / 16).toInt()
            )
        )
        // The context is non-null here because the fragment is attached before onCreate; the cast
        // would throw otherwise.
        orientationEventListener = FullscreenOrientationListener(this, context as HostContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation
            viewImpl.dispatchEvent(
                StreamStore.ViewEvent.ControlEvent.SetIsFullScreen(
                    isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resync with the real configuration, so that a later onConfigurationChanged compares
        // against the orientation the view was created in.
        orientation = resources.configuration.orientation
        orientationEventListener.enable()
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed; it
        // starts disabled until a label enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Only on first creation: after a restore, the child fragment manager recreates these
        // three children itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            childFragmentManager
                .commit(allowStateLoss = false) {
                    add(
                        R.id.info_container,
                        StreamInfoFragment().also {
                            setInitialArgs(
                                it,
                                requireArguments().requireParcelable("BUNDLE_INITIAL_ARGS")
                            )
                        },
                    )
                    add(
                        R.id.switch_container,
                        PelreZaFragment().also {
                            setInitialArgs(it, requireArguments().requireParcelable("BUNDLE_INITIAL_ARGS"))
                        },
                    )
                    add(
                        R.id.disclaimer_container,
                        AgeLimitFragment().also {
                            setInitialArgs(it, requireArguments().requireParcelable("BUNDLE_INITIAL_ARGS"))
                        },
                    )
                }
        }

        // Each result creates a new handler that receives this fragment; the listeners live on the
        // fragment's parent manager.
        setFragmentResultListener("STREAM_OPTIONS_WITH_ICON_RESULT_KEY") { key, bundle -> OptionActionsHandler(this).invoke(key, bundle) }

        setFragmentResultListener("block_channel_positive_result_key_alert_dialog") { key, bundle -> HideChannelResultHandler(this).invoke(key, bundle) }

        // The report dialog posts to the activity's fragment manager, so the listener is
        // registered there and tied to this fragment's lifecycle. It first leaves any dialogs,
        // then tells the store the report was sent.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("STREAM_REPORT_REASON_DIALOG_POSITIVE_KEY", this) { _, _ ->
                MiscUtilsKt.navigateBackToNonDialog(createBinder().navigator)
                viewImpl.dispatchEvent(StreamStore.ViewEvent.ControlEvent.SendReport(getString(R.string.report_sent)))
            }

        setFragmentResultListener("block_channel_negative_result_key_alert_dialog") { key, bundle -> EmptyResultHandler(this).invoke(key, bundle) }

        setFragmentResultListener("SHARE_RESULT_KEY") { key, bundle -> ShareActionsHandler(this).invoke(key, bundle) }

        // Every label from the binder is handled on the UI by a fresh StreamLabelHandler.
        bindOnUi(viewModel.labelChannel) { label -> StreamLabelHandler(this).invoke(label) }

        binding?.let {
            it.playerControls.apply {
                setVkLogoHandler(StreamVkLogoHandler)
                // The cast route button stays disabled until ServiceBoundCallback enables it after
                // the service binds.
                mediaRouteButton.isEnabled = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        binding?.let {
            // Re-enables the listener that onPause disabled; it only runs while the view exists.
            orientationEventListener.enable()
            val player = it.stream.player
            if (player?.isPlaying == true) {
                playerManagerRepository.setMuted(true)
            }
        }
        // Tells the store about the lifecycle change even when there is no view.
        viewImpl.dispatchEvent(
            StreamStore.ViewEvent.PlayerActionEvent(PlayerAction.LifecycleChanged)
        )
        // Drops focus from whatever view holds it in the window, if any.
        findWindow()?.currentFocus?.clearFocus()
    }

    override fun onPause() {
        // Read before anything else in onPause so the decision about releasing the service
        // reflects the state on entry.
        val wasActive = playerManagerRepository.isActive()
        if (binding != null) {
            isStopped = true
            orientationEventListener.disable()
            playerManagerRepository.setMuted(false)
        }
        // While the controller was not active (no stream playing on the screen), the bound service's
        // player is released and its foreground notification removed.
        if (!wasActive) {
            onServiceConnected?.invoke()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Without a bound service nobody else keeps playing, so stop the local player
        if (serviceConnection.service == null) {
            binding?.stream?.player?.stop()
        }
        requireActivity().apply {
            // Gives rotation back to the user and shows the system bars again, undoing any
            // fullscreen lock. FULL_USER is also the value at which FullscreenOrientationListener
            // stops reacting.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            val window = window
            val decorView = window.decorView
            WindowCompat.getInsetsController(window, decorView)
                .show(WindowInsetsCompat.Type.systemBars())
        }
        super.onDestroyView()
    }

    /**
     * Watches the device angle and, when it disagrees with the screen orientation, launches
     * OrientationResetCoroutine with itself and the fragment.
     */
    class FullscreenOrientationListener(
        private val fragment: StreamFragment,
        context: HostContext
    ) : OrientationEventListener(context) {

        /**
         * Starts as ORIENTATION_UNKNOWN; this listener passes itself to OrientationResetCoroutine.
         */
        var lastOrientation = OrientationEventListener.ORIENTATION_UNKNOWN

        override fun onOrientationChanged(orientation: Int) {
            // Acts only while the activity has requested an orientation other than FULL_USER, for
            // example a fullscreen lock.
            if (fragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_FULL_USER) {
                return
            }
            fragment.binding.notNullApply {
                // ACCELEROMETER_ROTATION reads 1 when auto-rotate is on; a missing setting
                // defaults to 0, which means off.
                val isAutoRotationEnabled =
                    Settings.System.getInt(fragment.requireActivity().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
                val isFreeMode =
                    isAutoRotationEnabled && fragment.requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LOCKED
                // Device held upright or upside down while the screen is in portrait
                val revertToPortrait = orientation !in 20..340
                // For example, an angle of 10 falls outside 20..340 and counts as upright, while
                // 180 falls in 160..200 and counts as upside down.
                val rotateToPortrait = orientation in 160..200
                val needToResetOrientation =
                    (revertToPortrait || rotateToPortrait) && fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

                // Device held sideways while the screen is in landscape
                val rotateToLandscapeLeft = orientation in 250..290
                // Both bands lie within 20 degrees of 270 and 90, the two sideways holds.
                val rotateToLandscapeRight = orientation in 70..110
                val needToRotateLandscape =
                    (rotateToLandscapeLeft || rotateToLandscapeRight) && fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.viewImpl.isFullscreen
                // Landscape resets need fullscreen, portrait resets need non-fullscreen, and both
                // need free mode. For example, angle 180 with a portrait screen, no fullscreen,
                // auto-rotate on and no lock launches with needToResetOrientation true.
                if ((needToRotateLandscape || (needToResetOrientation && !fragment.viewImpl.isFullscreen)) && isFreeMode) {
                    // Each qualifying angle callback launches its own coroutine in the fragment's
                    // lifecycle scope, which cancels them when the fragment is destroyed.
                    fragment.lifecycleScope.launch {
                        OrientationResetCoroutine(this@FullscreenOrientationListener, needToResetOrientation, fragment)()
                    }
                }
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {

        // Non-null only between connect and disconnect; onDestroyView relies on this to decide
        // whether to stop the local player.
        var service: StreamService? = null

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            // The cast throws ClassCastException if the service returns a different binder type.
            binder as StreamService.StreamBinder
            // The release action is stored and registered with the player manager, then the ready
            // callback runs. The service field is set only afterwards, so getBoundService still
            // returns the earlier value while the callback runs.
            ReleaseServiceAction(binder).also {
                onServiceConnected = it
                onServiceReady = ServiceBoundCallback(this@StreamFragment, binder)
                playerManagerRepository.add(onServiceConnected)
                onServiceReady?.invoke()
            }
            this.service = binder.service
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // The player manager is given null, so it no longer holds the release action of the
            // gone service.
            onServiceConnected = null
            playerManagerRepository.add(null)
            this.service = null
        }
    }

    /**
     * Releases the service's player, gives up its audio focus and removes its foreground
     * notification.
     */
    private class ReleaseServiceAction(
        private val binder: StreamService.StreamBinder,
    ) : () -> Unit {

        override fun invoke() {
            binder.service.player?.release()
            binder.service.audioManager?.abandonAudioFocus(binder.service.audioFocusListener)
            binder.service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        }
    }

    /**
     * Moves playback of the fragment's content into the bound service: the player, media session,
     * cast setup and viewing tracking.
     */
    private class ServiceBoundCallback(
        private val fragment: StreamFragment,
        private val binder: StreamService.StreamBinder,
    ) : () -> Unit {

        override fun invoke() {
            fragment.binding?.playerControls?.mediaRouteButton?.isEnabled = true
            val streamSettings = fragment.streamSettings
            val context = fragment.activity
            // Needs both the stream args and an attached activity; otherwise only the error log in
            // the else branch runs.
            if (streamSettings != null && context != null) {
                val player = fragment.binding?.stream?.player
                val bitmap = fragment.logoBitmap
                val activityClass = context.javaClass
                val service = binder.service

                // Register the service for cast events when casting is available
                if (CastContext.getSharedInstance() != null) {
                    val mediaRouteCallbacks = CastEvents.mediaRouteCallbacks
                    // Removing before adding keeps one registration per callback even when the
                    // service is bound again.
                    mediaRouteCallbacks.remove(service.mediaRouteCallback)
                    mediaRouteCallbacks.add(service.mediaRouteCallback)
                    val routeState = CastEvents.routeState
                    // Replays a non-zero current route state so the registered callbacks learn it
                    // right away.
                    if (routeState != 0) {
                        CastEvents.notifyRouteState(routeState)
                    }
                    val castActionCallbacks = CastEvents.castActionCallbacks
                    castActionCallbacks.remove(service.castCallback)
                    castActionCallbacks.add(service.castCallback)
                    val applicationContext = service.applicationContext
                    // A result of 0 (ConnectionResult.SUCCESS) means Play services are usable. The
                    // single DefaultCastHelper is then created on first need and shared through
                    // CastHelperHolder.
                    service.castHelper =
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext.applicationContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                            if (CastHelperHolder.instance == null) {
                                CastHelperHolder.instance = DefaultCastHelper(applicationContext)
                            }
                            CastHelperHolder.instance
                        } else {
                            null
                        }
                }

                // True when the service already plays on this fragment's player view.
                val isSamePlayer = service.player == player
                val type = streamSettings.type
                val record = streamSettings.record
                if (!isSamePlayer) {
                    // Carry the saved position of the same record over to the new player
                    if (type == ContentType.RECORD && record != null && record.serverId == service.streamKey && service.streamKey.isNotEmpty()) {
                        if (record.timeCode?.ownerTimeCode != OwnerTimeCode.DEEPLINK) {
                            val position = service.playbackPosition
                            if (position != null) {
                                val longValue = position.toLong()
                                player?.seekTo(longValue)
                            }
                        }
                    }
                    // The service's old player is stopped and released before the fragment's
                    // player replaces it.
                    service.player?.stop()
                    service.player?.release()
                }
                // Cleared whether or not it was used, so a later bind cannot seek to a stale
                // position.
                service.playbackPosition = null

                val blog = streamSettings.blog
                val moment = streamSettings.moment
                // Computed before the service fields are overwritten below. For example, equal
                // stream ids give false, and a connected cast session then skips reloading the
                // media.
                val isNewContent = when (type) {
                    ContentType.STREAM -> blog.stream?.id != service.blog?.stream?.id
                    ContentType.RECORD -> record?.id != service.record?.id
                    ContentType.MOMENT -> moment?.serverId != service.moment?.serverId
                }
                service.activityClass = activityClass
                service.player = player
                if (player != null) {
                    player.setPlaybackMode(
                        when (type) {
                            // Moments use playback mode 2, and every other type uses 1.
                            ContentType.MOMENT -> 2
                            else -> 1
                        }
                    )
                }

                val title = blog.owner.displayName
                val stream = blog.stream
                val category = when (type) {
                    ContentType.STREAM -> stream?.category?.title
                    ContentType.RECORD -> record?.category?.title
                    ContentType.MOMENT -> moment?.category?.title
                }
                service.setupMediaSession(bitmap, title, category)
                service.blog = blog
                service.record = record
                service.moment = moment
                service.contentType = type
                // Empty for live streams, otherwise the server id or empty. A later bind compares
                // this key to decide whether to carry a record's position over.
                service.streamKey = when (type) {
                    ContentType.STREAM -> ""
                    ContentType.RECORD -> record?.serverId ?: ""
                    ContentType.MOMENT -> moment?.serverId ?: ""
                }
                // Called only after all content fields are set, so the service sees the complete
                // new content.
                service.onContentChanged()

                val castHelper = service.castHelper
                // While a cast session is connected the service is not moved to the foreground. A
                // helper of another type would make the cast throw.
                if (castHelper == null || (castHelper as DefaultCastHelper).session?.isConnected() != true) {
                    service.moveToForeground()
                }

                // Viewing tracking starts from the service's freshly updated content fields.
                StreamViewingTracker().startViewing(
                    true,
                    service.blog,
                    service.contentType,
                    service.streamKey,
                    service.streamEventsChannel,
                    service.streamWatchTimeRepository,
                    service.userManager,
                    service.evlaRioSource,
                    service.recordStreamSource,
                    service.momentStreamSource,
                    StreamInfoCallback(service),
                )
                service.playerEvents.observe(PlayerStateObserver(service))

                // Built from the content now stored in the service; when its playback data is
                // missing, mediaInfo is left unchanged.
                val playbackSource = when (service.contentType) {
                    ContentType.STREAM -> service.blog?.stream?.playbackData?.let { PlaybackMapper.toPlaybackSource(it) }
                    ContentType.RECORD -> service.record?.data?.let { PlaybackMapper.toPlaybackSource(it) }
                    ContentType.MOMENT -> service.moment?.data?.let { PlaybackMapper.toPlaybackSource(it) }
                }
                if (playbackSource != null) {
                    val format = playbackSource.format
                    val uri = playbackSource.uri
                    // Records and moments get their own duration with the last flag false; live
                    // streams get -1 with the flag true.
                    if (type == ContentType.RECORD && record != null) {
                        service.mediaInfo = CastMediaInfo(
                            record.title,
                            record.previewUrl,
                            uri.toString(),
                            PlaybackMapper.mimeTypeOf(format),
                            record.duration,
                            false,
                        )
                    } else if (type == ContentType.STREAM && stream != null) {
                        service.mediaInfo = CastMediaInfo(
                            stream.title,
                            stream.previewUrl,
                            uri.toString(),
                            PlaybackMapper.mimeTypeOf(format),
                            -1L,
                            true,
                        )
                    } else if (type == ContentType.MOMENT && moment != null) {
                        service.mediaInfo = CastMediaInfo(
                            moment.title,
                            moment.previewUrl,
                            uri.toString(),
                            PlaybackMapper.mimeTypeOf(format),
                            moment.duration,
                            false,
                        )
                    }
                }

                // While a cast session is connected the content plays on the receiver
                val helper = service.castHelper
                if (helper != null) {
                    val session = (helper as DefaultCastHelper).session
                    if (session != null && session.isConnected()) {
                        // With a connected session, media is loaded only for new content, the cast
                        // state is synced in the service's scope and the local player is stopped.
                        if (isNewContent) {
                            service.loadCastMedia()
                        }
                        service.scope.launch {
                            service.syncCastState()
                        }
                        service.player?.stop()
                    }
                }
            } else {
                // Reports the missing args or activity to the logger as a RuntimeException;
                // nothing else in the callback runs.
                fragment.firebaseLogger.logThrowable(
                    Thread.currentThread(),
                    RuntimeException("Stream Args or/and Activity are null"),
                    false,
                    "Stream Args or/and Activity are null",
                )
            }
        }
    }

    companion object
}

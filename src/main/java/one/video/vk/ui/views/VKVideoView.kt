/*
 * Hosts a video player screen that chooses a stream for a VideoObject, builds a player source from
 * it and hands that source to the embedded OneVideoPlayerView, with an optional instream preroll
 * shown first. setVideo resets state and binds the cover and restriction overlay, then loadVideo
 * picks a quality (HLS, DASH or one MP4 size), builds the source and prepares playback. The
 * playerControl facade, the settings dialog listener and the ad listener all act on the same
 * videoView and qualitySelector. Construction inflates the layout before any child lookups and
 * refuses to run until the SDK has an app id and API token.
 */
package one.video.vk.ui.views

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentManager
import com.dravotra.commonui.error.ErrorButtonClickListener
import instreamad.InstreamAd
import java.lang.ref.WeakReference
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import keepawake.KeepAwakeManager
import kotlin.math.max
import kotlin.math.min
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.app.R
import media.MediaImage
import media.MediaImages
import media.VideoSourceInfo
import network.HttpClientHolder
import network.RequestParamsInterceptor
import network.ResponseCheckInterceptor
import network.UserAgentInterceptor
import okhttp3.OkHttpClient
import one.video.ad.BaseAdVideoPlayerView
import one.video.controls.views.PlayerControlsView
import one.video.player.BaseOneVideoPlayer
import one.video.player.OneVideoPlayer
import one.video.player.exo.ExoCapabilities
import one.video.player.model.FrameSize
import one.video.player.model.VideoContentType
import one.video.player.model.VideoScaleType
import one.video.ux.view.OneVideoPlayerView
import one.video.vk.domain.model.PlayerTypes
import one.video.vk.ui.UiAnimator
import one.video.vk.ui.dialogs.PlayerSettingsDialog
import playback.PlayerControl
import playercontrols.ControlsConfiguration
import playercontrols.PlayerButtons
import playercontrols.PlayerSeek
import quality.QualityManager
import repository.VideoRepository
import scaling.TextureScaleController
import sources.DashWebmSource
import sources.HlsSource
import sources.LiveAlternativeSource
import sources.LiveHlsSource
import sources.QualitiesSource
import sources.UriSource
import sources.VideoSource
import uikit.ImageLoader
import uikit.hide
import uikit.setVisible
import uikit.show
import viewcontrollers.CoverLoader
import viewcontrollers.ErrorHandler
import viewcontrollers.ProgressHandler
import vksdk.QualityComparator
import vksdk.VideoObject
import vksdk.VkVideoSdk

/**
 * Every field initializer and init block below runs in declaration order, so the layout inflation
 * must stay above the findViewById fields; a lookup placed before it would find no child and fail
 * on the non-null field type.
 */
public class VKVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    public companion object {
        public const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        public fun requireFragmentManagerProvider(view: VKVideoView): () -> FragmentManager {
            return view.fmProvider
        }

        @JvmStatic
        public fun markTelvaLorTooltipShown(view: VKVideoView) {
            // Reading first avoids a SharedPreferences write when the flag is already stored as
            // true.
            if (!view.telvaLorTooltipShown) {
                view.telvaLorTooltipShown = true
            }
        }

        @JvmStatic
        public fun updatePlayer(view: VKVideoView, player: OneVideoPlayer?) {
            view.player = player
        }
    }

    public fun interface ControlsVisibilityListener {
        public fun onControlsVisibilityChanged(isControlsVisible: Boolean)
    }

    public interface FullScreenClickListener

    public var controlsVisibilityListener: ControlsVisibilityListener? = null

    /**
     * Each assignment pushes both the full-screen mode and the button visibility to the controls.
     * The initializer does not run the setter, which matters because controls is not yet assigned
     * at this point.
     */
    public var isFullScreen: Boolean = false
        set(value) {
            field = value
            updateFullScreenButtons()
        }

    /**
     * The full-screen button is shown only while a listener is set; assigning null hides it again.
     */
    public var onFullScreenClickedListener: FullScreenClickListener? = null
        set(value) {
            field = value
            fullScreenButtonVisible = value != null
        }

    public var fragmentManagerProvider: (() -> FragmentManager)? = null

    /**
     * Only the companion's updatePlayer can assign this; assigning the instance already held
     * returns early.
     */
    public var player: OneVideoPlayer? = null
        private set(value) {
            if (field == value) {
                return
            }
            field = value
        }

    private var videoObject: VideoObject? = null
    private var currentSource: VideoSourceInfo? = null
    private var pendingUrl: String? = null
    private var pendingFuture: Future<*>? = null

    /**
     * Like isFullScreen, the initial false bypasses the setter, so no call to
     * updateFullScreenButtons is made before controls exists.
     */
    private var fullScreenButtonVisible = false
        set(value) {
            field = value
            updateFullScreenButtons()
        }

    /**
     * Backed by prefs rather than a field, so the value survives new views and process restarts;
     * every read is a SharedPreferences lookup.
     */
    private var telvaLorTooltipShown: Boolean
        get() = prefs.getBoolean("telvalor_tooltip_shown", false)
        set(value) {
            prefs.edit().putBoolean("telvalor_tooltip_shown", value).apply()
        }

    private val fmProvider: () -> FragmentManager
        get() = fragmentManagerProvider
            ?: throw RuntimeException("fragmentManagerProvider not set. Call VKVideoView.setFragmentManagerProvider")

    private val prefs: SharedPreferences = context.getSharedPreferences("OneVideoVkViewPrefs", Context.MODE_PRIVATE)
    private val animator: UiAnimator = UiAnimator(this)
    private val layoutHelper: ArgumentChecks = ArgumentChecks()

    /**
     * Built lazily on the first touch event, after construction has finished.
     */
    private val detector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(this.context, VideoGestureListener(this))
    }

    /**
     * The initial value skips the setter, so the seek bar gets no loader from this line; only
     * later assignments forward the loader to controls.playerSeek.
     */
    private var imageLoader: ImageLoader = VkVideoSdk.imageLoader
        set(value) {
            field = value
            controls.playerSeek.setImageLoader(value)
        }

    /**
     * One composite listener is shared across player instances: the change listener below attaches
     * it to each newly created player and detaches it on release, so events from a released player
     * stop arriving.
     */
    private val playerListener: CompositePlayerListener = CompositePlayerListener()

    init {
        // Attaches the inflated children to this view, which the findViewById fields that follow
        // rely on.
        LayoutInflater.from(context).inflate(R.layout.one_video_vk_view, this, true)
    }

    private val videoView: OneVideoPlayerView = findViewById(R.id.videoView)

    init {
        videoView.setListener(object : OneVideoPlayerView.OnPlayerChangedListener {
            override fun onPlayerCreated(player: OneVideoPlayer) {
                (player as BaseOneVideoPlayer).addListener(playerListener)
            }

            override fun onPlayerReleased(player: OneVideoPlayer) {
                (player as BaseOneVideoPlayer).removeListener(playerListener)
            }
        })
    }

    /**
     * Routes every call to whatever player videoView currently holds; with no player, the getters
     * return false or 0 and the other calls do nothing, except play.
     */
    public val playerControl: PlayerControl = object : PlayerControl {
        override fun hasPlayer(): Boolean {
            return videoView.player != null
        }

        override fun pause() {
            videoView.player?.getControl()?.pause()
        }

        override fun isPlaying(): Boolean {
            val control = videoView.player?.getControl()
            return control != null && control.isPlaying()
        }

        // With no player yet, play starts loading the current video, which creates and prepares
        // one instead of resuming.
        override fun play() {
            if (hasPlayer()) {
                videoView.player?.getControl()?.play()
            } else {
                loadVideo()
            }
        }

        override fun seekTo(position: Long) {
            videoView.player?.getControl()?.seekTo(position)
        }

        override fun getDuration(): Long {
            return videoView.player?.getControl()?.getDuration() ?: 0L
        }

        override fun getPosition(): Long {
            return videoView.player?.getControl()?.getPosition() ?: 0L
        }

        override fun setPlaybackSpeed(speed: Float) {
            videoView.player?.getControl()?.setPlaybackSpeed(speed)
        }
    }

    private val adVideoView: BaseAdVideoPlayerView = findViewById(R.id.adVideoView)
    private val controls: PlayerControlsView = findViewById(R.id.controls)
    private val coverImage: VideoCoverImage = findViewById(R.id.coverImage)
    private val errorView: VideoErrorView = findViewById(R.id.errorView)
    private val progressView: ProgressBar = findViewById(R.id.progress_view)
    private val subtitlesView: View = findViewById(R.id.subtitles)
    private val scrim: ScrimInsetsView = findViewById(R.id.scrim)
    private val restrictionView: VideoRestrictionView = findViewById(R.id.media_restriction_view)
    private val telvaLorView: VideoTelvaLorView = findViewById(R.id.fast_seek)
    private val coverLoader: CoverLoader = CoverLoader(WeakReference(coverImage))
    private val errorHandler: ErrorHandler = ErrorHandler(WeakReference(errorView), this)
    private val progressHandler: ProgressHandler = ProgressHandler(WeakReference(progressView), WeakReference(controls))
    private val qualitySelector: QualityManager = QualityManager(context.applicationContext)
    private val settingsDialog: PlayerSettingsDialog
    private val repository: VideoRepository

    init {
        // Maps menu selections from the settings dialog onto the player; the key names the menu
        // group and itemId the chosen entry.
        val settingsListener = object : PlayerSettingsDialog.Listener {
            override fun onDismiss() {
                // Closing the dialog toggles the controls overlay through the same animator used
                // elsewhere.
                animator.toggleControls(playerControl, controls, subtitlesView, scrim)
            }

            override fun onItemSelected(itemId: Int, key: String) {
                when (key) {
                    "one_video_speed" -> {
                        // Any speed id outside the seven listed throws, so a new menu entry needs
                        // a matching branch here.
                        val speed = when (itemId) {
                            R.id.one_video_playback_speed_025 -> 0.25f
                            R.id.one_video_playback_speed_050 -> 0.5f
                            R.id.one_video_playback_speed_075 -> 0.75f
                            R.id.one_video_playback_speed_normal -> 1.0f
                            R.id.one_video_playback_speed_125 -> 1.25f
                            R.id.one_video_playback_speed_150 -> 1.5f
                            R.id.one_video_playback_speed_200 -> 2.0f
                            else -> throw IllegalArgumentException("Unsupported playback speed")
                        }
                        playerControl.setPlaybackSpeed(speed)
                    }

                    "one_video_quality" -> {
                        val player = this@VKVideoView.player
                        // -2 is HLS, -4 is DASH, 2..8 are MP4 sizes from 240p to 2160p
                        val quality = when (itemId) {
                            R.id.one_video_quality_hls -> -2
                            R.id.one_video_quality_dash -> -4
                            R.id.one_video_quality_240 -> 2
                            R.id.one_video_quality_360 -> 3
                            R.id.one_video_quality_480 -> 4
                            R.id.one_video_quality_720 -> 5
                            R.id.one_video_quality_1080 -> 6
                            R.id.one_video_quality_1440 -> 7
                            R.id.one_video_quality_2160 -> 8
                            else -> -1
                        }
                        // Acts only when a player exists, the entry maps to a known quality, and
                        // that quality differs from the stored one. Reselecting the current
                        // quality does nothing.
                        if (quality != qualitySelector.quality && quality != -1 && player != null) {
                            qualitySelector.quality = quality
                            // MP4 sizes select a fixed track by height; HLS and DASH switch the
                            // player back to automatic selection.
                            if (quality != -4 && quality != -2) {
                                val tracks = player.getVideoTracks()
                                if (!tracks.isEmpty()) {
                                    val height = when (quality) {
                                        2 -> 240
                                        3 -> 360
                                        4 -> 480
                                        5 -> 720
                                        6 -> 1080
                                        7 -> 1440
                                        8 -> 2160
                                        else -> null
                                    }
                                    if (height != null) {
                                        // Needs an exact height match. For example, choosing 720p
                                        // with tracks of heights 360 and 1080 selects nothing,
                                        // although qualitySelector.quality has already been
                                        // updated to 5.
                                        val track = tracks.firstOrNull { height == it.frameSize.height }
                                        if (track != null) {
                                            player.selectVideoTrack(track)
                                        }
                                    }
                                }
                            } else {
                                player.setAutoVideoQuality()
                            }
                        }
                    }

                    "one_video_subtitles" -> {
                        // Off disables text tracks; other entries in the range 0 down to -99
                        // select a track by index.
                        if (itemId == R.id.one_video_subtitles_off) {
                            player?.disableTextTrack()
                        } else if (itemId <= 0 && itemId > -100) {
                            // Subtitle items carry the negated track index as their id
                            val tracks = player?.getTextTracks()
                            // Turns the id back into a list index, for example itemId -2 gives
                            // tracks[2].
                            val index = itemId * -1
                            if (tracks != null) {
                                player?.selectTextTrack(tracks[index])
                            }
                        }
                    }
                }
            }
        }
        settingsDialog = PlayerSettingsDialog(settingsListener)

        // Playback events reach PlayerEventsListener through the composite listener, so it hears
        // from every player the view creates.
        playerListener.listeners.add(PlayerEventsListener(this))
        controls.setControlsListener(VideoControlsListener(this))
        telvaLorView.setCallback(TelvaLorCallback(this))
        errorView.setButtonOnClickListener(ErrorButtonClickListener(7, this))

        val appId = VkVideoSdk.appId
        // Construction fails fast unless the SDK has an app id other than -1 and a non-blank API
        // token.
        if (appId == -1) {
            throw IllegalStateException("You need to call VkVideoSdk.init first")
        }
        if (VkVideoSdk.apiToken.isBlank()) {
            throw IllegalStateException("You need to call VkVideoSdk.init first")
        }
        val apiToken = VkVideoSdk.apiToken
        // The HTTP client is stored in HttpClientHolder and built only by the first view that
        // finds it empty; later views reuse the same client and its interceptors.
        var client = HttpClientHolder.client
        if (client == null) {
            val builder = OkHttpClient.Builder()
            builder.readTimeout(25L, TimeUnit.SECONDS)
            builder.connectTimeout(25L, TimeUnit.SECONDS)
            var packageName: String
            var versionName: String
            // If the package lookup fails, both values fall back to "?", so the User-Agent is
            // still built.
            try {
                packageName = context.packageName
                val info = context.packageManager.getPackageInfo(packageName, 0)
                versionName = info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                packageName = "?"
                versionName = "?"
            }
            val userAgent = "One Video VK API/1.5.73 (Linux;Android " + Build.VERSION.RELEASE + ")  App:PackageName " +
                packageName + "App:PackageVersion " + versionName
            // OkHttp runs application interceptors in the order they are added: user agent first,
            // then the response check, then request parameters.
            builder.addInterceptor(UserAgentInterceptor(userAgent))
            builder.addInterceptor(ResponseCheckInterceptor())
            builder.addInterceptor(RequestParamsInterceptor())
            client = builder.build()
            HttpClientHolder.client = client
        }
        val sharedPreferences = context.getSharedPreferences("OneVideoVkRepository", Context.MODE_PRIVATE)
        // The repository gets its own preferences file, separate from the view's tooltip
        // preferences in prefs.
        repository = VideoRepository(client, appId, apiToken, sharedPreferences)
    }

    /**
     * Each UI reaction is posted to videoView, so the work runs on the view's UI thread whatever
     * thread raised the ad callback.
     */
    private val adEventListener: InstreamAd.Listener = object : InstreamAd.Listener {
        override fun onBannerTimeLeftChange(timeLeft: Float, duration: Float, ad: InstreamAd) {
            videoView.post(AdTimeLeftRunnable(duration, timeLeft, this@VKVideoView))
        }

        override fun onBannerStart(ad: InstreamAd, banner: InstreamAd.Banner) {
            videoView.post(AdBannerStateRunnable(this@VKVideoView, 0))
        }

        override fun onBannerPause(ad: InstreamAd, banner: InstreamAd.Banner) {
            videoView.post(AdPauseRunnable(14, this@VKVideoView))
        }

        override fun onBannerComplete(ad: InstreamAd, banner: InstreamAd.Banner) {
            videoView.post(AdBannerStateRunnable(this@VKVideoView, 1))
        }

        override fun onLoad(ad: InstreamAd) {
            // Collects names only of sections that have banners or midpoints, so an empty
            // "preroll" section counts as having no preroll.
            val sectionsHolder = ad.sectionsHolder
            val sectionNames: List<String> = if (sectionsHolder != null) {
                val sections = sectionsHolder.getSections()
                if (!sections.isEmpty()) {
                    val names = ArrayList<String>()
                    for (section in sections) {
                        if (section.getBannersCount() <= 0 && section.midpoints.isEmpty() && section.midpointsPercents.isEmpty()) {
                            continue
                        }
                        names.add(section.name)
                    }
                    names
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }

            // With a preroll, the ad view replaces the content view and the engine is driven by
            // hand; otherwise content playback is posted at once.
            if (sectionNames.contains("preroll")) {
                adVideoView.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                val engine = ad.engine
                val message: String
                if (engine == null) {
                    message = "InstreamAd: Unable to start ad - not loaded yet"
                } else {
                    val controller = engine.controller
                    val adPlayer = controller.player
                    if (adPlayer != null) {
                        val currentSection = engine.currentSection
                        // A section already in progress is stopped, reset and finished before the
                        // preroll takes its place.
                        if (currentSection != null) {
                            adPlayer.stop()
                            controller.reset()
                            engine.finishSection(currentSection)
                        }
                        val section = engine.sections.findSection("preroll")
                        engine.currentSection = section
                        if (section != null) {
                            controller.loadingTimeout = section.loadingTimeout
                            engine.sectionDuration = section.duration
                            // The banner index is reset and the preroll's banners loaded before
                            // playNextBanner, so playback walks this section's banner list from
                            // the reset index.
                            engine.bannerIndex = -1
                            engine.banners = section.getBanners()
                            engine.playNextBanner()
                            return
                        }
                        // Logs and returns without starting content, so the content view stays
                        // hidden in this case.
                        ArgumentChecks.log("InstreamAdEngine: No section with name preroll")
                        return
                    }
                    message = "InstreamAd: Unable to start ad - player has not set"
                }
                ArgumentChecks.log(message)
            } else {
                videoView.post(ContentStartRunnable(this@VKVideoView, 0))
            }
        }

        override fun onNoAd(reason: String, ad: InstreamAd) {
            // Having no ad also starts content, through the same runnable type with a different
            // argument.
            videoView.post(ContentStartRunnable(this@VKVideoView, 1))
        }

        override fun onBannerResume(ad: InstreamAd, banner: InstreamAd.Banner) {
            videoView.post(AdResumeRunnable(24, this@VKVideoView))
        }

        override fun onError(error: String, ad: InstreamAd) {
        }

        override fun onComplete(section: String, ad: InstreamAd) {
        }
    }

    public fun bindRestriction(videoObject: VideoObject) {
        // A restricted video hides the player and the cover and shows the restriction overlay. Its
        // callback later plays, shows the player again and keeps the overlay only while
        // shouldRestrict still holds.
        if (restrictionView.shouldRestrict(videoObject)) {
            val cover = coverLoader.findCover(context, videoObject)
            if (cover == null) {
                // Without a cover image, the overlay takes its aspect ratio from the video
                // instead.
                restrictionView.setCoverRatio(videoObject)
            }
            videoView.hide()
            coverLoader.updateVisibility(false, false)
            restrictionView.setVisible(true)
            restrictionView.bind(videoObject.restriction, MediaImages(listOfNotNull(cover))) {
                videoView.player?.play()
                restrictionView.setVisible(restrictionView.shouldRestrict(videoObject))
                videoView.show()
            }
        } else {
            coverLoader.updateVisibility(true, false)
            videoView.show()
            restrictionView.hide()
        }
    }

    public fun onPlaybackError(exception: Exception) {
        // Shows the cover, stops the progress indicator and shows the error; with no player,
        // isPlaying counts as false.
        coverLoader.updateVisibility(true, true)
        val isPlaying = player?.isPlaying() ?: false
        progressHandler.update(false, isPlaying)
        errorHandler.showError(exception, null)
        telvaLorView.dismiss()
    }

    public fun loadVideo() {
        // Switches back from any ad view to the content view before choosing a source.
        adVideoView.visibility = View.GONE
        videoView.visibility = View.VISIBLE
        val video = videoObject
        // A missing video gets the Live layout, then the method returns at the next null check
        // before touching the player.
        val configuration = if (video != null && !video.isLive) {
            ControlsConfiguration.Vod
        } else {
            ControlsConfiguration.Live
        }
        controls.setPlayerControlsViewConfiguration(configuration)
        updateFullScreenButtons()
        animator.controlsEnabled = true

        val videoObject = videoObject ?: return
        qualitySelector.videoObject = videoObject
        // -1 means no quality chosen yet, -2 is HLS, -4 is DASH, 2..8 are MP4 sizes from 240p to 2160p
        var quality = qualitySelector.quality
        // A default is chosen only when no quality is stored; a user's earlier choice, or a
        // default already computed, is reused as is.
        if (quality == -1) {
            val context = qualitySelector.context
            // Order of preference: HLS for live, DASH (WebM when the device supports it, else
            // plain DASH) for VOD. When there is no HLS URL, MP4 is used, which includes live
            // streams without HLS. The last else is a VOD with HLS but no usable DASH, which gets
            // HLS.
            quality = if (videoObject.isLive && !TextUtils.isEmpty(videoObject.urlHls)) {
                -2
            } else if (!videoObject.isLive && !TextUtils.isEmpty(videoObject.urlDashWebm) && ExoCapabilities.isWebmSupported() ||
                !videoObject.isLive && !TextUtils.isEmpty(videoObject.urlDash)
            ) {
                -4
            } else if (TextUtils.isEmpty(videoObject.urlHls)) {
                val empty240 = TextUtils.isEmpty(videoObject.url240)
                val empty360 = TextUtils.isEmpty(videoObject.url360)
                val empty480 = TextUtils.isEmpty(videoObject.url480)
                val empty720 = TextUtils.isEmpty(videoObject.url720)
                val empty1080 = TextUtils.isEmpty(videoObject.url1080)
                val empty1440 = TextUtils.isEmpty(videoObject.url1440)
                val empty2160 = TextUtils.isEmpty(videoObject.url2160)
                // When exactly one MP4 URL is present, that size is used directly, without
                // checking the device or the network.
                if (!empty240 && empty360 && empty480 && empty720 && empty1080 && empty1440 && empty2160) {
                    2
                } else if (empty240 && !empty360 && empty480 && empty720 && empty1080 && empty1440 && empty2160) {
                    3
                } else if (empty240 && empty360 && !empty480 && empty720 && empty1080 && empty1440 && empty2160) {
                    4
                } else if (empty240 && empty360 && empty480 && !empty720 && empty1080 && empty1440 && empty2160) {
                    5
                } else if (empty240 && empty360 && empty480 && empty720 && !empty1080 && empty1440 && empty2160) {
                    6
                } else if (empty240 && empty360 && empty480 && empty720 && empty1080 && !empty1440 && empty2160) {
                    7
                } else if (empty240 && empty360 && empty480 && empty720 && empty1080 && empty1440 && !empty2160) {
                    8
                } else {
                    // With several MP4 sizes, the result is capped by the device's decoder limit
                    // and by the network type, but never falls below the lowest available size,
                    // itself capped by the device.
                    val (maxWidth, maxHeight) = ExoCapabilities.getMaxVideoSize(context)
                    val deviceQuality = PlayerTypes.fromMaxSize(maxWidth, maxHeight)
                    var maxQuality = when {
                        !empty2160 -> 8
                        !empty1440 -> 7
                        !empty1080 -> 6
                        !empty720 -> 5
                        !empty480 -> 4
                        !empty360 -> 3
                        else -> 2
                    }
                    val lowestAvailable = when {
                        !empty240 -> 2
                        !empty360 -> 3
                        !empty480 -> 4
                        !empty720 -> 5
                        !empty1080 -> 6
                        !empty1440 -> 7
                        else -> 8
                    }
                    if (maxQuality >= deviceQuality) {
                        maxQuality = deviceQuality
                    }
                    // For example, with the 360, 720 and 1080 URLs and a device value of 6,
                    // maxQuality stays 6 and minQuality is min(3, 6) = 3.
                    val minQuality = min(lowestAvailable, deviceQuality)

                    // Limit the quality by the current network type
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    val networkType = if (networkInfo == null) {
                        "none"
                    } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        if ("GPRS" == networkInfo.subtypeName || "EDGE" == networkInfo.subtypeName) {
                            "edge"
                        } else if ("LTE" == networkInfo.subtypeName) {
                            "lte"
                        } else {
                            "3g"
                        }
                    } else if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        "wifi"
                    } else if (networkInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                        "ethernet"
                    } else {
                        "other"
                    }
                    // No connection and unknown network types both map to 3 (360p); Wi-Fi and
                    // Ethernet allow up to 8.
                    val networkQuality = when (networkType) {
                        "edge" -> 2
                        "3g" -> 4
                        "wifi", "ethernet" -> 8
                        "lte" -> 5
                        else -> 3
                    }
                    // Continuing the example on LTE: min(5, 6) = 5, then max(5, 3) = 5, giving
                    // 720p.
                    max(if (networkQuality < maxQuality) networkQuality else maxQuality, minQuality)
                }
            } else {
                -2
            }
            // Stores the default so later calls and the settings dialog see it and skip the choice
            // above.
            qualitySelector.quality = quality
        }

        var playerSource: VideoSource? = null
        // Each stream branch also needs its URL; if a chosen HLS or DASH URL is missing, the code
        // falls through to the MP4 list.
        if (quality == -2 && !TextUtils.isEmpty(videoObject.urlHls)) {
            if (videoObject.isLive) {
                val originalUri = Uri.parse(videoObject.urlHls)
                var alternativeSource: LiveAlternativeSource? = null
                val alternativeUrl = videoObject.urlLiveAlternative
                if (alternativeUrl != null) {
                    // Live HLS carries an alternative source only when the video has an
                    // alternative URL.
                    alternativeSource = LiveAlternativeSource(VideoContentType.HLS, originalUri, Uri.parse(alternativeUrl), 0L)
                }
                playerSource = LiveHlsSource(originalUri, alternativeSource)
            } else {
                playerSource = HlsSource(Uri.parse(videoObject.urlHls))
            }
        } else if (quality == -4 && !TextUtils.isEmpty(videoObject.urlDashWebm) && ExoCapabilities.isWebmSupported()) {
            playerSource = DashWebmSource(Uri.parse(videoObject.urlDashWebm))
        } else if (quality == -4 && !TextUtils.isEmpty(videoObject.urlDash)) {
            playerSource = UriSource(Uri.parse(videoObject.urlDash), 0)
        } else {
            val sources = ArrayList<QualitiesSource.Quality>()
            if (!videoObject.url2160.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._2160p, Uri.parse(videoObject.url2160)))
            }
            if (!videoObject.url1440.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._1440p, Uri.parse(videoObject.url1440)))
            }
            if (!videoObject.url1080.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._1080p, Uri.parse(videoObject.url1080)))
            }
            if (!videoObject.url720.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._720p, Uri.parse(videoObject.url720)))
            }
            if (!videoObject.url480.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._480p, Uri.parse(videoObject.url480)))
            }
            if (!videoObject.url360.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._360p, Uri.parse(videoObject.url360)))
            }
            if (!videoObject.url240.isNullOrBlank()) {
                sources.add(QualitiesSource.Quality(FrameSize._240p, Uri.parse(videoObject.url240)))
            }

            // With several sizes, a QualitiesSource is built only if quality maps to a frame size.
            // A -2 or -4 that fell through here leaves playerSource null, which ends in the error
            // path.
            if (sources.size > 1) {
                sources.sortWith(QualityComparator())
                val frameSize = when (quality) {
                    2 -> FrameSize._240p
                    3 -> FrameSize._360p
                    4 -> FrameSize._480p
                    5 -> FrameSize._720p
                    6 -> FrameSize._1080p
                    7 -> FrameSize._1440p
                    8 -> FrameSize._2160p
                    else -> null
                }
                if (frameSize != null) {
                    playerSource = QualitiesSource(sources, frameSize)
                }
            } else if (sources.size == 1) {
                // A single MP4 URL is played directly, whatever the stored quality.
                playerSource = UriSource(sources[0].uri, 1)
            }
        }

        if (playerSource == null) {
            // With no usable source, the controls are hidden and the error view is shown with an
            // empty exception.
            controls.setControlsVisibility(View.GONE, true)
            onPlaybackError(Exception())
            return
        }

        // Divides the duration by 1000 before passing it as seconds, for example 125000 becomes
        // 125.
        controls.playerSeek.setCurrentVideoDurationSeconds(videoObject.duration / 1000)
        controls.playerSeek.setTimelineThumbs(videoObject.timelineThumbs)
        videoView.prepare(playerSource, 0L)
        // A restricted video is prepared but paused; the restriction overlay's callback resumes
        // it.
        if (restrictionView.shouldRestrict(videoObject)) {
            videoView.player?.pause()
        }
    }

    public fun playVideo(videoObject: VideoObject) {
        setVideo(videoObject)
        progressHandler.update(false, false)
        loadVideo()
    }

    public fun updateFullScreenButtons() {
        controls.playerButtons.setFullScreenMode(isFullScreen)
        controls.playerButtons.setFullScreenButtonVisible(fullScreenButtonVisible)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Dismisses the telvaLor view and re-renders the seek bar and buttons for the current
        // controls visibility after the rotation.
        telvaLorView.dismiss()

        controls.playerSeek.render(PlayerSeek.State(false, animator.controlsVisible))
        controls.playerButtons.render(PlayerButtons.State(false, animator.controlsVisible))

        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            restrictionView.setCoverContentScaleType(VideoScaleType.CROP)
        } else {
            restrictionView.setCoverContentScaleType(VideoScaleType.FIT)
        }

        val isWideInPortrait = !isLandscape && videoView.textureWidth > videoView.textureHeight
        val viewWidth = getWidth()
        val viewHeight = getHeight()
        val textureWidth = videoView.textureWidth
        val textureHeight = videoView.textureHeight

        // Falls back to FIT, for both the texture and the cover image, when layoutHelper reports
        // the texture does not fit the view, or when a wide video in portrait is cropped.
        if (!layoutHelper.fitsTexture(viewWidth, viewHeight, textureWidth, textureHeight) ||
            isWideInPortrait && videoView.videoScaleType == VideoScaleType.CROP
        ) {
            (videoView.textureController as TextureScaleController).setScaleType(VideoScaleType.FIT, false)
            coverImage.updateScale(VideoScaleType.FIT, false, videoView.textureWidth, videoView.textureHeight)
        }

        // The scrim's top part is drawn in landscape, or when the texture is wider than the video
        // view is tall.
        val drawTop = isLandscape || videoView.textureWidth > videoView.measuredHeight
        scrim.setDrawTop(drawTop)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending task and the cover load so they stop when the view leaves the
        // window.
        pendingFuture?.cancel(true)
        pendingFuture = null
        coverLoader.coverFuture?.cancel(true)
        coverLoader.coverFuture = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Subtitles are measured exactly to the video texture size, clamped to this view's size.
        subtitlesView.measure(
            View.MeasureSpec.makeMeasureSpec(min(videoView.textureWidth, getWidth()), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(min(videoView.textureHeight, getHeight()), View.MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each sum is twice a vertical centre, so halving the smaller one centres the captions on
        // it. For example, with videoBottom 1000 and caption height 200, the caption spans 400 to
        // 600.
        val videoBottom = min(bottom + top, videoView.top + videoView.bottom)
        val captionView = subtitlesView
        captionView.layout(
            left,
            (videoBottom - captionView.measuredHeight) / 2,
            right,
            (captionView.measuredHeight + videoBottom) / 2
        )

        val seekBarTop = controls.playerSeek.seekBarTop
        val animatorSet = animator.animatorSet
        val isRunning = animatorSet != null && animatorSet.isRunning
        // While the controls animation runs, the animator owns the translation; it is set here
        // only when no animation is running.
        if (!isRunning) {
            // Keep the subtitles above the seek bar while the controls are shown
            captionView.translationY = if (animator.controlsVisible) -(
                if (captionView.bottom > seekBarTop) {
                    // For example, a caption bottom at 900 with the seek bar top at 850 lifts the
                    // captions by 50 pixels.
                    captionView.bottom - seekBarTop
                } else {
                    0
                }).toFloat() else 0.0f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The size work is posted, so it runs after the current layout pass rather than during
        // onSizeChanged.
        post(VideoSizeRunnable(this, w, h))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps the whole gesture stream, including the down event,
        // flowing to the detector so taps can be recognised.
        detector.onTouchEvent(event)
        return true
    }

    public fun setKeepAwakeManager(manager: KeepAwakeManager) {
        videoView.setKeepAwakeManager(manager)
    }

    public fun setVideo(videoObject: VideoObject) {
        // Releases both the content and ad players before switching videos, so nothing from the
        // previous video keeps playing.
        videoView.release()
        adVideoView.release()
        controls.setPlaybackPosition(0L)
        controls.setPlaybackDuration(0L)
        val images = MediaImages.DEFAULT
        videoObject.images = images
        images.items.add(MediaImage(null, -1, -1))
        errorHandler.setErrorShown(false)
        this.videoObject = videoObject
        currentSource = null
        pendingUrl = null
        // Resetting the quality to -1 makes the next loadVideo compute a fresh default for the new
        // video.
        qualitySelector.quality = -1
        pendingFuture?.cancel(true)
        bindRestriction(videoObject)
        // Starts loading the cover with the current imageLoader, passing whether the restriction
        // overlay applies.
        coverLoader.load(videoObject, restrictionView.shouldRestrict(videoObject), imageLoader)
    }
}

/*
 * Wraps a Media3 ExoPlayer in a frame layout that inflates its own player UI, builds a new player
 * for each stream and reports playback events to one Listener. prepare creates the track selector
 * and player, picks an HLS, DASH or progressive source from the stream type and can seek to a
 * start position. release tears the player down, and detaching from the window calls it. When
 * playback first becomes ready, the quality list is read from the selector's mapped tracks and a
 * fixed speed list is built, and both go out as one flat settings list through the callback given
 * to prepare. Choosing a quality or speed later rewrites the checked flags and sends the list
 * again, so qualityItems, speedItems and settingsListSetup are state that prepare sets and the
 * selection methods read.
 */
package live.vkplay.player.presentation.player

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import java.util.Collections
import live.vkplay.app.R
import live.vkplay.commonui.views.UiProgressBar
import live.sollevel.player.presentation.player.PlayerItem.QualityItem
import live.sollevel.player.presentation.player.PlayerItem.SpeedItem
import live.sollevel.player.presentation.player.PlayerItem.TitleItem
import settings.TitleType as SettingType
import media.MediaSource as StreamSource
import live.sollevel.player.presentation.player.PlayerItem

/**
 * Receives state and event callbacks once prepare registers this view on a new player with
 * addListener.
 */
class SolleVelLivePlayer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
), Player.Listener {

    companion object {
        /**
         * The offered speeds, in display order; only 1.0 starts checked and gets the localized
         * normal title.
         */
        val PLAYBACK_SPEEDS = floatArrayOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f).toList()
        /**
         * Strips every non-digit, so a quality label such as "1080 · FHD" sorts by the number
         * 1080.
         */
        val NON_DIGITS = "\\D".toRegex()
    }

    /**
     * The stored value is only what was last assigned, because the controller can still hide on
     * its own timeout; controlsIsFullyVisible reads the live state.
     */
    var controlsVisible: Boolean = false
        set(value) {
            if (value) {
                videoView.showController()
            } else {
                videoView.hideController()
            }
            field = value
        }

    var showTimeoutMs: Int = 5000
        set (value) {
            videoView.setControllerShowTimeoutMs(value)
            field = value
        }

    /**
     * These lazily found views use NONE thread safety, so they must only be touched from the UI
     * thread, and the !! throws if the inflated layout lacks the id.
     */
    val placeholderView: PlayerPlaceholderView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.placeholder_view)!!
    }
    val recordProgressLayout: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.record_progress_layout)!!
    }
    val recordProgress: DefaultTimeBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.exo_progress)!!
    }
    val timeTextLayout: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.time_text_layout)!!
    }
    val onlineProgressLayout: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.online_progress_layout)!!
    }
    val onlineProgress: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.online_progress)!!
    }
    val onlineProgressDot: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.online_progress_dot)!!
    }
    val back: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.exo_back)!!
    }
    val switchContainer: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.switch_container)!!
    }
    val infoContainer: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.info_container)!!
    }
    val controlLayout: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.control_layout)!!
    }
    private val playPauseIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.exo_play_pause)!!
    }

    /**
     * There is a single listener: setListener replaces any earlier one, and every callback is
     * skipped while it is null.
     */
    private var listener: Listener? = null
    /**
     * Null until prepare and again after release.
     */
    @JvmField
    var player: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * prepare compares against this to decide whether the cached quality and speed lists still
     * apply; release clears it.
     */
    private var source: StreamSource? = null

    private val qualitySettingItem = TitleItem(context.getString(R.string.quality), SettingType.QUALITY)
    private val speedSettingItem = TitleItem(context.getString(R.string.speed), SettingType.SPEED)

    /**
     * The second element is the override applied when that entry is chosen, and it is null for the
     * automatic entry. An empty list tells the ready handler to build the lists.
     */
    private var qualityItems: List<Pair<QualityItem, TrackSelectionOverride?>> = emptyList()
    private var speedItems: List<SpeedItem> = emptyList()

    /**
     * Receives the whole settings list each time the quality or speed list changes; the default
     * does nothing until prepare sets it.
     */
    private var settingsListSetup: (List<PlayerItem>) -> Unit = {}

    private val videoView: PlayerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.player_view)!!
    }
    private val progress: UiProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.progress)!!
    }

    /**
     * Kept as one instance and always inserted at index 0 of the quality list.
     */
    private val autoQualityItem =
        QualityItem(context.getString(R.string.quality_auto), true, 0)

    val controlsIsFullyVisible: Boolean
        get() {
            return videoView.isControllerFullyVisible
        }

    val timeCode: Long?
        get() {
            return player?.currentPosition
        }

    init {
        // Inflated without attaching and then added explicitly; the checks below run against the
        // added tree.
        val rootView = LayoutInflater.from(context).inflate(R.layout.vk_play_live_player, this, false)
        addView(rootView)
        // Both views are required in the inflated layout.
        val missingId = when {
            androidx.viewbinding.ViewBindings.findChildViewById<PlayerView>(rootView, R.id.player_view) == null -> R.id.player_view
            androidx.viewbinding.ViewBindings.findChildViewById<UiProgressBar>(rootView, R.id.progress) == null -> R.id.progress
            else -> null
        }
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        rootView as ConstraintLayout
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // PlayerView handles the key first, so its controller takes keys it consumes before normal
        // dispatch sees them.
        return videoView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    override fun onDetachedFromWindow() {
        // The position is read before release, because release nulls player and the listener would
        // otherwise receive null.
        val position = player?.currentPosition
        release()
        listener?.onDetached(position)
        super.onDetachedFromWindow()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Ignores the direction and rect and always moves focus to the inner PlayerView.
        return videoView.requestFocus()
    }

    // Playback states: 2 - buffering, 3 - ready, 4 - ended.
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            3 -> {
                progress.visibility = View.GONE
                // Both lists are built once per source. A later ready state, for example after
                // buffering, finds qualityItems non-empty and goes straight to onReady.
                if (qualityItems.isEmpty()) {
                    val selector = trackSelector
                    if (selector != null) {
                        val newQualityList = ArrayList<Pair<QualityItem, TrackSelectionOverride?>>()
                        val mappedTrackInfo = selector.currentMappedTrackInfo
                        // With no mapped track info the count is 0, so the quality list holds only
                        // the auto entry.
                        val rendererCount = if (mappedTrackInfo != null) mappedTrackInfo.rendererCount else 0
                        for (i in 0 until rendererCount) {
                            val trackGroups = mappedTrackInfo?.getTrackGroups(i)
                            val rendererType = mappedTrackInfo?.getRendererType(i)
                            if ((trackGroups == null || trackGroups.length != 0) &&
                                (rendererType == 2 || rendererType == 1 || rendererType == 3)
                            ) {
                                // Only renderer type 2 adds entries: one per track that passes the
                                // support check below, labelled by its format height.
                                if (trackGroups != null && rendererType == 2) {
                                    for (j in 0 until trackGroups.length) {
                                        val trackGroup = trackGroups.get(j)
                                        for (k in 0 until trackGroup.length) {
                                            // Only tracks that are handled or exceed the renderer's capabilities.
                                            val support = mappedTrackInfo!!.getTrackSupport(i, j, k)
                                            if (support == 4 || support == 3) {
                                                val trackGroupsB = trackGroups.get(j)
                                                val height = trackGroupsB.getFormat(k).height
                                                // For example, a track 1080 high becomes "1080 ·
                                                // FHD", paired with an override that selects only
                                                // index k in its group. Heights without a suffix,
                                                // such as 480, stay as the bare number.
                                                newQualityList.add(
                                                    QualityItem(
                                                        height.toString() +
                                                            (when (height) {
                                                                720 -> " · HD"
                                                                1080 -> " · FHD"
                                                                1440 -> " · QHD"
                                                                2160 -> " · UHD"
                                                                else -> ""
                                                            }),
                                                        false,
                                                        height
                                                    ) to TrackSelectionOverride(
                                                        trackGroupsB,
                                                        listOf(k)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Sorts highest first, so labels 720, 1080 and 480 end up as 1080, 720,
                        // 480. Equal heights keep both entries, and labels without digits count as
                        // 0 and go last.
                        if (newQualityList.size > 1)
                            newQualityList.sortWith { left, right ->
                                val leftHeight = NON_DIGITS.replace(left.first.text, "").toIntOrNull() ?: 0
                                val rightHeight = NON_DIGITS.replace(right.first.text, "").toIntOrNull() ?: 0
                                rightHeight.compareTo(leftHeight)
                            }
                        // The auto entry is added after sorting so that it stays first.
                        newQualityList.add(0, autoQualityItem to null)
                        setQualityList(newQualityList)
                    }

                    val speedItemList = PLAYBACK_SPEEDS
                        .map {
                            val value = it
                            // Other speeds use the plain number with an x, so 1.5 gives "1.5x" and
                            // 0.25 gives "0.25x".
                            val title = if (value == 1.0f) context.getString(R.string.normal_player_speed)
                            else "${value}x"
                            val isChecked = value == 1.0f
                            SpeedItem(title, value, value, isChecked)
                        }
                    setSpeedItemList(speedItemList)
                }
                // Runs on every ready state, not only the first.
                listener?.onReady()
            }
            2 -> progress.visibility = View.VISIBLE
            // Reports the end position, or null when no player is set.
            4 -> listener?.onEnded(player?.currentPosition)
        }
    }

    // Event 7 - the playing state changed.
    override fun onEvents(player: Player, events: Player.Events) {
        // Flags 7 and 11 are checked independently, so one callback can report both a play/pause
        // change and a position change.
        if (events.contains(7)) {
            if (player.isPlaying) {
                listener?.onPlay()
            } else {
                listener?.onPause(player.currentPosition)
            }
        }
        if (events.contains(11)) {
            listener?.onPositionChanged(player.currentPosition)
        }
    }

    fun hideControls() {
        videoView.hideController()
    }

    fun showControls() {
        videoView.showController()
    }

    fun flashPlayPauseIcon(isPlaying: Boolean) {
        playPauseIcon.setImageResource(if (isPlaying) R.drawable.ic_stop else R.drawable.ic_play)
        playPauseIcon.visibility = View.VISIBLE
        // Each call posts its own hide runnable, three seconds after that call.
        playPauseIcon.postDelayed({ playPauseIcon.visibility = View.GONE }, 3000L)
    }

    fun prepare(source: StreamSource, startFrom: Long?, settingsListSetup: (List<PlayerItem>) -> Unit) {
        // The same source keeps the built lists, so the ready handler does not rebuild them and
        // current selections survive re-preparing.
        if (source != this.source) {
            qualityItems = emptyList()
            speedItems = emptyList()
        }
        if (player != null) {
            // Any previous player is torn down first; release also clears source, which is set
            // again just below.
            release()
        }

        this.source = source
        this.settingsListSetup = settingsListSetup
        trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

        // The bandwidth estimate restarts when the network type changes, and the adaptive track
        // selection uses this meter.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).setResetOnNetworkTypeChange(true).build()

        val playerContext = context
        val selector = trackSelector ?: DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        val hlsFactory = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
        // These codec settings apply to every renderer this player creates.
        val renderersFactory = DefaultRenderersFactory(context)
            .experimentalSetMediaCodecAsyncCryptoFlagEnabled(true)
            .forceEnableMediaCodecAsynchronousQueueing()
        val newPlayer = ExoPlayer.Builder(playerContext)
            .setTrackSelector(selector)
            .setBandwidthMeter(bandwidthMeter)
            .setMediaSourceFactory(hlsFactory)
            .setRenderersFactory(renderersFactory)
            .build()

        // Each new player is bound to the view with its controller enabled.
        videoView.setPlayer(newPlayer)
        videoView.setUseController(true)

        val uri = source.uri
        val mediaItem = MediaItem.Builder().setUri(uri).build()

        // Dispatches on the enum ordinal, so reordering StreamSource's type constants changes
        // which factory is used. Ordinal 1 builds an HLS source and 2 builds a DASH source.
        // Ordinal 0 and any other ordinal use the same progressive path.
        val mediaSource: MediaSource = when (source.type.ordinal) {
            1 -> HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).setAllowChunklessPreparation(false)
                .createMediaSource(mediaItem)
            2 -> DashMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(mediaItem)
            else -> {
                // This branch requires a non-null source.uri, and throws NullPointerException
                // otherwise. The HLS and DASH branches do not assert it.
                uri!!
                ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory(), DefaultExtractorsFactory())
                    .createMediaSource(mediaItem)
            }
        }

        // Passing true resets the position, so a resume point is applied by the seek below, after
        // prepare.
        newPlayer.setMediaSources(Collections.singletonList(mediaSource), true)
        newPlayer.prepare()
        newPlayer.addListener(this)
        newPlayer.playWhenReady = true
        player = newPlayer

        // startFrom is a position in milliseconds within the current item; null starts from the
        // default position.
        if (startFrom != null) {
            val currentPlayer = player
            if (currentPlayer != null) {
                currentPlayer.seekTo(currentPlayer.currentMediaItemIndex, startFrom)
            }
        }
    }

    private fun setQualityList(qualities: List<Pair<QualityItem, TrackSelectionOverride?>>) {
        this.qualityItems = qualities
        // The list order is the quality title, every quality entry, the speed title, then every
        // speed entry, e.g. Quality, Auto, 1080 · FHD, 720 · HD, Speed, 0.25x through 2.0x.
        val newSettingsItems = listOf<PlayerItem>(qualitySettingItem) + qualities.map {
            it.first
        } + speedSettingItem + speedItems
        settingsListSetup(newSettingsItems)
    }

    private fun setSpeedItemList(speedItems: List<SpeedItem>) {
        val newSettingsItems = listOf<PlayerItem>(qualitySettingItem) + qualityItems.map {
            it.first
        } + speedSettingItem + speedItems
        settingsListSetup(newSettingsItems)
        // Stored after the callback, which has already received the new list as a parameter.
        this.speedItems = speedItems
    }

    fun setPlayerSpeedItem(item: SpeedItem) {
        // Only an entry with a matching id is checked; if none matches, every entry ends up
        // unchecked while the speed still changes.
        val speedItems = speedItems.map {
            if (item.id == it.id)
                SpeedItem.copySelected(it, true)
            else
                SpeedItem.copySelected(it, false)
        }
        setSpeedItemList(speedItems)
        player?.apply {
            val parameters = playbackParameters
            // Only the speed changes; the current pitch is carried over.
            setPlaybackParameters(PlaybackParameters(item.speed, parameters.pitch))
        }
    }

    fun setQualityItem(item: QualityItem) {
        // Choosing the entry that is already selected does nothing, not even resuming playback.
        if (item.isSelected) return

        val qualityItems = qualityItems.map {
            when (it.first.id) {
                item.id -> Pair(QualityItem.copySelected(it.first, true), it.second)
                else -> Pair(QualityItem.copySelected(it.first, false), it.second)
            }
        }
        setQualityList(qualityItems)
        // A non-zero id adds that entry's override to the existing selector's parameters, so the
        // track changes without re-preparing.
        if (item.id != 0) {
            val trackInfo = qualityItems.find { it.first.id == item.id }
            if (trackInfo != null) {
                trackSelector?.apply {
                    trackInfo.second?.let { override ->
                        setParameters(parameters.buildUpon().addOverride(override))
                    }
                }
            }
        } else {
            // Id 0 re-prepares the same source from the current position. Because the source
            // matches, the lists are kept, and the new selector starts without overrides, so track
            // selection is adaptive again. Playback parameters are saved first and restored on the
            // new player, so a chosen speed survives.
            source?.let {
                val parameters = player?.playbackParameters
                prepare(it, player?.currentPosition, settingsListSetup)
                parameters?.let { p -> player?.setPlaybackParameters(p) }
            }
        }
        // Resumes playback after any quality change, including on a re-prepared player.
        player?.play()
    }

    fun release() {
        // The player is stopped, emptied and unhooked from this listener before it is released, so
        // no later callbacks reach this view from it.
        if (player != null) {
            player!!.currentPosition
            player?.currentMediaItemIndex
            player?.stop()
            source = null
            player?.clearMediaItems()
            player?.removeListener(this)
            player?.release()
        }
        player = null
    }

    /**
     * The TV screen marks the player active while it is in the foreground and inactive when it
     * pauses; an active player keeps the screen on.
     */
    fun setActive(active: Boolean) {
        // keepScreenOn only takes effect while this view is shown in a window.
        keepScreenOn = active
    }

    /**
     * Resumes and pauses playback as the screen comes back and leaves; null while no player is
     * prepared.
     */
    val controller: PlaybackController?
        get() = player?.let { PlaybackController(it) }

    /**
     * Each read of controller builds a new instance around the player of that moment, so it does
     * not follow a player that a later prepare creates.
     */
    class PlaybackController(private val player: ExoPlayer) {
        fun onActive() {
            player.play()
        }

        fun onInactive() {
            player.pause()
        }
    }

    fun setListener(newListener: Listener) {
        this.listener = newListener
    }

    interface Listener {
        /**
         * Receives the position captured just before release, or null when no player existed.
         */
        fun onDetached(seekReferencePoint: Long?)
        fun onPlay()
        /**
         * Positions passed to these callbacks are the player's currentPosition, in milliseconds.
         */
        fun onPause(seekReferencePoint: Long)
        fun onEnded(seekReferencePoint: Long?)
        fun onReady()
        fun onPositionChanged(seekReferencePoint: Long)
    }
}

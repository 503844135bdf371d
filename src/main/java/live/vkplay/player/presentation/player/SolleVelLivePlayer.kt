package live.vkplay.player.presentation.player

import a3.f_2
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
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import b3.h_2
import d2.k_2
import app.callback.k0_2
import app.callback.n_2
import java.util.Collections
import live.vkplay.app.R
import live.vkplay.commonui.views.UiProgressBar
import live.sollevel.player.presentation.player.PlayerItem.QualityItem
import live.vkplay.player.presentation.player.PlayerItem.SpeedItem
import live.vkplay.player.presentation.player.PlayerItem.TitleItem
import dispatch.c_2
import settings.SettingType
import stream.StreamSource
import w2.h0_2
import x1.c0_2
import x1.m0_2
import live.sollevel.player.presentation.player.PlayerItem

class SolleVelLivePlayer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
), c0_2.c_2 {

    companion object {
        /**
         * Offered speeds in ascending order. Only the 1.0f entry gets the localized "normal" title
         * and starts selected. Every other entry is titled from its float, e.g. 0.25f becomes
         * "0.25x".
         */
        val PLAYBACK_SPEEDS = floatArrayOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f).toList()
        /**
         * Strips every non-digit from a quality title so it can be sorted by height. For example,
         * "1080 · FHD" becomes "1080". A title with no digits parses to 0.
         */
        val NON_DIGITS = "\\D".toRegex()
    }

    /**
     * Pushes the change to the player view before storing it. Setting the same value again still
     * calls the view.
     */
    var controlsVisible: Boolean = false
        set(value) {
            if (value) {
                videoView.f(videoView.e())
            } else {
                videoView.C?.g()
            }
            field = value
        }

    /**
     * The initializer does not run this setter, so 5000 reaches the view only once the property is
     * assigned.
     */
    var showTimeoutMs: Int = 5000
        set (value) {
            videoView.setControllerShowTimeoutMs(value)
            field = value
        }

    /**
     * All view lookups are lazy, with no locking. Touch them from one thread only, after the
     * layout below has been inflated.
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

    private var listener: Listener? = null
    private var player: k0_2? = null
    private var trackSelector: f_2? = null
    private var source: StreamSource? = null

    private val qualitySettingItem = TitleItem(context.getString(R.string.quality), SettingType.QUALITY)
    private val speedSettingItem = TitleItem(context.getString(R.string.speed), SettingType.SPEED)

    /**
     * The second element is null only for the auto entry. An empty list means the ready state has
     * not built the list yet.
     */
    private var qualityItems: List<Pair<QualityItem, m0_2?>> = emptyList()
    private var speedItems: List<SpeedItem> = emptyList()

    /**
     * No-op until prepare supplies the real callback.
     */
    private var settingsListSetup: (List<PlayerItem>) -> Unit = {}

    private val videoView: PlayerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.player_view)!!
    }
    private val progress: UiProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.progress)!!
    }

    /**
     * Value 0 marks the auto entry. setQualityItem re-prepares for 0 instead of applying a track
     * override.
     */
    private val autoQualityItem =
        QualityItem(context.getString(R.string.quality_auto), isSelected = true, value = 0)

    val controlsIsFullyVisible: Boolean
        get() {
            val controller = videoView.C
            return controller != null && controller.h()
        }

    val timeCode: Long?
        get() {
            return player?.k()
        }

    init {
        // Inflated without attaching and then added, so the inflated root becomes this view's
        // single child.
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
        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        rootView as ConstraintLayout
    }

    /**
     * The player view gets the key first. The default handling runs only if the player view did
     * not consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return videoView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    override fun onDetachedFromWindow() {
        // Read before release(), because release() nulls the player. The listener receives null
        // when no player exists.
        val position = player?.k()
        release()
        listener?.onDetached(position)
        super.onDetachedFromWindow()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Always delegates to the player view. The direction and rect are ignored.
        return videoView.requestFocus()
    }

    // Playback states: 2 - buffering, 3 - ready, 4 - ended.
    override fun L(playbackState: Int) {
        when (playbackState) {
            3 -> {
                progress.visibility = View.GONE
                // The lists are built only on the first ready state. Later ready states just hide
                // progress and notify. If the track info is null, only the auto entry is built,
                // and it is never retried.
                if (qualityItems.isEmpty()) {
                    val selector = trackSelector
                    if (selector != null) {
                        val newQualityList = ArrayList<Pair<QualityItem, m0_2?>>()
                        val mappedTrackInfo = selector.c
                        val rendererCount = if (mappedTrackInfo != null) mappedTrackInfo.a else 0
                        for (i in 0 until rendererCount) {
                            val trackGroups = mappedTrackInfo?.c?.get(i)
                            val rendererType = mappedTrackInfo?.b?.get(i)
                            if ((trackGroups == null || trackGroups.a != 0) &&
                                (rendererType == 2 || rendererType == 1 || rendererType == 3)
                            ) {
                                // Renderers of type 1 and 3 pass the filter above, but only type 2
                                // contributes quality entries.
                                if (trackGroups != null && rendererType == 2) {
                                    for (j in 0 until trackGroups.a) {
                                        val trackGroup = trackGroups.b(j)
                                        for (k in 0 until trackGroup.a) {
                                            // Only tracks that are handled or exceed the renderer's capabilities.
                                            val support = mappedTrackInfo!!.e[i][j][k] and 7
                                            if (support == 4 || support == 3) {
                                                val trackGroupsB = trackGroups.b(j)
                                                // The title is the height plus an optional suffix,
                                                // and the value is the height itself. For example,
                                                // 1080 becomes "1080 · FHD", while 480 becomes plain
                                                // "480".
                                                val height = trackGroupsB.d[k].s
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
                                                    ) to m0_2(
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

                        if (newQualityList.size > 1)
                            // Sorts by height, highest first, e.g. [720, 1080, 480] becomes [1080,
                            // 720, 480]. The sort is stable, so equal heights keep the order they
                            // were found in.
                            newQualityList.sortWith { left, right ->
                                val leftHeight = NON_DIGITS.replace(left.first.title, "").toIntOrNull() ?: 0
                                val rightHeight = NON_DIGITS.replace(right.first.title, "").toIntOrNull() ?: 0
                                rightHeight.compareTo(leftHeight)
                            }
                        // Inserted after sorting, so auto is always the first entry.
                        newQualityList.add(0, autoQualityItem to null)
                        // speedItems is still empty here, so this first emitted list lacks speed
                        // entries. setSpeedItemList below emits the complete list.
                        setQualityList(newQualityList)
                    }

                    val speedItemList = PLAYBACK_SPEEDS
                        .map {
                            val value = it
                            val title = if (value == 1.0f) context.getString(R.string.normal_player_speed)
                            else "${value}x"
                            val isChecked = value == 1.0f
                            SpeedItem(title, value, value, isChecked)
                        }
                    setSpeedItemList(speedItemList)
                }
                listener?.onReady()
            }
            2 -> progress.visibility = View.VISIBLE
            4 -> listener?.onEnded(player?.k())
        }
    }

    // Event 7 - the playing state changed.
    override fun b0(player: c0_2, events: c0_2.b_2) {
        val flags = events.a
        // Flags 7 and 10 are checked independently, so one callback can report both a play/pause
        // change and a position change.
        if (flags.a.get(7)) {
            if (player.j()) {
                listener?.onPlay()
            } else {
                listener?.onPause(player.k())
            }
        }
        if (flags.a.get(10)) {
            listener?.onPositionChanged(player.k())
        }
    }

    fun hideControls() {
        videoView.C?.g()
    }

    fun showControls() {
        videoView.f(videoView.e())
    }

    fun flashPlayPauseIcon(isPlaying: Boolean) {
        playPauseIcon.setImageResource(if (isPlaying) R.drawable.ic_stop else R.drawable.ic_play)
        playPauseIcon.visibility = View.VISIBLE
        // The icon stays visible for 3000 ms.
        playPauseIcon.postDelayed({ playPauseIcon.visibility = View.GONE }, 3000L)
    }

    fun prepare(source: StreamSource, startFrom: Long?, settingsListSetup: (List<PlayerItem>) -> Unit) {
        if (player != null) {
            // Release must run before source is assigned, because release() clears source.
            release()
        }

        this.source = source
        this.settingsListSetup = settingsListSetup
        trackSelector = f_2(context, a3.a_2.b_2())

        val bandwidthMeterBuilder = h_2.a_2(context)
        bandwidthMeterBuilder.e = true
        val bandwidthMeter = h_2(
            bandwidthMeterBuilder.a,
            bandwidthMeterBuilder.b,
            bandwidthMeterBuilder.c,
            bandwidthMeterBuilder.d,
            bandwidthMeterBuilder.e
        )

        val playerContext = context
        val playerBuilder = h2.m_2.b_2(playerContext, n_2(0, playerContext), h2.o_2(playerContext))
        val selector = trackSelector ?: f_2(context, a3.a_2.b_2())
        // This same check on t precedes every builder write. t is set only just before the player
        // is built.
        g5.b0_2.n(!playerBuilder.t)
        playerBuilder.e = h2.r_2(0, selector)
        g5.b0_2.n(!playerBuilder.t)
        playerBuilder.g = h2.q_2(0, bandwidthMeter)
        val hlsFactory = HlsMediaSource.Factory(k_2.a_2())
        g5.b0_2.n(!playerBuilder.t)
        playerBuilder.d = h2.s_2(hlsFactory)
        val renderersFactory = h2.k_2(context).apply {
            b.c = true
            b.b = 1
        }
        g5.b0_2.n(!playerBuilder.t)
        playerBuilder.c = h2.p_2(0, renderersFactory)
        g5.b0_2.n(!playerBuilder.t)
        playerBuilder.t = true
        val newPlayer = k0_2(playerBuilder)

        videoView.setPlayer(newPlayer)
        videoView.setUseController(true)

        val clippingBuilder = x1.t_2.b_2.a_2()
        val drmBuilder = x1.t_2.d_2.a_2()
        val streamKeys: List<StreamKey> = Collections.emptyList()
        val subtitleConfigurations = uc.k0_2.x
        val liveBuilder = x1.t_2.e_2.a_2()
        val requestMetadata = x1.t_2.g_2.d
        g5.b0_2.n(drmBuilder.b == null || drmBuilder.a != null)
        val uri = source.uri
        val localConfiguration = if (uri != null) {
            x1.t_2.f_2(
                uri,
                null,
                if (drmBuilder.a != null) x1.t_2.d_2(drmBuilder) else null,
                null,
                streamKeys,
                null,
                subtitleConfigurations,
                null,
                -9223372036854775807L
            )
        } else {
            null
        }
        val mediaItem = x1.t_2(
            "",
            x1.t_2.c_2(clippingBuilder),
            localConfiguration,
            x1.t_2.e_2(liveBuilder),
            androidx.media3.common.b_2.I,
            requestMetadata
        )

        // Dispatches on the enum ordinal, so reordering StreamSource's type constants changes
        // which factory is used. Ordinal 1 builds an HLS source and 2 builds a DASH source.
        // Ordinal 0 and any other ordinal use the same h0_2 path.
        val mediaSource: w2.a_2 = when (source.type.ordinal) {
            0 -> {
                val dataSourceFactory = k_2.a_2()
                val extractorFactory = k1.s_2(4, f3.j_2())
                val drmLock = Any()
                val loadErrorPolicy = b3.i_2()
                // These branches require a non-null source.uri, and throw NullPointerException
                // otherwise. The HLS and DASH branches do not assert it.
                localConfiguration!!
                val drmConfiguration = mediaItem.b!!.c
                val drmSessionManager: n2.h_2 = if (drmConfiguration != null && a2.m0_2.a_6 >= 18) {
                    synchronized(drmLock) {
                        val manager = if (!a2.m0_2.a(drmConfiguration, null)) c_2.b(drmConfiguration) else null
                        manager!!
                    }
                } else {
                    n2.h_2.a
                }
                h0_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576)
            }
            1 -> HlsMediaSource.Factory(k_2.a_2()).apply { h = false }
                .d(mediaItem)
            2 -> DashMediaSource.Factory(k_2.a_2()).d(mediaItem)
            else -> {
                val dataSourceFactory = k_2.a_2()
                val extractorFactory = k1.s_2(4, f3.j_2())
                val drmLock = Any()
                val loadErrorPolicy = b3.i_2()
                localConfiguration!!
                val drmConfiguration = mediaItem.b!!.c
                val drmSessionManager: n2.h_2 = if (drmConfiguration != null && a2.m0_2.a_6 >= 18) {
                    synchronized(drmLock) {
                        val manager = if (!a2.m0_2.a(drmConfiguration, null)) c_2.b(drmConfiguration) else null
                        manager!!
                    }
                } else {
                    n2.h_2.a
                }
                h0_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576)
            }
        }

        newPlayer.E0()
        val mediaSources = Collections.singletonList(mediaSource)
        newPlayer.E0()
        newPlayer.E0()
        newPlayer.t0(mediaSources, -1, -9223372036854775807L, true)
        newPlayer.c()
        newPlayer.l.a(this)
        newPlayer.v0(true)
        // The field is assigned only after setup has finished.
        player = newPlayer

        // A null startFrom means playback starts at the default position, with no seek.
        if (startFrom != null) {
            val currentPlayer = player
            if (currentPlayer != null) {
                currentPlayer.a(currentPlayer.N(), startFrom, false)
            }
        }
    }

    /**
     * qualityItems is stored before emitting. The emitted order is: quality title, quality
     * entries, speed title, speed entries.
     */
    private fun setQualityList(qualities: List<Pair<QualityItem, m0_2?>>) {
        this.qualityItems = qualities
        val newSettingsItems = listOf<PlayerItem>(qualitySettingItem) + qualities.map {
            it.first
        } + speedSettingItem + speedItems
        settingsListSetup(newSettingsItems)
    }

    /**
     * Emits first and stores afterwards. The emitted list already holds the new items either way.
     */
    private fun setSpeedItemList(speedItems: List<SpeedItem>) {
        val newSettingsItems = listOf<PlayerItem>(qualitySettingItem) + qualityItems.map {
            it.first
        } + speedSettingItem + speedItems
        settingsListSetup(newSettingsItems)
        this.speedItems = speedItems
    }

    fun setPlayerSpeedItem(item: SpeedItem) {
        // Matches on exact float equality. If nothing matches, every entry ends up unselected.
        val speedItems = speedItems.map {
            if (item.value == it.value)
                it.copy(isSelected = true)
            else
                it.copy(isSelected = false)
        }
        setSpeedItemList(speedItems)
        player?.apply {
            val parameters = i()
            g(x1.b0_2(item.value, parameters.b))
        }
    }

    fun setQualityItem(item: QualityItem) {
        // Re-selecting the current entry does nothing.
        if (item.isSelected) return

        val qualityItems = qualityItems.map {
            when (it.first.value) {
                item.value -> Pair(it.first.copy(isSelected = true), it.second)
                else -> Pair(it.first.copy(isSelected = false), it.second)
            }
        }
        setQualityList(qualityItems)
        // A non-zero value applies a track override on the existing selector. If that entry has no
        // override, only the checkmarks change.
        if (item.value != 0) {
            val trackInfo = qualityItems.find { it.first.value == item.value }
            if (trackInfo != null) {
                trackSelector?.apply {
                    trackInfo.second?.let { override ->
                        val parametersBuilder = f_2.d_2.a_2(a())
                        parametersBuilder.A.put(override.a, override)
                        h(f_2.d_2(parametersBuilder))
                    }
                }
            }
        } else {
            source?.let {
                // The position is read before prepare() releases the old player. Arguments are
                // evaluated before the call, so playback resumes where it was. The new player gets
                // a fresh track selector, so earlier overrides are dropped.
                prepare(it, player?.k(), settingsListSetup)
            }
        }
        player?.o()
    }

    /**
     * Does nothing when no player exists, and always leaves player null. It also clears source, so
     * auto-quality re-prepare is impossible until prepare() runs again. The listener and the built
     * quality/speed lists are kept.
     */
    fun release() {
        if (player != null) {
            player!!.k()
            player?.N()
            player?.r()
            source = null
            player?.x0()
            player?.C(this)
            val releasedPlayer = player
            if (releasedPlayer != null) {
                val builder = StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasedPlayer))).append(" [AndroidXMedia3/1.3.1] [")
                    .append(a2.m0_2.e).append("] [")
                val registeredModules = synchronized(x1.w_2::class.java) {
                    x1.w_2.b
                }
                a2.q_2.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
                releasedPlayer.E0()
                if (a2.m0_2.a_6 < 21) {
                    val track = releasedPlayer.O
                    if (track != null) {
                        track.release()
                        releasedPlayer.O = null
                    }
                }
                releasedPlayer.z.a()
                releasedPlayer.B!!
                releasedPlayer.C!!
                val audioFocusManager = releasedPlayer.A
                audioFocusManager.c = null
                audioFocusManager.a()
                val internalPlayer = releasedPlayer.k
                // Null when the internal player is already released or its thread is gone.
                val releasedInternally: Boolean? = synchronized(internalPlayer) {
                    if (internalPlayer.S || !internalPlayer.C.thread.isAlive) {
                        null
                    } else {
                        internalPlayer.A.h(7)
                        internalPlayer.g0(n_2(2, internalPlayer), internalPlayer.O)
                        internalPlayer.S
                    }
                }
                // Only an explicit false leads to the event below. A true result or a null result
                // skips it.
                if (releasedInternally == false) {
                    releasedPlayer.l.e(10, fd.m_2(6))
                }
                releasedPlayer.l.d()
                releasedPlayer.i.f()
                releasedPlayer.t.h(releasedPlayer.r)
                val playbackInfo = releasedPlayer.i0
                if (playbackInfo.o) {
                    releasedPlayer.i0 = playbackInfo.a()
                }
                val idlePlaybackInfo = releasedPlayer.i0.g(1)
                releasedPlayer.i0 = idlePlaybackInfo
                val resetPlaybackInfo = idlePlaybackInfo.b(idlePlaybackInfo.b)
                releasedPlayer.i0 = resetPlaybackInfo
                resetPlaybackInfo.p = resetPlaybackInfo.r
                releasedPlayer.i0.q = 0L
                releasedPlayer.r.a()
                releasedPlayer.h.e()
                releasedPlayer.r0()
                val surface = releasedPlayer.Q
                if (surface != null) {
                    surface.release()
                    releasedPlayer.Q = null
                }
                if (releasedPlayer.f0) {
                    val priorityTaskManager = releasedPlayer.e0
                    priorityTaskManager!!.d(0)
                    releasedPlayer.f0 = false
                }
                releasedPlayer.b0 = z1.b_2.b
            }
        }
        player = null
    }

    fun setListener(newListener: Listener) {
        this.listener = newListener
    }

    /**
     * Positions come from the player. They are nullable where the player may already be gone or
     * absent.
     */
    interface Listener {
        fun onDetached(seekReferencePoint: Long?)
        fun onPlay()
        fun onPause(seekReferencePoint: Long)
        fun onEnded(seekReferencePoint: Long?)
        fun onReady()
        fun onPositionChanged(seekReferencePoint: Long)
    }
}

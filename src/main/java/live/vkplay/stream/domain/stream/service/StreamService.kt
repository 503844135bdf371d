/*
 * Runs playback as a bound, foreground Android service that mirrors the player's state into a
 * MediaSessionCompat and a media-style notification, and hands playback over to a cast receiver.
 * The player screen binds through StreamBinder and fills in fields such as blog, player,
 * streamKey, activityClass and mediaInfo. Player events go through playerListener into
 * MediaSessionCallback, whose onPlay, onPause and onStop set the session state and then call
 * applyPlaybackState to post, refresh or cancel notification id 1. Viewing is tracked by
 * StreamViewingTracker plus two loops, the heartbeat in viewingJob and the time code in updateJob,
 * which onContentChanged and onDestroy cancel. Cast route and session callbacks save the local
 * position, stop the local player and resume on the receiver from playbackPosition.
 */
package live.vkplay.stream.domain.stream.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import network.ApiException
import connection.ConnectionState
import castimpl.CastPlayerImpl
import app.listener.PositionListener
import castmedia.CastMediaItem
import castmedia.CastMediaInfo
import castplayer.CastMediaPlayer
import castsupport.DefaultCastHelper
import com.dravotra.core.strings.ResourceString
import content.ContentType
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger
import app.remoteconfig.ConfigValueReader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.Moment
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.video.TimeCode
import logging.ThrowableLogger
import mediaroute.MediaRouteListener
import player.StreamPlayer
import player.listeners.PlayerEventListenerAdapter
import app.cast2.CastController
import app.cast2.CastEvent
import app.remoteconfig.flags.RemoteInt
import result.Result as ApiResult
import seek.SeekRequest
import app.network.api.StreamApiService
import app.centrifuge.stream.ChatSender
import streamservice.AudioFocusListener
import streamservice.BaseStreamService
import app.streamservice.startTimeCodeJob
import streamservice.StreamViewingCallback
import app.streamservice.StreamViewingTracker
import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import timecode.OwnerTimeCode
import app.auth.SessionManager
import app.video.player.ExoCastPlayer
import live.boosty.domain.stream.StreamWatchTimeRepository
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import live.sollevel.stream.domain.stream.service.StreamServiceUrlHandler

@AndroidEntryPoint
class StreamService : BaseStreamService() {
    /**
     * Logs uncaught coroutine failures through ErrorLogger. It is part of scope and of each
     * separate Main scope built in restartUpdateJob and onConnected, so failures in those launches
     * also reach the log.
     */
    val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    /**
     * IO scope for filter updates, heartbeats and cast jobs. SupervisorJob keeps one failed child
     * from cancelling its siblings, and onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    /**
     * One builder shared by every setupMediaSession call, which rewrites art, title and album each
     * time.
     */
    val metadataBuilder = MediaMetadataCompat.Builder()
    /**
     * Initial action set. MediaSessionCallback later narrows the actions on this same builder for
     * each state, and onStop sets no actions, so the last set carries over into STOPPED.
     */
    val playbackStateBuilder = PlaybackStateCompat.Builder().apply {
        setActions(
            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_STOP
        )
    }

    /**
     * Heartbeat loop owned by startViewingJob. Together with updateJob it is passed to
     * StreamViewingTracker.stopViewing and cancelled in onContentChanged and onDestroy.
     */
    var viewingJob: Job? = null
    /**
     * Time-code loop that restartUpdateJob replaces, so at most one runs through this field.
     */
    var updateJob: Job? = null

    var contentType: ContentType = ContentType.STREAM
    /**
     * An empty key means content without a resumable position: savePlaybackPosition,
     * onSkipSilenceChanged, seekToSavedPosition and onSessionEnded keep or use a position only
     * when this is non-empty.
     */
    var streamKey: String = ""

    val castCallback = CastActionCallback()
    val mediaRouteCallback = MediaRouteCallback()
    val progressListener = ProgressListener()
    /**
     * Bridges local player events to session state and viewing tracking. setupMediaSession
     * attaches it to the current player.
     */
    val playerListener = object : PlayerEventListenerAdapter() {
        override fun onPlayerReleased(player: ExoCastPlayer) {
            // A released player ends the session the same way an external stop does, which drops
            // foreground and removes the notification.
            sessionCallback.onStop()
        }

        override fun onCues(player: ExoCastPlayer) {
            // Cues count as running playback: the time-code loop restarts, viewing tracking starts
            // and the session moves to PLAYING.
            restartUpdateJob()
            StreamViewingTracker().startViewing(
                true,
                blog,
                contentType,
                streamKey,
                streamEventsChannel,
                streamWatchTimeRepository,
                userManager,
                evlaRioSource,
                recordStreamSource,
                momentStreamSource,
                StreamServiceUrlHandler(this@StreamService)::invoke
            )
            // onPlay also requests audio focus, and the player starts only if that focus is
            // granted.
            sessionCallback.onPlay()
        }

        override fun onPlayerError(player: ExoCastPlayer) {
            // On errors the position is saved and a viewing stop is reported before the session
            // pauses.
            savePlaybackPosition(player)
            sessionCallback.onPause()
        }

        override fun onSkipSilenceChanged(player: ExoCastPlayer) {
            // Only keyed content has a position worth saving here.
            if (streamKey.isNotEmpty()) savePlaybackPosition(player)
        }

        override fun onSeekStarted(player: ExoCastPlayer) {
            // Read and cleared by the next onPlayerPrepared, so tracking restarts once after a
            // seek and not on every prepare.
            wasPlaying = true
        }

        override fun onPlayerPrepared(player: ExoCastPlayer) {
            if (wasPlaying) {
                restartUpdateJob()
                StreamViewingTracker().startViewing(
                    true,
                    blog,
                    contentType,
                    streamKey,
                    streamEventsChannel,
                    streamWatchTimeRepository,
                    userManager,
                    evlaRioSource,
                    recordStreamSource,
                    momentStreamSource,
                    StreamServiceUrlHandler(this@StreamService)::invoke
                )
                // Cleared so that later prepares without a seek do not restart tracking again.
                wasPlaying = false
            }
        }
    }
    /**
     * Declared after playerListener, which only uses it inside callbacks, so it is initialized by
     * the time they run. setupMediaSession also registers it on the media session.
     */
    val sessionCallback = MediaSessionCallback()

    /**
     * The same instance goes to every request and abandon call, because AudioManager matches
     * abandonment by listener.
     */
    val audioFocusListener = AudioFocusListener(this)

    var blog: Blog? = null
    var player: StreamPlayer? = null
    var mediaSession: MediaSessionCompat? = null

    var record: Record? = null
    var moment: Moment? = null
    /**
     * Resume position in the unit SeekRequest takes, since record time codes are multiplied by
     * 1000 to match. Null lets seekToSavedPosition fall back to the record time code or to zero.
     */
    var playbackPosition: Long? = null
    var wasPlaying = false
    var isPendingStart = false
    var audioManager: AudioManager? = null
    /**
     * When set before setupMediaSession, this becomes the session activity that the notification's
     * content intent opens.
     */
    var activityClass: Class<out Activity>? = null

    /** Cast items*/
    var castPlayer: CastMediaPlayer? = null
    /**
     * Built from mediaInfo by loadCastMedia. seekToSavedPosition does nothing until both this and
     * castPlayer are set.
     */
    var castSession: CastMediaItem? = null
    var castHelper: DefaultCastHelper? = null
    // What the cast receiver plays for the current content; set by the player screen on bind.
    var mediaInfo: CastMediaInfo? = null
    /**
     * Lets the player screen observe the current player through a single replaceable listener.
     */
    val playerEvents = PlayerEvents()

    /**
     * Hilt fills these injected fields during super.onCreate(), so they can be used only after
     * that call.
     */
    @Inject
    lateinit var streamEventsChannel: ChatSender
    @Inject
    lateinit var evlaRioSource: StreamApiService
    @Inject
    lateinit var streamPlayerManagerRepository: CastController
    @Inject
    lateinit var firebaseLogger: ThrowableLogger
    @Inject
    lateinit var userManager: SessionManager
    @Inject
    lateinit var streamWatchTimeRepository: StreamWatchTimeRepository
    @Inject
    lateinit var recordStreamSource: ChatMessagesApi
    @Inject
    lateinit var momentStreamSource: ChatModerationApi
    @Inject
    lateinit var featureManager: ConfigValueReader

    /**
     * Builds the media-style notification from the session's current metadata, with one play/pause
     * action whose icon and label follow isPlaying. It returns null when there is no session or
     * the session has no controller, and it logs the missing-controller case. On O and later the
     * channel is created on every call, and re-creating an existing channel does not reset it.
     */
    @SuppressLint("RestrictedApi")
    fun buildNotification(isPlaying: Boolean): Notification? {
        // A local copy, so the nullable field cannot change between the checks below.
        val mediaSession = mediaSession ?: return null

        val logger = firebaseLogger
        val controller: MediaControllerCompat? = mediaSession.controller

        val builder = if (controller == null) {
            // Logged as a non-fatal NullPointerException, with the session and controller in the
            // message.
            logger.logThrowable(
                Thread.currentThread(),
                NullPointerException(),
                false,
                "mediaSession=$mediaSession , controller=$controller"
            )
            null
        } else {
            // Text and icon come from the metadata that setupMediaSession set last; onCreate sets
            // it before the first build.
            val description = controller.metadata.description
            // Uses the same channel id that is created and set further down for O and later.
            NotificationCompat.Builder(this, "ChannelPlayer").apply {
                setContentTitle(description.title)
                setContentText(description.subtitle)
                setSubText(description.description)
                setLargeIcon(description.iconBitmap)
                setOngoing(true)
                setProgress(0, 0, false)
                setContentIntent(controller.sessionActivity)
                // Swiping the notification away sends ACTION_STOP through MediaButtonReceiver;
                // onStartCommand passes it to the session, which ends in
                // MediaSessionCallback.onStop.
                setDeleteIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@StreamService,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }
        }

        if (builder != null) {
            val playPauseButton = NotificationCompat.Action(
                if (isPlaying) R.drawable.one_video_icon_pip_pause else R.drawable.one_video_icon_pip_play,
                getString(if (isPlaying) R.string.pause else R.string.play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
            )
            // The play/pause button always occupies the first action slot
            if (builder.mActions.isEmpty()) {
                // A fresh builder has no actions, so the button is added. If actions were already
                // present, slot 0 is replaced instead.
                builder.mActions.add(playPauseButton)
            } else {
                builder.mActions[0] = playPauseButton
            }

            // The compact view shows action index 0, the play/pause button. The session token
            // links the notification to the media session's controls.
            val mediaStyle = MediaStyle()
                .setShowActionsInCompactView(0)
                .setMediaSession(mediaSession.sessionToken)
                .setCancelButtonIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP)
                )

            builder.setStyle(mediaStyle)
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.color = ContextCompat.getColor(this, R.color.notification_icon)
            builder.setSilent(true)
            builder.setShowWhen(false)
            builder.setOngoing(true)
            builder.setProgress(0, 0, false)
            // PRIORITY_MAX applies before O. On O and later, the channel's IMPORTANCE_LOW governs
            // instead.
            builder.priority = NotificationCompat.PRIORITY_MAX
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
                    createNotificationChannel(
                        NotificationChannel("ChannelPlayer", "ChannelPlayer", NotificationManager.IMPORTANCE_LOW)
                    )
                }
                builder.setChannelId("ChannelPlayer")
            }
            // Together with setSilent, re-posting on each play/pause toggle updates the
            // notification in place without sound.
            builder.setOnlyAlertOnce(true)
            return builder.build()
        }
        return null
    }

    /**
     * Returned from onBind so that a bound client can reach this service instance and set its
     * fields directly.
     */
    inner class StreamBinder : Binder() {
        val service: StreamService
            get() = this@StreamService
    }

    /**
     * Each bind gets a new binder, and every binder resolves to the same service.
     */
    override fun onBind(intent: Intent?): IBinder = StreamBinder()

    override fun onCreate() {
        super.onCreate()
        // Must be set before any onPlay, which requests audio focus through it.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        ThrowableLogger.log(firebaseLogger, "Start  createMediaSession", "mediaSession = $mediaSession", null)
        // The session is created once per service instance; onDestroy releases it and sets it back
        // to null.
        if (mediaSession == null) mediaSession = MediaSessionCompat(this, "PlayerService", null, null)
        // Called with nulls so that the session has callbacks and metadata before
        // notificationBinding reads controller.metadata.
        setupMediaSession(null, null, null)
        // Enters the foreground at once, showing the notification in its playing form.
        notificationBinding()
    }

    /**
     * Posts the playing notification as foreground. Nothing happens when buildNotification returns
     * null.
     */
    private fun notificationBinding() {
        val notification = buildNotification(true)
        if (notification != null) {
            startForegroundNotification(notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Routes media-button intents, including the notification's PendingIntents, to the session
        // callback. handleIntent ignores intents of any other action.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning true asks for onRebind on the next bind. The service keeps its session and player
     * but leaves the foreground.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        player?.pause()
        audioManager?.abandonAudioFocus(audioFocusListener)
        stopForeground(STOP_FOREGROUND_REMOVE)
        return true
    }

    /**
     * Teardown order: pause and stop the player, drop audio focus and foreground, release the
     * session, then cancel both jobs and the scope so that no coroutine on them outlives the
     * service.
     */
    override fun onDestroy() {
        player?.pause()
        player?.stop()
        audioManager?.abandonAudioFocus(audioFocusListener)
        stopForeground(STOP_FOREGROUND_REMOVE)
        mediaSession?.release()
        mediaSession = null
        viewingJob?.cancel()
        updateJob?.cancel()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The single foreground entry, using id 1, which applyPlaybackState also notifies and cancels.
     * On S and later the system can refuse a foreground start from the background; the refusal is
     * logged with the blog URL instead of propagating.
     */
    fun startForegroundNotification(notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground(1, notification)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                firebaseLogger.logThrowable(
                    Thread.currentThread(),
                    e,
                    false,
                    String.format("blog=%s , notification=%s", blog?.blogUrl, notification)
                )
            }
        } else {
            startForeground(1, notification)
        }
    }

    /**Media Session Callback*/
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * Starts the service in the started state, so it survives unbinding. Then it marks the
         * session active and PLAYING, and only plays and refreshes the notification after a
         * granted focus request.
         */
        override fun onPlay() {
            // On S and later the start can be rejected from the background. The exception is
            // logged and the rest of onPlay still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    startForegroundService(Intent(applicationContext, StreamService::class.java))
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    firebaseLogger.logThrowable(
                        Thread.currentThread(),
                        e,
                        false,
                        "blog=${blog?.blogUrl} , mediaSession=$mediaSession"
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(applicationContext, StreamService::class.java))
            } else startService(Intent(applicationContext, StreamService::class.java))
            mediaSession?.setActive(true)
            // While playing, only the toggle action is advertised.
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .build()
            )
            // The result stays null when audioManager is null, which fails the granted check and
            // skips playback.
            val result = audioManager?.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                player?.play()
                applyPlaybackState(PlaybackStateCompat.STATE_PLAYING)
            }
        }

        /**
         * Pausing keeps the service and session active. The notification is re-posted in its
         * paused form without entering foreground again.
         */
        override fun onPause() {
            player?.pause()
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY)
                    .build()
            )
            applyPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }

        /**
         * Stopping drops foreground, audio focus and session activity. applyPlaybackState then
         * removes the notification and its channel and stops the service.
         */
        override fun onStop() {
            stopForeground(STOP_FOREGROUND_REMOVE)
            audioManager?.abandonAudioFocus(audioFocusListener)
            player?.pause()
            mediaSession?.setActive(false)
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                    .build()
            )
            applyPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    /**
     * Stores the cover and names as metadata, and null arguments are stored as null values. It
     * registers sessionCallback and the player listener again, so it can be called whenever the
     * player or activityClass changes.
     */
    fun setupMediaSession(cover: Bitmap?, channelName: String?, categoryName: String?) {
        ThrowableLogger.log(
            firebaseLogger,
            "Start setupMediaSession",
            "channelName = $channelName; categoryName = $categoryName, " +
                    "mediaSession = $mediaSession",
            null,
        )
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, cover)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, channelName)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, categoryName)
        val metadata = metadataBuilder.build()
        mediaSession?.setMetadata(metadata)
        mediaSession?.setCallback(sessionCallback, null)
        val activityClass = activityClass
        if (activityClass != null) {
            val intent = Intent(applicationContext, activityClass)
            mediaSession?.let {
                // The request code and intent component are the same each time, so a repeated call
                // gets back a matching PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                it.setSessionActivity(pendingIntent)
            }
        }
        // Removed before being added, so repeated calls do not stack the listener on the same
        // player.
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
    }

    /**
     * Reads the local player position and keeps it in playbackPosition only for keyed content;
     * otherwise the field is cleared to null. The stop is then reported to StreamViewingTracker
     * together with both jobs.
     */
    fun savePlaybackPosition(player: ExoCastPlayer) {
        val position = player.currentPosition()
        playbackPosition = if (streamKey.isNotEmpty()) position else null
        StreamViewingTracker().stopViewing(
            position,
            contentType,
            blog,
            streamKey,
            streamEventsChannel,
            userManager,
            evlaRioSource,
            recordStreamSource,
            momentStreamSource,
            streamWatchTimeRepository,
            viewingJob,
            updateJob,
            StreamServiceUrlHandler(this)::invoke
        )
    }

    /**
     * Cancels the previous time-code loop before starting a new one. The loop runs on a fresh Main
     * scope rather than on scope, so onDestroy reaches it only through updateJob.cancel().
     */
    fun restartUpdateJob() {
        updateJob?.cancel()
        updateJob = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
            .launch { startTimeCodeJob() }
    }

    /**
     * Maps a session state to notification handling. PAUSED re-posts id 1 without foreground.
     * PLAYING enters foreground and posts. Any other state, which is STOPPED from onStop, cancels
     * id 1, deletes the channel on O and later, and stops the service.
     */
    fun applyPlaybackState(state: Int) {
        if (state == PlaybackStateCompat.STATE_PAUSED) {
            val notification = buildNotification(false)
            if (notification != null) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(1, notification)
            }
        } else if (state == PlaybackStateCompat.STATE_PLAYING) {
            val notification = buildNotification(true)
            if (notification != null) {
                // The foreground start and notify share id 1, so the second call refreshes the
                // same notification.
                startForegroundNotification(notification)
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(1, notification)
            }
        } else {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // A SecurityException from deleting the channel is only logged, and stopping
                    // continues.
                    manager.deleteNotificationChannel("ChannelPlayer")
                } catch (e: SecurityException) {
                    ErrorLogger.logError(e)
                }
            }
            stopSelf()
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }

    /**
     * Reacts to cast route changes, pushing each ConnectionState into CastController on scope.
     * Connecting and connected also stop local playback.
     */
    inner class MediaRouteCallback : MediaRouteListener {

        override fun onConnecting() {
            // The local position is saved before the player stops, so that seekToSavedPosition can
            // resume the receiver from there.
            player?.let { playbackPosition = it.currentPosition() }
            updateJob?.cancel()
            player?.stop()
            scope.launch {
                streamPlayerManagerRepository.applyFilter(ConnectionState.CONNECTING)
            }
        }

        override fun onNoDevicesAvailable() {
            scope.launch {
                streamPlayerManagerRepository.applyFilter(ConnectionState.UNCONNECTED)
            }
        }

        override fun onConnected() {
            updateJob?.cancel()
            player?.stop()
            CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler).launch {
                // The remote-config value is in seconds. For example, a value of 5 becomes 5000 ms
                // for addProgressListener below.
                val targetTime: Long =
                    featureManager.readIntValue(RemoteInt.TimeCodeSendingInterval.Instance, false) * 1000L
                val player = castPlayer
                if (player != null) {
                    // Cast progress reaches the service through progressListener. Removing it
                    // before adding keeps one registration per connect.
                    val castPlayerImpl = player as CastPlayerImpl
                    val listeners = castPlayerImpl.progressListeners
                    listeners.remove(progressListener)
                    listeners.add(progressListener)
                    val remoteMediaClient = castPlayerImpl.castSession?.remoteMediaClient
                    if (remoteMediaClient != null) {
                        // The remote client listener is added again with the current interval in
                        // place of any earlier registration.
                        val remoteMediaClientListener = castPlayerImpl.remoteProgressListener
                        remoteMediaClient.removeProgressListener(remoteMediaClientListener)
                        remoteMediaClient.addProgressListener(remoteMediaClientListener, targetTime)
                    }
                }
            }
            scope.launch { streamPlayerManagerRepository.applyFilter(ConnectionState.CONNECTED) }
        }

        override fun onNotConnected() {
            scope.launch { streamPlayerManagerRepository.applyFilter(ConnectionState.UNCONNECTED) }
        }

    }

    /**
     * Loads castSession on castPlayer at a start position, and does nothing unless both are set.
     * Keyed content resumes from playbackPosition, else from the record time code times 1000, else
     * from 0: with playbackPosition null and a time code of 90, it seeks to 90000. Unkeyed content
     * always starts at 0.
     */
    fun seekToSavedPosition() {
        if (streamKey.isNotEmpty()) {
            castSession?.let { session ->
                castPlayer?.let { castPlayer ->
                    val position =
                        playbackPosition ?: record?.timeCode?.let { it.time * 1000L } ?: 0L
                    val seekRequest = SeekRequest(position)
                    (castPlayer as CastPlayerImpl).loadMedia(session, seekRequest)
                }
            }
        } else {
            castSession?.let { session ->
                castPlayer?.let { castPlayer ->
                    val seekRequest = SeekRequest(0L)
                    (castPlayer as CastPlayerImpl).loadMedia(session, seekRequest)

                }
            }

        }

    }

    /**
     * Heartbeat loop for streamId. It sends a heartbeat, waits the server's nextRequestInterval,
     * then calls itself with isAlive true, which replaces the job. A call with isAlive false
     * leaves an active loop running. A failure or a caught exception ends the loop without
     * retrying.
     */
    fun startViewingJob(streamId: String, isAlive: Boolean) {
        if (!isAlive && viewingJob?.isActive == true) return
        viewingJob?.cancel()
        viewingJob = scope.launch {
            try {
                val result = evlaRioSource.sendHeartbeat(streamId)
                if (result is ApiResult.Success) {
                    // For example, a nextRequestInterval of 30 waits 30000 ms before the next
                    // heartbeat.
                    delay(result.value.data.nextRequestInterval * 1000L)
                    startViewingJob(streamId, true)
                }
                when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.value)
                    is ApiResult.Failure -> ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only API errors are logged. Timeouts and other IO errors end the loop silently.
                ErrorLogger.logError(e)
                ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                // This catch comes before the IOException one because SocketTimeoutException is a
                // subclass, so timeouts get their own message.
                ApiResult.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                ApiResult.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
        }
    }

    /**
     * Receives positions from the cast receiver. Zero and negative values are ignored, so they
     * never overwrite a saved position.
     */
    inner class ProgressListener : PositionListener {
        override fun onPositionChanged(position: Long) {
            if (position > 0L) {
                // Each positive update launches PositionUpdateJob on scope and records the
                // position for later resumes.
                scope.launch(block = PositionUpdateJob(this@StreamService, position))
                playbackPosition = position
            }
        }
    }

    /**
     * Follows the cast session lifecycle. Starting and ending report a viewing stop, started seeks
     * the receiver, resumed restarts tracking, and ended reports the last position.
     */
    inner class CastActionCallback : StreamViewingCallback() {
        override fun onSessionStarting() {
            scope.launch(block = StreamEndJob(this@StreamService))
            StreamViewingTracker().stopViewing(
                record?.duration ?: 0L,
                contentType,
                blog,
                streamKey,
                streamEventsChannel,
                userManager,
                evlaRioSource,
                recordStreamSource,
                momentStreamSource,
                streamWatchTimeRepository,
                viewingJob,
                updateJob,
                StreamServiceUrlHandler(this@StreamService)::invoke
            )
        }

        override fun onSessionStarted() {
            seekToSavedPosition()
        }

        override fun onSessionEnding() {
            scope.launch(block = CastStatusJob(this@StreamService))
            // Read from the receiver while the session still exists. It is null if castPlayer or
            // any link in the chain is missing.
            playbackPosition = castPlayer?.let {
                (it as CastPlayerImpl).castSession?.remoteMediaClient?.mediaStatus?.streamPosition
            }
            StreamViewingTracker().stopViewing(
                null,
                contentType,
                blog,
                streamKey,
                streamEventsChannel,
                userManager,
                evlaRioSource,
                recordStreamSource,
                momentStreamSource,
                streamWatchTimeRepository,
                viewingJob,
                updateJob,
                StreamServiceUrlHandler(this@StreamService)::invoke
            )
        }

        override fun onSessionResumed() {
            scope.launch(block = CastConnectionJob(this@StreamService))
            StreamViewingTracker().startViewing(
                true,
                blog,
                contentType,
                streamKey,
                streamEventsChannel,
                streamWatchTimeRepository,
                userManager,
                evlaRioSource,
                recordStreamSource,
                momentStreamSource,
                StreamServiceUrlHandler(this@StreamService)::invoke
            )
        }

        override fun onSessionEnded() {
            scope.launch {
                // SessionEnded carries the last position tagged LOCAL_SERVICE. It carries null for
                // unkeyed content or when no position was saved.
                streamPlayerManagerRepository.castEvents.emit(
                    CastEvent.SessionEnded(
                        if (streamKey.isNotEmpty()) {
                            playbackPosition?.let { TimeCode(it, OwnerTimeCode.LOCAL_SERVICE) }
                        } else null
                    )
                )
            }
        }
    }

    /**
     * The heartbeat and time-code jobs belong to the previous content; tracking and playback of
     * the new content start them again.
     */
    fun onContentChanged() {
        viewingJob?.cancel()
        updateJob?.cancel()
    }

    fun moveToForeground() {
        // Re-posts the playing notification as foreground, for example after onUnbind has removed
        // it.
        notificationBinding()
    }

    /**
     * Hands the current content to the cast receiver and resumes it from the saved position.
     */
    fun loadCastMedia() {
        // Creates a CastPlayerImpl on first use and keeps it in castPlayer. The cast session is
        // taken from castHelper on every call, so it is null while castHelper is unset.
        val info = mediaInfo ?: return
        val castPlayerImpl = (castPlayer ?: CastPlayerImpl().also { castPlayer = it }) as CastPlayerImpl
        castPlayerImpl.castSession = castHelper?.session
        castSession = CastMediaItem(info)
        seekToSavedPosition()
    }

    /**
     * Suspends while pushing the current connection into CastController. Anything other than a
     * connected castHelper session, including a null helper, counts as UNCONNECTED.
     */
    suspend fun syncCastState() {
        streamPlayerManagerRepository.applyFilter(
            if (castHelper?.session?.isConnected == true) ConnectionState.CONNECTED else ConnectionState.UNCONNECTED
        )
    }

    /**
     * The player screen's listener on the service's current player; a later one replaces it.
     */
    inner class PlayerEvents {
        /**
         * Holds the one current observer. A new one removes the old one from the current player
         * before it is added.
         */
        private var observer: PlayerEventListenerAdapter? = null

        fun observe(listener: PlayerEventListenerAdapter) {
            observer?.let { player?.removeListener(it) }
            observer = listener
            player?.addListener(listener)
        }
    }

    /**
     * Registers under the key it is given. StreamService passes CoroutineExceptionHandler's key,
     * so coroutines find this element as their exception handler.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.logError(exception)
        }
    }
}

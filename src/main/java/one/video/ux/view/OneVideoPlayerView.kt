/*
 * Hosts a video renderer view, wires one player to it at a time, and keeps the screen awake while
 * playback runs. playPlaylist and releasePlayer create and tear down players through attachPlayer
 * and detachPlayer, which hook up the render surface, the playback listener and the
 * AttachListener. Saving instance state parks the player in companion fields shared by all
 * instances. Restoring then hands that player to the restoring view and takes it from the view
 * that saved it.
 */
package one.video.ux.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.google.android.exoplayer2.ExoPlaybackException

import one.video.player.BaseOneVideoPlayer
import one.video.player.OneVideoPlayer
import one.video.player.exo.ExoPlayerEvent
import one.video.player.model.VideoScaleType
import one.video.player.model.source.Playlist
import one.video.ux.view.renders.gl.VideoGLSurfaceView
import one.video.ux.view.renders.surface.VideoSurfaceView
import one.video.ux.view.renders.texture.VideoTextureView

import keepawake.KeepAwakeManager
import playback.PlaybackPosition
import playback.PlaylistItem
import playermanager.EventsPlayerManager
import render.VideoRenderer
import ui.ViewKeepAwakeManager
import v3.UserChannel

open class OneVideoPlayerView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        /**
         * Shared by every instance, so a player can outlive a recreated view; it is cleared
         * whenever this class releases that same player.
         */
        private var savedPlayer: OneVideoPlayer? = null

        /** The view that made the most recent save, so it can let go of the player on restore. */
        private var savedView: OneVideoPlayerView? = null
    }

    enum class RenderType {
        TEXTURE, SURFACE, GL_SURFACE
    }

    interface AttachListener {
        fun onDetached(player: OneVideoPlayer)
        fun onAttached(player: OneVideoPlayer)
    }

    open val renderType: RenderType = RenderType.TEXTURE

    open val playerManager: EventsPlayerManager = UserChannel(0)

    /**
     * Registered in attachPlayer and removed in detachPlayer, so a detached player's events no
     * longer reach this view.
     */
    private val playbackCallbacks = object : OneVideoPlayer.OneVideoPlayerListener {
        override fun onVideoSizeChanged(
            player: ExoPlayerEvent?,
            width: Int,
            height: Int,
            rotation: Int,
            widthHeightRatio: Float
        ) {
            // Width is scaled by the pixel ratio before dividing: width 1440, ratio 1.0 and height
            // 1080 give about 1.33, and a zero height gives 1 rather than an infinite or NaN
            // ratio.
            val aspectRatio = when (height) {
                0 -> 1f
                else -> width * widthHeightRatio / height
            }
            (renderView as VideoRenderer).setVideoRatio(aspectRatio)
        }

        override fun onPlaybackStarted(player: OneVideoPlayer) {
            keepAwakeManager?.addView(this@OneVideoPlayerView)
        }

        override fun onPlaybackStopped(player: OneVideoPlayer) {
            keepAwakeManager?.removeView(this@OneVideoPlayerView)
        }

        override fun onPlayerReleased(player: BaseOneVideoPlayer?) {
            // Drops the shared reference so a later restore cannot hand out a released player.
            if (savedPlayer === player) savedPlayer = null
            keepAwakeManager?.removeView(this@OneVideoPlayerView)
        }

        override fun onPlaybackResumed(player: OneVideoPlayer) {
            keepAwakeManager?.addView(this@OneVideoPlayerView)
        }

        override fun onPlaybackError(
            error: ExoPlaybackException,
            item: PlaylistItem?,
            player: OneVideoPlayer
        ) {
            keepAwakeManager?.removeView(this@OneVideoPlayerView)
        }
    }

    var keepAwakeManager: KeepAwakeManager? = null
        set(value) {
            // a view registered with the old manager is registered with the new one
            val isAdded = (field as ViewKeepAwakeManager?)?.views?.contains(this) ?: false
            // The membership check above has to run before this removal, or the view would never
            // be found registered.
            field?.removeView(this)
            field = value
            if (isAdded) {
                value?.addView(this)
            }
        }

    private val renderView: View

    var player: OneVideoPlayer? = null
        private set

    var listener: AttachListener? = null

    init {
        setBackgroundColor(Color.BLACK)

        val renderer: VideoRenderer = when (renderType) {
            RenderType.TEXTURE -> VideoTextureView(context)
            RenderType.SURFACE -> VideoSurfaceView(context)
            RenderType.GL_SURFACE -> VideoGLSurfaceView(context)
        }
        renderView = renderer as View
        addView(
            renderer.getView(),
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Builds a one-item playlist starting at startPosition within its first item; when that item
     * has no data source, nothing changes and the current player stays.
     */
    fun playPlaylist(source: PlaylistItem, startPosition: Long) {
        val playlist = Playlist(listOf(source))
        val playbackPosition = PlaybackPosition(0, startPosition)
        if (playlist.items.size != 0 && playlist.getItem(0)?.dataSource != null) {
            // The old player is detached before it is released, so its listener and surface are
            // unhooked first, and it is dropped from the shared save slot.
            player?.let {
                detachPlayer(it)
                if (savedPlayer === it) savedPlayer = null
                it.release()
            }
            // The new player is attached before prepare, so its surface and listener are in place
            // before loading starts.
            player = ExoPlayerEvent(context).also { attachPlayer(it) }.apply {
                prepare(playlist, playbackPosition, false)
            }
        }
    }

    /**
     * When no player is held, this only sets player to null.
     */
    fun releasePlayer() {
        player?.let {
            it.stop()
            detachPlayer(it)
            if (savedPlayer === it) savedPlayer = null
            it.release()
        }
        player = null
    }

    /**
     * The AttachListener hears of the player before it is wired up; a known video size sets the
     * ratio at once, so 1920 by 1080 gives about 1.78 and a zero height gives 1.
     */
    open fun attachPlayer(player: OneVideoPlayer) {
        listener?.onAttached(player)

        (player as BaseOneVideoPlayer).addListener(playbackCallbacks)
        player.setSurfaceHolder((renderView as VideoRenderer).getSurfaceHolder())

        player.getVideoSize()?.apply {
            (renderView as VideoRenderer).setVideoRatio(if (height == 0) 1f else width / height.toFloat())
        }
    }

    /**
     * Undoes attachPlayer in reverse order: keep-awake and surface go first, and the
     * AttachListener is told last.
     */
    open fun detachPlayer(player: OneVideoPlayer) {
        keepAwakeManager?.removeView(this)
        (player as BaseOneVideoPlayer).setSurfaceHolder(null)
        player.removeListener(playbackCallbacks)

        listener?.onDetached(player)
    }

    fun getVideoScaleType(): VideoScaleType = (renderView as VideoRenderer).getVideoScaleType()

    fun getTextureWidth(): Int = (renderView as VideoRenderer).getRenderWindowWidth()

    fun getTextureHeight(): Int = (renderView as VideoRenderer).getRenderWindowHeight()

    final override fun onSaveInstanceState(): Parcelable? {
        // The player is kept in the companion object, not in the Parcelable, so it carries over
        // only within the same process.
        savedPlayer = player
        savedView = this
        return super.onSaveInstanceState()
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The view that saved the player lets go of it, so only this view listens to it.
        savedView?.takeIf { it !== this && it.player === savedPlayer }?.let { old ->
            old.player?.let { old.detachPlayer(it) }
            old.player = null
        }
        savedView = null
        // A player this view already holds is detached, and released unless it is the saved one.
        player?.let {
            detachPlayer(it)
            if (it !== savedPlayer) it.release()
        }
        // Attaches the saved player, if any, to this view; with none saved, this view ends up with
        // no player.
        player = savedPlayer?.apply { attachPlayer(this) }
    }
}

/*
 * A FrameLayout that builds one render view during construction, chosen by getRenderType. It adds
 * that view full size and centered over a black background. Rotation, aspect ratio, render size
 * and scale-type calls go to that view through VideoRenderer. The other player methods are inert
 * defaults that return null, 0, -1 or nothing, for subclasses to override. The ERROR deprecation
 * level makes any Kotlin reference to the class fail to compile.
 */
package one.video.ux.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import control.PlayerControl
import keepawake.KeepAwakeManager
import keepawakeimpl.KeepAwakeManagerImpl
import one.video.player.OneVideoPlayer
import one.video.player.model.VideoScaleType
import one.video.player.tracks.VideoQuality
import one.video.ux.view.renders.gl.VideoGLSurfaceView
import one.video.ux.view.renders.surface.VideoSurfaceView
import one.video.ux.view.renders.texture.VideoTextureView
import render.VideoRenderer
import source.LogData

@Suppress("unused", "WeakerAccess")
@Deprecated(message = "", level = DeprecationLevel.ERROR)
internal open class BaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is assigned once in init, so it exists before any subclass field is set.
     */
    open val renderView: View

    open var oneVideoPlayerListener: OneVideoPlayer.OneVideoPlayerListener? = null
        set(value) {
            val oldValue = field
            field = value
        }

    open var keepAwakeManager: KeepAwakeManager? = null
        set(value) {
            // Move the registration from the previous manager to the new one
            val needWarm = field?.let { (it as KeepAwakeManagerImpl).views.contains(this) } ?: false
            field?.unregister(this)
            field = value
            // Setting null unregisters the view from the old manager and registers it nowhere.
            if (value != null && needWarm) value.register(this)
        }

    // Inert control: this view does not drive playback itself
    open val playerControl: PlayerControl = object: PlayerControl {
        override fun isPlaying(): Boolean {
            return false
        }

        override fun play() {
        }

        override fun isPaused(): Boolean {
            return false
        }

        override fun pause() {
        }

        override fun seekTo(position: Long) {
        }

        override fun getPosition(): Long {
            return -1L
        }

        override fun getDuration(): Long {
            return -1L
        }

        override fun setPlaybackSpeed(speed: Float) {
        }

    }

    open fun getCurrentSource(): LogData? = null

    open fun getAvailableVideoQualities(): List<VideoQuality>? = null

    open fun getSelectedVideoQuality(): VideoQuality? = null

    open fun getPlaybackVideoQuality(): VideoQuality? = null

    /**
     * These casts require renderView, including any override of it, to implement VideoRenderer, or
     * they throw ClassCastException.
     */
    open fun setVideoRotation(degree: Int) = (renderView as VideoRenderer).setVideoRotation(degree)

    open fun setVideoWidthHeightRatio(ratio: Float) = (renderView as VideoRenderer).setVideoRatio(ratio)

    open fun setPlaybackDebugInfoVisibility(visible: Boolean) = Unit

    open fun setPlaybackSpeed(speed: Float) = Unit

    open fun getPlaybackSpeed(): Float? = null

    open fun getPlaybackSpeeds(): FloatArray? = null

    open fun setVolume(value: Float) = Unit

    open fun getVolume(): Float = 0f

    open fun setMute(value: Boolean) = Unit


    /**
     * This runs from the base constructor, so an override must not rely on fields of its own
     * subclass, which are not yet set.
     */
    open fun getRenderType() = RenderType.TEXTURE

    open fun getTextureWidth(): Int {
        return (renderView as VideoRenderer).getRenderWindowWidth()
    }

    open fun getTextureHeight(): Int {
        return (renderView as VideoRenderer).getRenderWindowHeight()
    }


    open fun getVideoScaleType(): VideoScaleType {
        return (renderView as VideoRenderer).getVideoScaleType()
    }


    enum class RenderType {
        TEXTURE,
        SURFACE,
        GL_SURFACE
    }

    init {
        ArrayList<LogData>()

        @Suppress("LeakingThis")
        renderView = when (getRenderType()) {
            RenderType.SURFACE -> VideoSurfaceView(context)
            RenderType.GL_SURFACE -> VideoGLSurfaceView(context)
            else -> VideoTextureView(context)
        }

        setBackgroundColor(Color.BLACK)

        // The child added is whatever getView() returns, which may differ from renderView itself.
        addView(
            (renderView as VideoRenderer).getView(),
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
    }
}

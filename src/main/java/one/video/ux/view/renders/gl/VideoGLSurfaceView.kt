/*
 * Draws video with OpenGL ES 2: a GL texture made at construction backs a SurfaceTexture, and
 * players draw into that SurfaceTexture through the Surface in the surface holder. The
 * SurfaceTexture exists only while the view is attached to a window, and its buffer follows the
 * view size. Ratio, rotation, scale type and the SurfaceTexture live in the renderer and are
 * accessed while holding its monitor, because GLSurfaceView draws on its own thread. Frames are
 * drawn only on request.
 */
package one.video.ux.view.renders.gl

import render.VideoRenderer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface
import android.view.View

import frame.FrameListener
import glrender.GLSurfaceRenderer
import glrender.ScaleAnimatorListener
import glrender.ScaleUpdateListener
import one.video.gl.GLESUtils
import one.video.player.SurfaceRenderHolder
import one.video.player.model.VideoScaleType

class VideoGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GLSurfaceView(
    context,
    attrs
), VideoRenderer {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val surfaceHolder: SurfaceRenderHolder = SurfaceRenderHolder()

    private val textureId: Int
    private val renderer: GLSurfaceRenderer

    private val self: VideoGLSurfaceView = this

    init {
        setEGLContextClientVersion(2)
        // False asks for a config without a depth buffer.
        setEGLConfigChooser(false)

        textureId = GLESUtils.createTexture()
        // The renderer gets a callback that requests a redraw, which the when-dirty render mode
        // below depends on.
        renderer = GLSurfaceRenderer(textureId) { requestRender() }
        setRenderer(renderer)
        renderMode = RENDERMODE_WHEN_DIRTY

        holder.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun getSurfaceHolder(): SurfaceRenderHolder = surfaceHolder

    override fun getView(): View? = self

    fun getVideoRatio(): Float = synchronized(renderer) { renderer.videoRatio }

    /**
     * The projection and then the model matrix are recomputed inside the same locked block, so no
     * other holder of the lock sees the new value with stale matrices.
     */
    override fun setVideoRatio(value: Float) {
        synchronized(renderer) {
            renderer.videoRatio = value

            renderer.calculateProjection()
            renderer.updateModelMatrix()
        }
    }

    fun getVideoRotation(): Int = synchronized(renderer) { renderer.videoRotation }

    override fun setVideoRotation(value: Int) {
        synchronized(renderer) {
            renderer.videoRotation = value

            renderer.calculateProjection()
            renderer.updateModelMatrix()
        }
    }

    override fun getVideoScaleType(): VideoScaleType = synchronized(renderer) { renderer.videoScaleType }

    override fun setScaleType(scaleType: VideoScaleType, animated: Boolean) {
        synchronized(renderer) {
            // A change to the current type is ignored, and so is an animated change while an
            // animation runs; a non-animated change still applies at once.
            if (renderer.videoScaleType == scaleType || animated && renderer.scaleAnimator != null) {
                return
            }
            if (!animated) {
                renderer.videoScaleType = scaleType
                renderer.calculateProjection()
                renderer.updateModelMatrix()
            } else {
                // Runs a 0-to-1 fraction over 200 ms; the update listener is given both the old
                // type and the new type.
                renderer.scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 200L }
                val lastScaleType = renderer.videoScaleType
                renderer.scaleAnimator?.apply {
                    addUpdateListener(ScaleUpdateListener(lastScaleType, renderer, scaleType))
                }
                renderer.scaleAnimator?.apply {
                    addListener(ScaleAnimatorListener(renderer))
                }
                // The target type is stored before the animation starts, so getVideoScaleType
                // already reports it while the animation runs.
                renderer.videoScaleType = scaleType
                renderer.scaleAnimator?.start()
            }
        }
    }

    /**
     * Scales the view width by the renderer's ratio and truncates the result: 1080 times 0.5 gives
     * 540.
     */
    override fun getRenderWindowWidth(): Int = (width * renderer.renderWindowWidthRatio).toInt()

    override fun getRenderWindowHeight(): Int = (height * renderer.renderWindowHeightRatio).toInt()

    @Throws(Throwable::class)
    public override fun finalize() {
        super.finalize()
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        GLESUtils.checkGlError("glDeleteTextures")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach makes a new SurfaceTexture on the same texture id and wraps it in a new
        // Surface for the player.
        with(SurfaceTexture(textureId)) {
            setOnFrameAvailableListener(FrameListener(this@VideoGLSurfaceView))
            synchronized(renderer) { renderer.surfaceTexture = this }
            surfaceHolder.setSurface(Surface(synchronized(renderer) { renderer.surfaceTexture }))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        surfaceHolder.surface?.release()
        surfaceHolder.setSurface(null)
        val surfaceTexture = synchronized(renderer) {
            // Taken out of the renderer under the lock, then released after the lock is left.
            renderer.surfaceTexture.also { renderer.surfaceTexture = null }
        }
        surfaceTexture?.release()
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // Keeps the texture buffer at the view size; when no SurfaceTexture exists, nothing
        // happens.
        synchronized(renderer) { renderer.surfaceTexture }?.setDefaultBufferSize(width, height)
    }
}

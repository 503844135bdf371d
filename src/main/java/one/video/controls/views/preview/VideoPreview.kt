/*
 * Seek-preview view that inflates its own layout and forwards its image loader and timeline
 * thumbnails to the inner preview image. It can be shown only once thumbnails or a placeholder
 * exist. Detaching it from the window drops the image callback and any pending progress runnable.
 */
package one.video.controls.views.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import live.vkplay.app.R
import sh.TimelineThumbs
import xi.ImageLoader

public class VideoPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val previewImage: VideoSeekPreviewImage
    private val placeholder: View
    private val progress: View
    /**
     * Shows the progress indicator. onDetachedFromWindow removes any pending post of it, so it
     * cannot fire after detach.
     */
    private val runnable: Runnable
    private val imageCallback: VideoSeekPreviewImage.ImageCallback

    public var imageLoader: ImageLoader
        get() = previewImage.imageLoader
        set(value) {
            previewImage.imageLoader = value
        }

    public var timelineThumbs: TimelineThumbs?
        get() = previewImage.timelineThumbs
        set(value) {
            previewImage.timelineThumbs = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.one_video_seek_preview, this)
        previewImage = findViewById(R.id.preview_image)
        placeholder = findViewById(R.id.placeholder)
        progress = findViewById(R.id.progress)
        // Gives the layout editor preview a visible gray background.
        if (isInEditMode) {
            setBackgroundResource(R.color.one_video_gray)
        }
        runnable = Runnable { progress.visibility = View.VISIBLE }
        imageCallback = object : VideoSeekPreviewImage.ImageCallback {}
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        previewImage.setImageCallback(null)
        removeCallbacks(runnable)
    }

    public fun setPlaceholder(drawable: Drawable) {
        placeholder.background = drawable
        // The callback is installed only once a placeholder exists, and onDetachedFromWindow
        // clears it again.
        previewImage.setImageCallback(imageCallback)
    }

    // Only becomes visible when there is something to show: thumbnails or a placeholder.
    override fun setVisibility(visibility: Int) {
        if (visibility != View.VISIBLE) {
            super.setVisibility(visibility)
            return
        }
        // Example: with null thumbnails and no placeholder background, setVisibility(VISIBLE) on a
        // GONE view is ignored, so the view stays GONE.
        if (previewImage.timelineThumbs != null || placeholder.background != null) {
            super.setVisibility(visibility)
        }
    }

    public companion object {
        public const val VISIBLE: Int = 0
    }
}

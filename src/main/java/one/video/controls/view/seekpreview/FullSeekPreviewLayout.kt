/*
 * Frame that shows a single seek preview image, centred, for timeline images. Assigning
 * timelineImages passes the images to the image view and sets its background to black when there
 * are images and to transparent when there are none. Assigning seekBarView moves one shared
 * SeekPreviewListener from the old bar to the new one. The second init block removes the image's
 * border and outline, and onLayout centres it within this frame.
 */
package one.video.controls.view.seekpreview

import androidx.viewbinding.ViewBindings as ViewFinder
import IG.SeekBarView
import NG.SeekPreviewListener
import NG.TimelineImages
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uH.ImageLoader
import zG.SeekPreviewBinding

class FullSeekPreviewLayout constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs,
    DEFAULT_STATE, DEFAULT_STATE
),
    IVideoControlView {

    private val binding: SeekPreviewBinding

    init {
        LayoutInflater.from(context).inflate(2131624548, this)
        val imageView: SeekPreviewImageView = ViewFinder.findChildViewById(this, 2131429363)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131429363))
        binding = SeekPreviewBinding(this, imageView)
    }

    override val view: FullSeekPreviewLayout = this

    var timelineImages: TimelineImages? = null
        set(value) {
            field = value
            // Runs after the field is stored, so timelineImages equals value here.
            binding.imageView.setBackgroundColor(if (timelineImages == null) Color.TRANSPARENT else Color.BLACK)
            binding.imageView.setTimelineImages(value)
        }

    /**
     * Detaching from the old bar before attaching to the new one keeps at most one bar notifying
     * this layout.
     */
    var seekBarView: SeekBarView? = null
        set(value) {
            field?.removeListener(seekBarListener)
            value?.addListener(seekBarListener)
            field = value
        }

    init {
        binding.imageView.setShowBorder(false)
        binding.imageView.setClipToOutline(false)
        binding.imageView.setOutlineProvider(null)
        binding.imageView.setBackgroundColor(Color.TRANSPARENT)
    }

    private val seekBarListener = SeekPreviewListener(this)

    fun setImageLoader(imageLoader: ImageLoader) {
        binding.imageView.setImageLoader(imageLoader)
    }

    /**
     * Half of each size difference is trimmed from both sides. For a 400 px wide frame and a 200
     * px wide image, horizontalDiff is 200, so the image spans from left + 100 to right - 100.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = this.measuredWidth
        val horizontalDiff = width - binding.imageView.measuredWidth
        val verticalDiff = this.measuredHeight - binding.imageView.measuredHeight
        binding.imageView.layout(
            left + horizontalDiff / 2, top + verticalDiff / 2, right - horizontalDiff / 2, bottom - verticalDiff / 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}

/*
 * Positions a preview image, a time label and a title above a seek bar, horizontally at the
 * fraction position / duration. It subscribes to an attached SeekBarView through a seek listener
 * and holds position and duration, both -1 until set. Layout does nothing until both are known and
 * the duration is nonzero. Each visible child is centered on its point, clamped inside the
 * padding, and stacked upward from the seek bar's top: time first, then title, then image. All
 * three children start gone.
 */
package one.video.controls.view.seekpreview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import binding.MultiViewBinding
import constants.Constants
import formatting.CharFormatter
import images.ImageLoader
import kotlin.math.max
import kotlin.math.min
import live.vkplay.app.R
import one.video.controls.view.seekbar.SeekBarView
import timeline.SeekPreviewSeekListener
import timeline.TimelineImages

class SeekPreviewLayout(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs, 0, 0) {
    private val binding: MultiViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.one_video_seek_preview_layout, this)
        // Holds the ID being looked up, so the exception below names the first view the inflated
        // layout lacks.
        var missingId = R.id.image
        binding = run bind@{
            val image = ViewBindings.findChildViewById<SeekPreviewImageView>(this, R.id.image)
                ?: return@bind null
            missingId = R.id.time
            val time = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.time)
                ?: return@bind null
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title)
                ?: return@bind null
            val views = MultiViewBinding(this, image, time, title, 2)
            image.isGone = true
            title.isGone = true
            time.isGone = true
            views
        } ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    private val seekBarListener = SeekPreviewSeekListener(this)
    private val formatter = CharFormatter(5)

    var position: Long = -1L
    var duration: Long = -1L

    var seekBarView: SeekBarView? = null
        set(value) {
            // The old seek bar's list is edited directly, while the new one is joined through
            // addListener, which immediately replays its current position and duration if it has a
            // player.
            field?.listeners?.remove(seekBarListener)
            value?.addListener(seekBarListener)
            field = value
        }

    var timelineImages: TimelineImages?
        get() = null
        set(value) {
            binding.image.timelineImages = value
            // Assigning new images hides the image and time again and requests layout so the stack
            // is recomputed.
            binding.image.isGone = true
            binding.time.isGone = true
            requestLayout()
        }

    fun setImageLoader(imageLoader: ImageLoader) {
        binding.image.imageLoader = imageLoader
    }

    private fun setCurrentIntervalsItem(item: Constants.Nested?) {
        binding.title.isGone = true
        binding.time.isGone = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measureChildren skips children whose visibility is GONE, so hidden views keep their
        // previous measurements.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val position = this.position
        val duration = this.duration


        // -1 marks an unset value, and a zero duration is rejected because progress divides by it.
        // On this early return, children keep their previous bounds.
        if (position == -1L ||
            duration == -1L ||
            duration == 0L
        ) return

        val progress = position.toFloat() / duration

        // Views are stacked upwards from the seek bar, each one above the previous
        var bottom = seekBarView?.top ?: measuredHeight


        val image = binding.image
        // The image's left edge is computed even when the image is hidden, because a visible image
        // also decides where the time label is centered.
        val leftImage = calculateThumbLeft(progress, l, r, image)

        val time = binding.time
        if (time.isVisible) {
            var leftTime = if (image.isVisible) {
                leftImage + image.measuredWidth / 2 - time.measuredWidth / 2
            } else {
                calculateThumbLeft(progress, l, r, time)
            }
            // Stacking example at density 3 with the seek bar top at 1000: a 40px time label with
            // 48px spacing sits at 912. A 50px title with 12px spacing then sits at 850, and a
            // 405px image with 24px spacing at 421.
            val topTime = bottom - time.measuredHeight - TIME_SPACING
            bottom = topTime
            LayoutUtils.placeView(time, leftTime, topTime)
        }

        val title = binding.title
        if (title.isVisible) {
            val leftTitle = calculateThumbLeft(progress, l, r, title)
            val topTitle = bottom - title.measuredHeight - TITLE_SPACING
            bottom = topTitle
            LayoutUtils.placeView(title, leftTitle, topTitle)
        }

        if (image.isVisible) {
            val topImage = bottom - image.height - IMAGE_SPACING
            LayoutUtils.placeView(image, leftImage, topImage)
        }
    }

    /**
     * Maps progress to a point between the paddings, centers the view on it, then clamps the left
     * edge between paddingLeft and width - thumbSize - paddingRight. Example: l = 0, r = 1000, no
     * padding and a view 200 wide. Progress 0.5 gives 500 - 100 = 400, and progress 0.95 gives
     * 850, clamped to 800. If the view is wider than the space, min is applied last, so the upper
     * bound wins.
     */
    fun calculateThumbLeft(progress: Float, l: Int, r: Int, view: View): Int {
        val width = r - l
        val usableWidth = width - paddingLeft - paddingRight
        val pos = l + paddingLeft + progress * usableWidth
        val thumbSize = view.measuredWidth
        val posWithOffset = pos - thumbSize / 2
        return min(max(paddingLeft, posWithOffset.toInt()), width - thumbSize - paddingRight)
    }

    object LayoutUtils {
        /**
         * Places the view at its measured size with its top-left corner at the given point.
         */
        fun placeView(view: View, left: Int, top: Int) {
            view.layout(
                left, top, left + view.measuredWidth, top + view.measuredHeight
            )
        }
    }

    private companion object {
        val IMAGE_WIDTH = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 160f, Resources.getSystem().displayMetrics
        )
        val IMAGE_HEIGHT = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 135f, Resources.getSystem().displayMetrics
        )

        /**
         * Spacings are converted from dp with the system display metrics and truncated to whole
         * pixels.
         */
        val IMAGE_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
        ).toInt()
        val TITLE_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
        ).toInt()
        val TIME_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
        ).toInt()
    }
}

/*
 * Shows a seek preview (a timeline frame image, a time label and a title) that follows the scrub
 * position along a time bar. The seekBar and timeBar setters attach listeners built with this
 * view. refreshPreview pushes the current position and duration into the child views. onLayout
 * then stacks the visible children upward from the time bar's screen position, and
 * updatePreviewPosition slides them sideways with translationX to the position's share of the
 * width. Setting timelineImages sizes the image box and decides whether the image and time label
 * are shown.
 */
package live.sollevel.player.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dimension.DimensionConverter
import imageloader.ImageLoader
import intervals.SeekIntervals
import live.sollevel.player.presentation.controls.RoundedTimeBar
import one.video.controls.view.seekbar.SeekBarViewContainer
import playerbinding.PreviewBinding
import timebar.SeekBarListener
import timebar.TimeBarListener
import timeline.TimelineImages
import kotlin.math.max
import kotlin.math.min

class TimeBarPreviewLayout(
    context: Context,
    attrs: AttributeSet?,
) : ViewGroup(context, attrs, 0, 0) {

    /**
     * Pixel sizes are computed once and shared by all instances. The two preview sides bound the
     * image box, and the margins separate the stacked children.
     */
    companion object {
        private val previewLongSide: Int = DimensionConverter.convert(1, 160).toInt()
        private val previewShortSide: Int = DimensionConverter.convert(1, 135).toInt()
        private val titleMargin: Int = DimensionConverter.convert(1, 4).toInt()
        private val imageMargin: Int = DimensionConverter.convert(1, 8).toInt()
        private val timeMargin: Int = DimensionConverter.convert(1, 16).toInt()
    }

    /**
     * The binding is inflated with this view as parent. The image, title and time views it holds
     * are measured and placed by this ViewGroup.
     */
    private val previewBinding = PreviewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A reusable buffer for getLocationOnScreen, so a layout pass does not allocate a new array.
     */
    private val screenLocation = IntArray(2)

    /**
     * A value of -1 means unknown, as it does for duration below. refreshPreview,
     * updatePreviewPosition and onLayout skip their work while a value they need is -1.
     */
    private var currentPosition = -1L

    private var duration = -1L

    private var pendingLayout: Boolean = false

    /**
     * Every part of the preview starts hidden until there is something to show.
     */
    init {
        previewBinding.seekPreviewImage.isVisible = false
        previewBinding.seekPreviewTitle.isVisible = false
        previewBinding.seekPreviewTime.isVisible = false
    }

    var timelineImages: TimelineImages? = null
        set(value) {
            field = value

            previewBinding.seekPreviewImage.setTimelineImages(value)
            previewBinding.seekPreviewImage.isVisible = value != null
            previewBinding.seekPreviewTime.isVisible = value != null

            // The image box starts from the short and long preview sides and is then fitted to the
            // frame's aspect ratio.
            if (value != null) {
                val intervalSize = Size(value.frameWidth, value.frameHeight)
                val imageRatio = intervalSize.width.toFloat() / intervalSize.height.toFloat()
                val minSize = Size(previewShortSide, previewLongSide)
                // For landscape frames (ratio above 1) the box is turned so that its width is the
                // long side.
                val baseSize = if (imageRatio > 1) {
                    Size(minSize.height, minSize.width)
                } else {
                    minSize
                }
                val baseRatio = baseSize.width.toFloat() / baseSize.height.toFloat()
                // A frame wider than the box keeps the box width and shrinks its height; any other
                // frame keeps the box height. Example: 1920x1080 frames have ratio 1.78. If the
                // sides came to 160 and 135, the box would be 160x135 with ratio 1.19, so the
                // preview becomes 160x89.
                val previewSize = if (imageRatio > baseRatio) {
                    Size(baseSize.width, (baseSize.width / imageRatio).toInt())
                } else {
                    Size((baseSize.height * imageRatio).toInt(), baseSize.height)
                }

                with(previewBinding.seekPreviewImage) {
                    val params = this.layoutParams
                    params.width = previewSize.width
                    params.height = previewSize.height

                    this.layoutParams = params
                }
            }

            // Requests a new layout so onLayout restacks the children with their new visibility
            // and size.
            requestLayout()
        }

    private var currentIntervalsItem: SeekIntervals.IntervalItem? = null
        set(value) {
            field = value

            // Any change hides the title. The time label is shown only while timeline images are
            // set.
            previewBinding.seekPreviewTitle.isVisible = false

            previewBinding.seekPreviewTime.isVisible = timelineImages != null

            requestLayout()
        }

    var seekBar: SeekBarViewContainer? = null
        set(value) {
            // Detaches from the old container before attaching to the new one, so only the current
            // container notifies this view.
            field?.removeListener(seekBarListener)
            value?.addListener(seekBarListener)

            field = value
        }

    var timeBar: RoundedTimeBar? = null
        set(value) {
            // The same swap as for seekBar: the listener is removed from the old time bar's
            // listener list before it is added to the new one.
            field?.listeners?.remove(timeBarListener)
            value?.addListener(timeBarListener)

            field = value
        }

    private val timeBarListener = TimeBarListener(this)
    private val seekBarListener = SeekBarListener(this)

    /**
     * Does nothing while this view is hidden. Duration is forwarded only when it differs from the
     * image's own value. Any title text is cleared.
     */
    private fun refreshPreview() {
        if (isVisible) {
            if (currentPosition != -1L) {
                previewBinding.seekPreviewImage.setPosition(currentPosition)
                previewBinding.seekPreviewTime.setSeconds(currentPosition.toInt())
            }
            if (duration != -1L && duration != previewBinding.seekPreviewImage.getDuration()) {
                previewBinding.seekPreviewImage.setDuration(duration)
            }

            if (null != previewBinding.seekPreviewTitle.getText()) {
                previewBinding.seekPreviewTitle.text = null
            }
        }
    }

    /**
     * Turns the position into a fraction of the duration and moves each visible child sideways. A
     * zero duration is excluded so the division cannot fail. The image position is computed first,
     * and the labels are aligned to it.
     */
    private fun updatePreviewPosition() {
        if (isVisible && currentPosition != -1L && duration != -1L && duration != 0L) {
            val value = currentPosition.toFloat() / duration.toFloat()
            val imageX = computeCenteredX(previewBinding.seekPreviewImage, value)
            if (previewBinding.seekPreviewTime.isVisible) {
                val timeX = alignX(previewBinding.seekPreviewTime, value, imageX)
                previewBinding.seekPreviewTime.translationX = timeX.toFloat()
            }
            if (previewBinding.seekPreviewTitle.isVisible) {
                val titleX = alignX(previewBinding.seekPreviewTitle, value, imageX)
                previewBinding.seekPreviewTitle.translationX = titleX.toFloat()
            }
            if (previewBinding.seekPreviewImage.isVisible) {
                previewBinding.seekPreviewImage.translationX = imageX.toFloat()
            }
        }
    }

    /**
     * Centres the view on the fraction's point within the padded width, then clamps it inside the
     * padding. Example: width 1000, padding 20 on each side, view 200 wide. At 0.5, x =
     * 960*0.5+20-100 = 400. At 1.0, x = 880, which is clamped to 780.
     */
    private fun computeCenteredX(view: View, value: Float): Int {
        val availableWidth = (width - paddingLeft - paddingRight)
        val x = (availableWidth * value + paddingLeft - view.measuredWidth / 2).toInt()
        return min(max(paddingLeft, x), width - view.measuredWidth - paddingRight)
    }

    /**
     * When the image is shown, the label is centred on the image's centre with the same clamping.
     * Otherwise it is centred on the position itself.
     */
    private fun alignX(childView: View, value: Float, imageX: Int): Int {
        return if (previewBinding.seekPreviewImage.isVisible) {
            val centeredX =
                imageX + previewBinding.seekPreviewImage.measuredWidth / 2 - childView.measuredWidth / 2
            min(max(paddingLeft, centeredX), width - childView.measuredWidth - paddingRight)
        } else {
            computeCenteredX(childView, value)
        }
    }

    /**
     * Refreshes the preview content whenever this view or an ancestor changes visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        refreshPreview()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (currentPosition == -1L || duration == -1L || duration == 0L) {
            return
        }

        // screenLocation[1], the time bar's top on screen, is the base for stacking. Without a
        // time bar the array keeps its earlier values.
        timeBar?.getLocationOnScreen(screenLocation)
        val timeBarBottom = screenLocation.lastOrNull() ?: measuredHeight

        // Visible previews are stacked upwards, starting from the time bar position.
        var imageBottom = timeBarBottom

        val seekBarPopupTimeView = previewBinding.seekPreviewTime
        if (seekBarPopupTimeView.isVisible) {
            // Each visible child moves the running bottom up by its height plus its margin, so a
            // hidden child leaves no gap.
            imageBottom = imageBottom - seekBarPopupTimeView.measuredHeight - timeMargin
            ViewPlacer.place(
                seekBarPopupTimeView,
                imageBottom
            )
        }

        val seekBarPopupTitle = previewBinding.seekPreviewTitle
        if (seekBarPopupTitle.isVisible) {
            imageBottom = imageBottom - seekBarPopupTitle.measuredHeight - titleMargin
            ViewPlacer.place(
                seekBarPopupTitle,
                imageBottom
            )
        }

        val seekBarPopupImage = previewBinding.seekPreviewImage
        if (seekBarPopupImage.isVisible) {
            ViewPlacer.place(
                seekBarPopupImage,
                imageBottom - seekBarPopupImage.height - imageMargin
            )
        }
        // ViewPlacer puts every child at x 0. The horizontal offset is applied afterwards through
        // translationX.
        updatePreviewPosition()
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        previewBinding.seekPreviewImage.setImageLoader(imageLoader)
    }

    /**
     * Measures the children with this view's own specs, so their measuredWidth values are ready
     * for the centring maths.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    private object ViewPlacer {
        /**
         * Lays out a view at the left edge with its top at the given position, using the measured size of the view.
         *
         * @param view The view to place.
         * @param top  The top of the view, in pixels.
         */
        fun place(view: View, top: Int) {
            view.layout(0, top, view.measuredWidth, view.measuredHeight + top)
        }
    }
}

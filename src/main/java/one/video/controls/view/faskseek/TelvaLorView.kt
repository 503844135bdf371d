/*
 * Lays out two oversized round seek areas that meet at the view's horizontal center, with an arrow
 * group centered in each half. It keeps each area enabled only while a seek in its direction has
 * room. Assigning a player moves an event listener and a state listener from the old player to the
 * new one and recomputes the enabled state at once. Each hint animator is handed a callback that
 * repeats that recomputation for the current player. The gesture controller reads the listener
 * property through a lambda, so a listener set after construction is still used.
 */
package one.video.controls.view.faskseek

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.FastSeekBinding
import app.telvalor.TelvaLorPlayerListener
import app.telvalor.TelvaLorSeekListener
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.sin
import live.vkplay.app.R
import player.Player
import playercontrols.PlayerAware

class TelvaLorView(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs, 0, 0), PlayerAware {
    override var player: Player? = null
        set(value) {
            field?.removeListener(eventListener)
            field?.removeStateListener(stateListener)

            value?.addListener(eventListener)
            value?.addStateListener(stateListener)
            updateEnabled(value)

            field = value
        }

    var listener: DoubleTapSeekController.SeekCounter? = null

    private val binding: FastSeekBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.one_video_fast_seek_view, this)
        // Holds the ID about to be looked up, so if a lookup fails the exception below names
        // exactly that view.
        var missingId = R.id.arrow_left_1
        // A null from any lookup returns null from the labeled block, which skips the remaining
        // lookups and reaches the elvis throw.
        binding = run bind@{
            val arrow1 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_left_1)
                ?: return@bind null
            missingId = R.id.arrow_left_2
            val arrow2 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_left_2)
                ?: return@bind null
            missingId = R.id.arrow_left_3
            val arrow3 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_left_3)
                ?: return@bind null
            missingId = R.id.arrow_right_1
            val arrow4 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_right_1)
                ?: return@bind null
            missingId = R.id.arrow_right_2
            val arrow5 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_right_2)
                ?: return@bind null
            missingId = R.id.arrow_right_3
            val arrow6 = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow_right_3)
                ?: return@bind null
            missingId = R.id.left
            val left = ViewBindings.findChildViewById<View>(this, R.id.left)
                ?: return@bind null
            missingId = R.id.left_arrows
            val leftArrows = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.left_arrows)
                ?: return@bind null
            missingId = R.id.left_text
            val leftText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.left_text)
                ?: return@bind null
            missingId = R.id.right
            val right = ViewBindings.findChildViewById<View>(this, R.id.right)
                ?: return@bind null
            missingId = R.id.right_arrows
            val rightArrows = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.right_arrows)
                ?: return@bind null
            missingId = R.id.right_text
            val rightText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.right_text)
                ?: return@bind null
            FastSeekBinding(
                this,
                arrow1,
                arrow2,
                arrow3,
                arrow4,
                arrow5,
                arrow6,
                left,
                leftArrows,
                leftText,
                right,
                rightArrows,
                rightText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    private val eventListener = TelvaLorPlayerListener(this)
    private val stateListener = TelvaLorSeekListener(this)
    /**
     * These properties must stay below the init block. Kotlin runs initializers in declaration
     * order, and the animators and gesture controller read binding, which would still be
     * unassigned if they came first.
     */
    private val leftHint = SeekHintAnimator(
        binding.arrow1,
        binding.arrow2,
        binding.arrow3,
        binding.leftText
    ) { updateEnabled(player) }
    private val rightHint = SeekHintAnimator(
        binding.arrow4,
        binding.arrow5,
        binding.arrow6,
        binding.rightText
    ) { updateEnabled(player) }

    private val gestureHandler = DoubleTapSeekController(
        context, binding.leftSeekView, binding.rightSeekView
    ) { listener }

    /**
     * Forward seeking needs more than TEN_SECS left before the end, and backward seeking needs
     * more than TEN_SECS already played; ads disable both. Example: duration 60_000 and position
     * 55_000 leave 5_000, so the right area is disabled, while the left one stays enabled because
     * 55_000 > 10_000. Both comparisons are strict, so exactly 10_000 disables that side.
     */
    fun updateEnabled(player: Player?) {
        binding.rightSeekView.isEnabled = player?.let {
            !it.isAd && it.duration() - it.position() > TEN_SECS
        } ?: false

        binding.leftSeekView.isEnabled = player?.let {
            !it.isAd && it.position() > TEN_SECS
        } ?: false
    }

    /**
     * Only the differences r - l and b - t are used, so every coordinate here is relative to this
     * view. Each seek area is a square at least as wide as the whole view, so it spills past the
     * view's edges. Only its inner edge is anchored at the center.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val horizontalCenter = width / 2
        val verticalCenter = (b - t) / 2

        // Puts the left area's right edge exactly on the horizontal center.
        val leftSeekLeft = horizontalCenter - binding.leftSeekView.measuredWidth
        val leftSeekTop = verticalCenter - binding.leftSeekView.measuredHeight / 2
        binding.leftSeekView.layout(
            leftSeekLeft,
            leftSeekTop,
            leftSeekLeft + binding.leftSeekView.measuredWidth,
            leftSeekTop + binding.leftSeekView.measuredHeight
        )

        // leftSeekLeft plus the measured width equals horizontalCenter, so this centers the arrows
        // in the left half. For width 1000 their center is at 250.
        val leftArrowsLeft =
            (leftSeekLeft + binding.leftSeekView.measuredWidth) / 2 - binding.leftArrows.measuredWidth / 2
        val leftArrowsTop = verticalCenter - binding.leftArrows.measuredHeight / 2
        binding.leftArrows.layout(
            leftArrowsLeft,
            leftArrowsTop,
            leftArrowsLeft + binding.leftArrows.measuredWidth,
            leftArrowsTop + binding.leftArrows.measuredHeight
        )

        val rightSeekLeft = horizontalCenter
        val rightSeekTop = verticalCenter - binding.rightSeekView.measuredHeight / 2
        binding.rightSeekView.layout(
            rightSeekLeft,
            rightSeekTop,
            rightSeekLeft + binding.rightSeekView.measuredWidth,
            rightSeekTop + binding.rightSeekView.measuredHeight
        )

        // Centers the arrows in the right half. For width 1000 that center is 500 / 2 + 500 = 750.
        val rightArrowsLeft =
            (width - horizontalCenter) / 2 + horizontalCenter - binding.rightArrows.measuredWidth / 2
        val rightArrowsTop = verticalCenter - binding.rightArrows.measuredHeight / 2
        binding.rightArrows.layout(
            rightArrowsLeft,
            rightArrowsTop,
            rightArrowsLeft + binding.rightArrows.measuredWidth,
            rightArrowsTop + binding.rightArrows.measuredHeight
        )
    }

    /**
     * super.onMeasure sets this view's own size from the incoming specs before the children are
     * sized.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).toDouble()
        val halfHeight = MeasureSpec.getSize(heightMeasureSpec).toDouble() / 2
        // Example: width 1000 and height 500 give atan(250 / 250) = π/4, so angle = π/2 and sin(π
        // - π/2) = 1. The first candidate radius is therefore 250, the width bound of 500 wins,
        // and each area becomes 1000 by 1000.
        val angle = atan(halfHeight / (maxWidth / 4)) * 2.0

        // The round seek areas are never narrower than the view itself
        val radius = max(halfHeight / sin(Math.PI - angle), maxWidth / 2.0)
        val side = (radius * 2.0).toInt()

        // Both seek areas get the same exact square spec, while the arrow groups are measured
        // against this view's own specs.
        val horizontal = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        val vertical = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        binding.leftSeekView.measure(horizontal, vertical)
        binding.rightSeekView.measure(horizontal, vertical)
        measureChild(binding.leftArrows, widthMeasureSpec, heightMeasureSpec)
        measureChild(binding.rightArrows, widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val NO_FLAGS = 0
        /**
         * Compared directly with the player's position() and duration() values, so it is in
         * whatever unit those return.
         */
        private const val TEN_SECS = 10_000L
    }
}

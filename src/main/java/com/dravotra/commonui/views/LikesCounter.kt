/*
 * Shows a like toggle next to a compact like count inside a horizontal pill. The init block pads
 * and tints the layout, inflates R.layout.likes_counter into it, and then assigns isLoading. The
 * count and like views are looked up lazily, so they exist once inflation has run. count sets the
 * formatted text and a start margin, isLiked keeps its state in the like view's selected flag, and
 * isLoading switches between a loading look and the normal pill.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import live.vkplay.app.R
import app.sollevel.support.PlayerUtils.replaceDotsWithCommas
import app.ui.CompactNumberFormatter.preciseCompactFormat
import app.ui.CompactNumberFormatter.trimDecimalSuffix
import app.ui.effects.TextSpanUtilsKt.setTextSpanEnabled

class LikesCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily without locking, so the first access must come after the inflate in init
     * and must happen on the UI thread.
     */
    private val countView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.likes_count) as TextView }
    private val likeView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.like) as View }

    var count: Long = 0
        set(value) {
            field = value

            // Only positive counts are shown; zero or a negative value clears the text and sets
            // the gap before it to 0 px.
            val marginStart = if (value > 0) {
                // The number passes through preciseCompactFormat, then trimDecimalSuffix, then
                // replaceDotsWithCommas, in that order.
                countView.text = replaceDotsWithCommas(trimDecimalSuffix(preciseCompactFormat.format(value)))
                resources.getDimensionPixelOffset(R.dimen.likes_counter_margin)
            } else {
                countView.text = ""
                0
            }
            countView.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
        }

    /**
     * Has no backing field: the liked state lives in the like view's selected flag, and the setter
     * also swaps between the filled and outline drawables.
     */
    var isLiked: Boolean
        get() = likeView.isSelected
        set(value) {
            likeView.isSelected = value
            likeView.background = ContextCompat.getDrawable(
                context,
                if (value) R.drawable.ic_like
                else R.drawable.ic_like_outline
            )
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            // Uses GONE rather than INVISIBLE, so the hidden like view takes no space while
            // loading.
            likeView.visibility = if (value) View.GONE else View.VISIBLE
            setTextSpanEnabled(countView, value)
            // The pill background is removed while loading and restored afterwards; the
            // backgroundTintList set in init tints whichever drawable is present.
            background = if (!value) {
                ContextCompat.getDrawable(context, R.drawable.round_background)
            } else {
                null
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backgroundTintList = context.getColorStateList(R.color.viewersCounterBackground)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
        val horizontalPadding =
            resources.getDimensionPixelOffset(R.dimen.likes_counter_horizontal_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        inflate(context, R.layout.likes_counter, this)

        // The field's default of false does not run the setter, so this assignment applies the
        // visible like view and the round background after inflation.
        isLoading = false
    }
}

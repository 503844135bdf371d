package com.dravotra.commonui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import kotlin.math.max
import kotlin.math.min

import live.vkplay.app.R

import wtf.s1.ui.nsptr.RefreshState
import wtf.s1.ui.nsptr.view.NSPtrLayout
import wtf.s1.ui.nsptr.view.ChildScrollListener
import wtf.s1.ui.nsptr.view.RefreshHeader

class PullRefreshView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), ChildScrollListener, RefreshHeader {

    val progressDrawable: CircularProgressDrawable
    val imageView: ImageView

    init {
        progressDrawable = CircularProgressDrawable(context)
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
        progressDrawable.centerRadius = resources.getDimension(R.dimen.refresh_progress_radius)
        progressDrawable.strokeWidth = resources.getDimension(R.dimen.refresh_progress_stroke_width)
        progressDrawable.setColorSchemeColors(context.getColor(R.color.lightGray))
        imageView = ImageView(context).apply {
            setImageDrawable(progressDrawable)
            setBackgroundResource(R.drawable.completely_round_rectangle)
            backgroundTintList = context.getColorStateList(R.color.background)
            // Starts invisible; onScroll() fades it in as the content is pulled.
            alpha = 0f
        }

        val nsPtrSize = resources.getDimensionPixelOffset(R.dimen.refresh_progress_size)
        val nsPtrMarginTop = resources.getDimensionPixelOffset(R.dimen.common_padding_half)
        val nsPtrMarginBottom = resources.getDimensionPixelOffset(R.dimen.common_padding)

        val layoutParams = LayoutParams(nsPtrSize, nsPtrSize).apply {
            gravity = Gravity.CENTER
            // Keeps the existing left and right margins and replaces only top and bottom.
            setMargins(leftMargin, nsPtrMarginTop, rightMargin, nsPtrMarginBottom)
        }
        addView(imageView, layoutParams)
    }

    override fun onRefresh(ptrLayout: NSPtrLayout) = c(ptrLayout, RefreshState.Refreshing)

    override fun onReset(ptrLayout: NSPtrLayout) = c(ptrLayout, RefreshState.Idle)

    override fun onFinish(ptrLayout: NSPtrLayout) = c(ptrLayout, RefreshState.Idle)

    // Fades the indicator in and grows the progress arrow with the pull distance
    override fun onScroll(ptrLayout: NSPtrLayout, index: Int) {
        // Reacts only while idle (pulling); other states leave the indicator untouched.
        if (ptrLayout.currentState != RefreshState.Idle) return
        // This is the share of config.headerHeight() pulled so far; a top of 60 with a height of 100 gives 0.6.
        val percentOffsetForRefresh = ptrLayout.getContentTopPosition().toFloat() / ptrLayout.config.headerHeight()
        val degreesOffsetForRefresh = percentOffsetForRefresh - .4f
        // Stays 0 until 40% of the pull and reaches 1 at a full pull; 0.6 gives (0.6 − 0.4) × 5/3
        // ≈ 0.33.
        val scaleForRefresh = max(0f, degreesOffsetForRefresh) * 5 / 3
        // The arc trim is capped at 0.8 of the circle.
        val alphaForRefresh = min(.8f, scaleForRefresh * .8f)
        // At 0.6 pull: (−0.25 + 0.4 × 0.33) × 0.5 ≈ −0.06.
        val rotationForRefresh = (-0.25f + .4f * scaleForRefresh) * 0.5f
        // Alpha follows the raw fraction, so it fades in before the arrow starts growing.
        imageView.alpha = percentOffsetForRefresh
        progressDrawable.setStartEndTrim(0f, alphaForRefresh)
        // Scale passes 1 beyond a full pull, so the arrow size is capped.
        progressDrawable.arrowScale = min(1f, scaleForRefresh)
        progressDrawable.arrowEnabled = true
        progressDrawable.progressRotation = rotationForRefresh
    }

    override fun layoutHeader(ptrLayout: NSPtrLayout) {
        // Expects the parent's margin layout params; any other type throws ClassCastException.
        val lp = layoutParams as LayoutParams
        // Pinned at the parent's top-left padding plus margins, with the size measured in measureHeader().
        val l = ptrLayout.paddingLeft + lp.leftMargin
        val t = ptrLayout.paddingTop + lp.topMargin
        val r = l + measuredWidth
        val b = t + measuredHeight
        layout(l, t, r, b)
    }

    override fun measureHeader(ptrLayout: NSPtrLayout, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lp = layoutParams as LayoutParams
        // Parent padding and the child's margins are taken out of the space passed to the child
        // spec.
        val pWidth = ptrLayout.paddingLeft + ptrLayout.paddingRight + lp.leftMargin + lp.rightMargin
        val pHeight = ptrLayout.paddingTop + ptrLayout.paddingBottom + lp.topMargin + lp.bottomMargin
        val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, pWidth, lp.width)
        val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, pHeight, lp.height)
        measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    fun c(
        ptrLayout: NSPtrLayout,
        currentState: RefreshState,
    ) {
        // Going back to idle hides the indicator and stops the spinner; refreshing starts it.
        val isResetting = currentState is RefreshState.Idle
        if (isResetting) {
            imageView.alpha = 0f
            progressDrawable.stop()
        } else if (currentState is RefreshState.Refreshing) {
            progressDrawable.start()
        }
    }
}

/*
 * Horizontal carousel that can switch between a centered, snapping mode and a plain spaced list.
 * In sticky mode a LinearSnapHelper and a layout manager padded by half the free width keep one
 * item in the middle. Items are scaled down by their distance from the center after each layout
 * and each scroll. When scrolling settles, the scroll listener reports the newly snapped position
 * to the fast-login view and its controller. In plain mode the snap helper is detached and a
 * spacing decoration separates the items.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import display.DisplayMetricsProvider
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

class StickyRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    @JvmField
    val sticky = true

    companion object {
        /**
         * Twelve density-independent pixels rounded up to whole pixels, computed once for the
         * class; for example, density 2.625 gives ceil(31.5) = 32 px.
         */
        @JvmField
        val spacing = ceil(DisplayMetricsProvider.get("getDisplayMetrics(...)").density * 12).toInt()

        // Shrinks each child the farther its center is from the middle of the list
        @JvmStatic
        fun updateItemScales(view: StickyRecyclerView) {
            view.layoutManager?.let { layoutManager ->
                val center = view.measuredWidth / 2f
                for (i in 0 until layoutManager.childCount) {
                    layoutManager.getChildAt(i)?.let { child ->
                        val childCenter = (child.measuredWidth / 2f + child.left)
                        // Scale falls linearly with distance from the center and is floored at
                        // 0.6. In a 1000 px wide list (center 500), a child centered at 550 gets 1
                        // - 50/500*1.9 = 0.81, while one at 700 would get 0.24 and is clamped to
                        // 0.6.
                        val scale = max(0.6f, 1f - abs(childCenter - center) / center * 1.9f)
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                }
            }
        }
    }

    @JvmField
    val snapHelper = LinearSnapHelper()
    @JvmField
    val scrollListener = StickyScrollListener(snapHelper)
    @JvmField
    val itemDecoration = SpacingItemDecoration()

    /**
     * Runs after snapHelper, scrollListener and itemDecoration are initialized, which setSticky
     * needs. super.scrollToPosition jumps straight to the first item instead of starting the
     * smooth scroll that this class's override starts.
     */
    init {
        setSticky(true)
        super.scrollToPosition(0)
    }

    override fun scrollToPosition(position: Int) {
        if (sticky) {
            // In sticky mode the scroll goes through the layout manager's smoothScrollToPosition, which starts a
            // StickySmoothScroller aimed at the position.
            layoutManager?.smoothScrollToPosition(this, null, position)
        } else {
            super.scrollToPosition(position)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on every attach and removed on detach, so it is registered once
        // per attach.
        addOnScrollListener(scrollListener)
        if (!sticky) {
            addItemDecoration(itemDecoration, -1)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
        removeItemDecoration(itemDecoration)
    }

    fun setOnSnapPositionChangeListener(listener: OnSnapPositionChangeListener?) {
        scrollListener.listener = listener
    }

    /**
     * Switches the whole mode together: the scroll listener's flag, the snap helper, the layout
     * manager, the width and the fixed-size hint. While layoutParams is still null, as during
     * construction, the width change is skipped.
     */
    fun setSticky(isSticky: Boolean) {
        scrollListener.sticky = isSticky

        if (isSticky) {
            snapHelper.attachToRecyclerView(this)
            layoutManager = StickyLayoutManager(context)
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            setHasFixedSize(true)
        } else {
            snapHelper.attachToRecyclerView(null)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Removing first keeps the decoration from being added twice when plain mode is set
            // more than once.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration, -1)
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            setHasFixedSize(false)
        }

        requestLayout()
    }

    interface OnSnapPositionChangeListener

    /**
     * Keeps the last snapped adapter position so that only a change is acted on; repeated idle
     * states at the same item do nothing.
     */
    inner class StickyScrollListener(
        val snapHelper: LinearSnapHelper
    ) : RecyclerView.OnScrollListener() {
        var snapPosition = RecyclerView.NO_POSITION
        var listener: OnSnapPositionChangeListener? = null
        var sticky = true

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (sticky) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    val view = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
                    // NO_POSITION is stored and passed on when no snap view is found, for example
                    // when the list is empty.
                    val snapPosition = if (view != null) layoutManager!!.getPosition(view) else RecyclerView.NO_POSITION
                    if (snapPosition != this.snapPosition) {
                        this.snapPosition = snapPosition
                        listener?.let {
                            // The listener must be a VkFastLoginView.SnapPositionListener; any
                            // other implementation throws ClassCastException at this cast.
                            val fastLoginView = (it as VkFastLoginView.SnapPositionListener).fastLoginView
                            fastLoginView.carousel.scrollTo(snapPosition)
                            fastLoginView.controller.run {
                                // Only a selected state takes the new position. It is written into
                                // the state before update runs, and the presenter is notified
                                // afterwards.
                                state.let { state ->
                                    when (state) {
                                        is FastLoginState.SelectedState -> {
                                            state.position = snapPosition
                                            update(state)
                                            presenter.onPositionSelected(snapPosition)
                                        }
                                        else -> {
                                            // do nothing
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!sticky) return
            // Rescales on every scroll step, so the sizes follow the motion and not just the final
            // position.
            updateItemScales(this@StickyRecyclerView)
        }
    }

    inner class StickyLayoutManager(context: Context) :
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        // Offsets the edges by half of the free space so the first child is centered in the parent
        override fun getPaddingLeft(): Int {
            // With a 1080 px parent and a 600 px child this returns 240, which centers the first
            // child. A child wider than its parent gives a negative value, and an empty list gives
            // 0.
            val child = getChildAt(0) ?: return 0
            val parentView = child.parent as? View ?: return 0
            return (parentView.measuredWidth - child.measuredWidth) / 2
        }

        /**
         * Same offset as getPaddingLeft(), so both ends get equal padding.
         */
        override fun getPaddingRight() = getPaddingLeft()

        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            // The state argument is ignored; the scroller only needs the context and the target
            // position.
            startSmoothScroll(StickySmoothScroller(recyclerView?.context).apply { targetPosition = position })
        }

        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)
            // Scaling after every layout means items are sized correctly before any scroll
            // happens.
            updateItemScales(this@StickyRecyclerView)
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Each item gets spacing on both sides, so neighbours end up 2 × spacing apart. The
            // first item's left and the last item's right are doubled to match that gap at the
            // ends, and a single item gets both.
            outRect.left = spacing
            outRect.right = spacing

            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left += spacing
            }

            val itemCount: Int = parent.adapter?.itemCount ?: 0
            if (position == itemCount - 1) {
                outRect.right += spacing
            }
        }
    }
}

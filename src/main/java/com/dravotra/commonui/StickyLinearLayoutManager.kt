package com.dravotra.commonui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a vertical list pinned to the top or bottom edge while it rests there. Once the list is
 * scrolled away from the edge, later layouts leave its position alone.
 */
class StickyLinearLayoutManager(context: Context?, private val direction: Direction) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    var stickyListener: StickyListener? = null
    // Whether the list rests at the direction's edge and is pinned there on the next layout
    @JvmField
    var stickyEnabled = true
    var isStuckToBottom by ::stickyEnabled
    // The search screen's names: the scroll-up button shows while the list is pinned.
    var scrollButtonVisible by ::stickyEnabled
    val scrollListener: StickyListener? get() = stickyListener

    enum class Direction {
        TOP {
            override fun isAtEdge(manager: LinearLayoutManager) = manager.findFirstVisibleItemPosition() == 0
            override fun resetToEdge(manager: LinearLayoutManager) {
                manager.scrollToPositionWithOffset(0, 0)
            }
        },
        BOTTOM {
            override fun isAtEdge(manager: LinearLayoutManager) =
                manager.findLastVisibleItemPosition() == manager.itemCount - 1

            override fun resetToEdge(manager: LinearLayoutManager) {
                manager.scrollToPositionWithOffset(manager.itemCount - 1, 0)
            }
        };

        abstract fun isAtEdge(manager: LinearLayoutManager): Boolean

        abstract fun resetToEdge(manager: LinearLayoutManager)
    }

    fun interface StickyListener {
        fun onStickyChanged(isSticky: Boolean)

        fun setScrollButtonVisible(visible: Boolean) = onStickyChanged(visible)
    }

    fun scrollToBottom() = Direction.BOTTOM.resetToEdge(this)

    /** Moves a pinned list back to its edge. */
    fun refreshSticky() {
        if (stickyEnabled) direction.resetToEdge(this)
    }

    private fun updateStickyState() {
        val newState = direction.isAtEdge(this)
        // The listener fires only when the state flips, so repeated scrolls at the edge report
        // nothing.
        if (stickyEnabled != newState) {
            stickyEnabled = newState
            stickyListener?.onStickyChanged(newState)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // When the orientation is HORIZONTAL this returns 0. Either way, the sticky state is
        // rechecked after the call.
        return super.scrollVerticallyBy(dy, recycler, state)
            .also { _ ->
                updateStickyState()
            }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The reset runs before the base layout so that the layout starts from the edge values.
        if (stickyEnabled)
            direction.resetToEdge(this)
        super.onLayoutChildren(recycler, state)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        // The edge is rechecked only after the base call has finished.
        super.onLayoutCompleted(state)
        updateStickyState()
    }
}

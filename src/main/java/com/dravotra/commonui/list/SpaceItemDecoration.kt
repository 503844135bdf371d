/*
 * Adds a right or bottom offset, read from a dimension resource, to every item view except the one
 * at the adapter's last position; without an adapter, every item gets it.
 */
package com.dravotra.commonui.list

import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import live.vkplay.app.R

/** Adds spacing after every item except the last one. */
class SpaceItemDecoration @JvmOverloads constructor(
    private val orientation: Orientation,
    @DimenRes private val spacing: Int = R.dimen.common_padding,
) : RecyclerView.ItemDecoration() {

    constructor() : this(Orientation.VERTICAL, R.dimen.common_padding)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter

        val isLastItem = if (adapter != null) {
            val lastPosition = adapter.itemCount - 1
            // Gives -1 for a view with no adapter position; with 0 items lastPosition is also -1,
            // so such a view counts as last.
            val viewHolderPosition = parent.getChildAdapterPosition(view)
            viewHolderPosition == lastPosition
        } else {
            false
        }

        if (!isLastItem) {
            // Converted to pixels on every call; only one side is set, and the other offsets are
            // left as passed in.
            val dimenPixelOffset = parent.context.resources.getDimensionPixelOffset(spacing)
            when (orientation) {
                Orientation.HORIZONTAL -> outRect.right = dimenPixelOffset
                Orientation.VERTICAL -> outRect.bottom = dimenPixelOffset
            }
        }
    }

    enum class Orientation {
        HORIZONTAL,
        VERTICAL,
    }
}

/*
 * A LinearLayoutManager that turns off scrolling and sizes every item to an equal share of the
 * RecyclerView's inner length along its orientation. Each generateLayoutParams path sends its
 * result through spreadItemSize, so items fill the row or column without scrolling.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mathutils.MathUtils

internal class DefaultWidthSpreaderLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Neither direction scrolls, because items are sized to fit the visible space.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().spreadItemSize()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).spreadItemSize()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).spreadItemSize()
    }

    // Divides the available space along the orientation evenly between all items
    private fun RecyclerView.LayoutParams.spreadItemSize(): RecyclerView.LayoutParams {
        // Size is fixed when params are created, using the item count at that moment; e.g. width
        // 1000, padding 20 each side, 4 items gives 960 / 4 = 240 per item.
        when (orientation) {
            HORIZONTAL -> width = MathUtils.roundToInt((getWidth() - getPaddingStart() - getPaddingEnd()).toDouble() / itemCount)
            VERTICAL -> height = MathUtils.roundToInt((getHeight() - getPaddingTop() - getPaddingBottom()).toDouble() / itemCount)
        }
        return this
    }
}

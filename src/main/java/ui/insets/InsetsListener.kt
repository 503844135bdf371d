/*
 * Applies window insets to a target view as extra margin or padding, on the sides chosen in a
 * shared ViewInsetsHolder. When asked, it then passes the insets on to the root's children and to
 * a callback. The holder records the inset last added to each side, so each pass adds only the
 * difference from the previous one. This keeps the view's own base spacing intact across repeated
 * dispatches.
 */
package ui.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Mutates the holder's stored inset fields on every call, so one holder should back one target
 * view.
 */
private class InsetsListener(
    private val state: ViewInsetsHolder,
    private val applyToChildren: Boolean,
    private val root: View,
    private val listener: ((View, WindowInsetsCompat) -> Unit)?,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sides = state.sides
        val targetView = state.targetView
        val initialState = state
        val windowState = insets.getInsets(initialState.insetsType)

        // In RTL the window's right inset goes to the start side and its left inset to the end
        // side, because the spacing is set relative to layout direction.
        val rtl = targetView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (sides is InsetsSides.Margin) {
            // The cast throws if the target's layout params are not MarginLayoutParams.
            val params = targetView.layoutParams as ViewGroup.MarginLayoutParams

            val startInset = windowState.left
            val endInset = windowState.right

            var left = params.marginStart
            if (sides.left) {
                // Example: with a stored insetLeft of 0, a base marginStart of 16 and a left inset
                // of 24, the start margin becomes 40 and 24 is stored. A later inset of 10 gives
                // 40 + 10 - 24 = 26, which is the base 16 plus 10.
                left += (if (rtl) endInset else startInset) - initialState.insetLeft
                initialState.insetLeft = if (rtl) endInset else startInset
            }
            var top = params.topMargin
            if (sides.top) {
                top += windowState.top - initialState.insetTop
                initialState.insetTop = windowState.top
            }
            var right = params.marginEnd
            if (sides.right) {
                right += (if (rtl) startInset else endInset) - initialState.insetRight
                initialState.insetRight = if (rtl) startInset else endInset
            }
            var bottom = params.bottomMargin
            if (sides.bottom) {
                bottom += windowState.bottom - initialState.insetBottom
                initialState.insetBottom = windowState.bottom
            }

            // Layout params are reassigned only when a value actually changed, which avoids a
            // needless layout request.
            if (params.marginStart != left || params.topMargin != top ||
                params.marginEnd != right || params.bottomMargin != bottom
            ) {
                params.marginStart = left
                params.topMargin = top
                params.marginEnd = right
                params.bottomMargin = bottom
                targetView.layoutParams = params
            }
        } else if (sides is InsetsSides.Padding) {
            var left = targetView.paddingStart
            val startInset = windowState.left
            val endInset = windowState.right
            if (sides.left) {
                // Same delta rule as the margin branch, applied to relative padding.
                left += (if (rtl) endInset else startInset) - initialState.insetLeft
                initialState.insetLeft = if (rtl) endInset else startInset
            }
            var top = targetView.paddingTop
            if (sides.top) {
                top += windowState.top - initialState.insetTop
                initialState.insetTop = windowState.top
            }
            var right = targetView.paddingEnd
            if (sides.right) {
                right += (if (rtl) startInset else endInset) - initialState.insetRight
                initialState.insetRight = if (rtl) startInset else endInset
            }
            var bottom = targetView.paddingBottom
            if (sides.bottom) {
                bottom += windowState.bottom - initialState.insetBottom
                initialState.insetBottom = windowState.bottom
            }

            @Suppress("DEPRECATION")
            if (left != targetView.paddingStart ||
                top != targetView.paddingTop ||
                right != targetView.paddingEnd ||
                bottom != targetView.paddingBottom
            ) {
                targetView.setPaddingRelative(left, top, right, bottom)
            }
        }

        if (applyToChildren) {
            val childInsets = insets.toWindowInsets()
            // The cast throws if root is not a ViewGroup. Each child receives the full insets, not
            // only what is left after this view's use.
            val container = root as ViewGroup
            val childCount = container.childCount
            for (index in 0 until childCount) {
                container.getChildAt(index).dispatchApplyWindowInsets(childInsets)
            }
        }
        listener?.invoke(v, insets)
        // Returning CONSUMED stops the framework from passing these insets on to children.
        // Children therefore receive them only through the loop above, when applyToChildren is
        // set.
        return WindowInsetsCompat.CONSUMED
    }
}

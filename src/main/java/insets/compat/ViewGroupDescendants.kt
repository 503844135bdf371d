/*
 * Lazily walks a ViewGroup's children in preorder, recursing into nested groups, and never yields
 * the group itself.
 */
package insets.compat

import android.view.View
import android.view.ViewGroup

fun ViewGroup.descendants(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.descendants())
        }
    }
}

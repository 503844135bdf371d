/*
 * Yields a view itself, then, only if it is a ViewGroup, all of its descendants in depth-first
 * preorder.
 */
package insets.compat

import android.view.View
import android.view.ViewGroup

fun View.allViews(): Sequence<View> =
    sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(this@allViews.descendants())
        }
    }

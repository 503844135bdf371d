/*
 * Inflates the "view all" item layout without attaching it to the parent, then wraps its root in a
 * ViewAllViewHolder.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import g3.ViewAllViewHolder

import live.vkplay.app.R

internal object ViewAllViewHolderFactory : (LayoutInflater, ViewGroup) -> Any {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        val view = layoutInflater.inflate(R.layout.item_tv_view_all, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        return ViewAllViewHolder(root)
    }
}

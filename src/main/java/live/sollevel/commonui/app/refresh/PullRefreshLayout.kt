/*
 * Sets PullRefreshConfig as this NSPtrLayout's config at construction. addRefreshCallback wraps a
 * function in RefreshListener and adds it to the list j.a if the list doesn't already contain it.
 * RefreshListener implements f_2 with empty methods, except g, which runs the wrapped function.
 */
package live.sollevel.commonui.app.refresh

import TL.f_2

import android.content.Context
import android.util.AttributeSet

import pullrefresh.PullRefreshConfig

import wtf.s1.ui.nsptr.view.NSPtrLayout

class PullRefreshLayout(context: Context, attrs: AttributeSet?) : NSPtrLayout(context, attrs, 0) {
    init {
        config = PullRefreshConfig(this)
    }

    fun addRefreshCallback(callback: () -> Unit) {
        val listener = RefreshListener(callback)
        val listeners = j.a
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    class RefreshListener(private val callback: () -> Unit) : f_2 {
        override fun a(parent: NSPtrLayout) = Unit
        override fun c(parent: NSPtrLayout) = Unit
        override fun e(parent: NSPtrLayout, progress: Int) = Unit
        override fun g(parent: NSPtrLayout) { callback.invoke() }
    }
}

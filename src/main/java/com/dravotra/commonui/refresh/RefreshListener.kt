package com.dravotra.commonui.refresh

import wtf.s1.ui.nsptr.view.NSPtrLayout
import wtf.s1.ui.nsptr.view.ChildScrollListener

/**
 * Adapts a plain callback; only onRefresh() runs it, and the other events are ignored.
 */
class RefreshListener(private val onRefresh: () -> Unit) : ChildScrollListener {

    override fun onRefresh(ptrLayout: NSPtrLayout) {
        onRefresh.invoke()
    }

    override fun onReset(ptrLayout: NSPtrLayout) = Unit

    override fun onScroll(ptrLayout: NSPtrLayout, i: Int) = Unit

    override fun onFinish(ptrLayout: NSPtrLayout) = Unit
}

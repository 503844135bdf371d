package com.dravotra.commonui.refresh

import wtf.s1.ui.nsptr.view.NSPtrLayout
import wtf.s1.ui.nsptr.view.e_2

/**
 * Adapts a plain callback; only d() runs it, and the other events are ignored.
 */
class RefreshListener(private val onRefresh: () -> Unit) : e_2 {

    override fun d(ptrLayout: NSPtrLayout) {
        onRefresh.invoke()
    }

    override fun e(ptrLayout: NSPtrLayout) = Unit

    override fun f(ptrLayout: NSPtrLayout, i: Int) = Unit

    override fun g(ptrLayout: NSPtrLayout) = Unit
}

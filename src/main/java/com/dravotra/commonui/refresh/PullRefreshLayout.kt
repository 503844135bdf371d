package com.dravotra.commonui.refresh

import android.content.Context
import android.util.AttributeSet

import java.util.concurrent.CopyOnWriteArrayList

import wtf.s1.ui.nsptr.a_2
import wtf.s1.ui.nsptr.c_2
import wtf.s1.ui.nsptr.view.NSPtrLayout
import wtf.s1.ui.nsptr.view.b_2
import wtf.s1.ui.nsptr.view.e_2

class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    NSPtrLayout(context, attrs, defStyle) {

    init {
        // Wraps the layout's existing config and overrides only c().
        setConfig(object : b_2 {

            // Config the layout had before; everything except c() is forwarded to it
            private val defaultConfig: b_2 = config

            // The state check runs first, and f() is consulted only when it fails.
            override fun c(): a_2 = when {
                a.b() is c_2.c_3 -> a_2.e_2
                f() -> a_2.e_2
                else -> a_2.d_2
            }

            override fun a(i: Int): Float = defaultConfig.a(i)

            override fun b(): Int = defaultConfig.b()

            override fun d(): Boolean = defaultConfig.d()

            override fun e(): Int = defaultConfig.e()

            override fun f(): Boolean = defaultConfig.f()
        })
    }

    fun setOnRefreshListener(onRefresh: () -> Unit) {
        // contains() compares with equals, and RefreshListener keeps identity equality, so each
        // call registers another listener.
        val listener = RefreshListener(onRefresh)
        // Copy-on-write list: anything iterating it sees a snapshot while this adds.
        val listeners: CopyOnWriteArrayList<e_2> = H.a
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}

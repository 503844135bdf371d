package com.dravotra.commonui.refresh

import android.content.Context
import android.util.AttributeSet

import java.util.concurrent.CopyOnWriteArrayList

import wtf.s1.ui.nsptr.RefreshAction
import wtf.s1.ui.nsptr.RefreshState
import wtf.s1.ui.nsptr.view.NSPtrLayout
import wtf.s1.ui.nsptr.view.ChildScrollListener
import wtf.s1.ui.nsptr.view.RefreshConfig

class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    NSPtrLayout(context, attrs, defStyle) {

    init {
        // Wraps the layout's existing config and overrides only pendingAction().
        setConfig(object : RefreshConfig {

            // Config the layout had before; everything except pendingAction() is forwarded to it
            private val defaultConfig: RefreshConfig = config

            // The state check runs first, and pastHeader() is consulted only when it fails.
            override fun pendingAction(): RefreshAction = when {
                currentState is RefreshState.Refreshing -> RefreshAction.Expand
                pastHeader() -> RefreshAction.Expand
                else -> RefreshAction.Collapse
            }

            override fun dragRatio(i: Int): Float = defaultConfig.dragRatio(i)

            override fun restPosition(): Int = defaultConfig.restPosition()

            override fun atTop(): Boolean = defaultConfig.atTop()

            override fun headerHeight(): Int = defaultConfig.headerHeight()

            override fun pastHeader(): Boolean = defaultConfig.pastHeader()
        })
    }

    fun setOnRefreshListener(onRefresh: () -> Unit) {
        // contains() compares with equals, and RefreshListener keeps identity equality, so each
        // call registers another listener.
        val listener = RefreshListener(onRefresh)
        // Copy-on-write list: anything iterating it sees a snapshot while this adds.
        val listeners: CopyOnWriteArrayList<ChildScrollListener> = childListeners.listeners
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}

package com.dravotra.commonui.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Main-thread handler that only delivers messages while the observed lifecycle is started
 * and drops pending ones when it stops.
 */
internal class LCHandler(owner: LifecycleOwner) : Handler(Looper.getMainLooper()), DefaultLifecycleObserver {

    /**
     * Stays false until the first onStart, and goes false again on every onStop.
     */
    var started = false

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Messages that arrive while stopped are dropped, not kept for a later start.
     */
    override fun dispatchMessage(msg: Message) {
        if (!started) return
        super.dispatchMessage(msg)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        // A null token clears every queued message and callback, so none survives a restart.
        removeCallbacksAndMessages(null)
    }
}

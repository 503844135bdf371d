/*
 * Forwards each lifecycle event of a LifecycleOwner to the binder's own lifecycle, so the MVI
 * bindings follow the owner. onCreate attaches a lifecycle object to the binder and onDestroy
 * destroys and detaches it, so the middle events only reach a lifecycle while one is attached.
 */
package com.dravotra.mvi

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binder.BinderLifecycle

class MviLifecycleObserver(
    private val binder: Binder<*>,
    owner: LifecycleOwner
) : DefaultLifecycleObserver {

    init {
        // Attach lifecycle of MVI binder to the owner's lifecycle.
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Reuses a lifecycle already set on the binder and only builds a new one when none is
        // attached.
        val lifecycle = binder.lifecycle ?: BinderLifecycle()
        binder.lifecycle = lifecycle
        lifecycle.create()
    }

    override fun onStart(owner: LifecycleOwner) {
        binder.lifecycle?.start()
    }

    override fun onResume(owner: LifecycleOwner) {
        binder.lifecycle?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        binder.lifecycle?.pause()
    }

    override fun onStop(owner: LifecycleOwner) {
        binder.lifecycle?.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binder.lifecycle?.destroy()
        // After this, later events are skipped by the null checks, and the next onCreate attaches
        // a fresh lifecycle.
        binder.lifecycle = null
    }
}

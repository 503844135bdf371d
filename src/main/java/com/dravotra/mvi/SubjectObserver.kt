/*
 * Delivers events from an EventChannel to a callback only while the owner is started. onStart
 * subscribes, onStop cancels that subscription, and dispose also unregisters this observer from
 * the owner's lifecycle.
 */
package com.dravotra.mvi

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravotra.mvi.store.EventChannel
import disposable.Disposable
import subject.Subject

internal class SubjectObserver<T>(
    private val owner: LifecycleOwner,
    subject: EventChannel<T>,
    private val callback: (T) -> Unit
) : DefaultLifecycleObserver, Disposable {

    /**
     * Keeps the channel under its Subject type, which is the type the subscribe call below goes
     * through.
     */
    private val subject: Subject<T> = subject

    private var disposable: Disposable? = null

    override fun onStart(owner: LifecycleOwner) {
        disposable = subject.subscribe(SubjectCallback(this))
    }

    override fun onStop(owner: LifecycleOwner) {
        // The old handle stays in the field until the next onStart replaces it.
        disposable?.dispose()
    }

    override fun dispose() {
        owner.lifecycle.removeObserver(this)
        disposable?.dispose()
    }
}

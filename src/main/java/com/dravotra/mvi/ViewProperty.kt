/*
 * Works as a property delegate that builds an MviView for a fragment on first read and caches it
 * until that fragment's view lifecycle is destroyed. Each new view lifecycle gets its own destroy
 * observer, so the next read after a view teardown builds a new view.
 */
package com.dravotra.mvi

import androidx.fragment.app.Fragment
import app.mvi.MviView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

class ViewProperty<out V : MviView<*, *>>(
    fragment: Fragment,
    private val initializer: () -> V
) {
    private var view: V? = null

    init {
        // Drop the cached view whenever the fragment's view lifecycle is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {

                // Every time the fragment gets a new view lifecycle owner, a destroy observer is
                // added to it, so the cache is cleared on each teardown.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            view = null
                        }
                    })
                }
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        if (view != null) return view!!

        // Reading viewLifecycleOwner throws when the fragment has no view.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        // INITIALIZED is above only DESTROYED, so this check fails only for a destroyed view
        // lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get viewImpl when Fragment views are destroyed.")
        }

        // The initializer runs again only after onDestroy has cleared the cache.
        view = initializer.invoke()
        return view!!
    }
}

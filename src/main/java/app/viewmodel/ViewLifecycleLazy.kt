package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A value made on first use while the fragment's view exists and dropped when that view is
 * destroyed, so each view lifecycle gets its own.
 */
fun <T : Any> Fragment.viewLifecycleLazy(initializer: () -> T): Lazy<T> = ViewLifecycleLazy(this, initializer)

private class ViewLifecycleLazy<T : Any>(
    private val fragment: Fragment,
    private val initializer: () -> T
) : Lazy<T> {
    private var cached: T? = null

    override val value: T
        get() = cached ?: initializer().also { created ->
            cached = created
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    cached = null
                }
            })
        }

    override fun isInitialized(): Boolean = cached != null
}

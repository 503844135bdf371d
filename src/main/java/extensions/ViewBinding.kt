/*
 * context reads the binding root's context. viewBinding creates a fragment's binding on first
 * access without locking, so read it from one thread.
 */
package extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context
    get() = root.context

fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

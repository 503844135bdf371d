package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding.viewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragments' name for the view binding property: binds the fragment's view with the factory.
 */
object ViewBindingDelegates {
    fun <T : ViewBinding> fragmentLazyFactory(fragment: Fragment, factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
        viewBinding(fragment, factory)
}

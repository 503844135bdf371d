/*
 * Extension form of FragmentViewBindingKt.viewBinding, passing this fragment and the factory.
 */
package app.mvi

import androidx.fragment.app.Fragment

fun <V : MviView<*, *>> Fragment.viewBinding(viewFactory: () -> V): FragmentViewProperty<V> =
    FragmentViewBindingKt.viewBinding(this, viewFactory)

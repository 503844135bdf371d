/*
 * Generic base for the category search sheet, injected by hand in the Hilt manner. A
 * FragmentComponentManager built on first use provides the component. getContext and the layout
 * inflater wrap the host context with that component. On the first onAttach, the component is cast
 * to InjectedFragmentCallback and the fragment to SearchCategoryFragment to inject it. Subclasses
 * declare componentBuilder, which that injection fills in.
 */
package app.searchcategory

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.mvi.MviDialogScreenFragment
import app.mvi2.MviView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import live.vkplay.app.R
import component.ComponentBuilder

/**
 * Base of the category search sheet: inflates fragment_search_category and, on first attach, has
 * the screen's component (an InjectedFragmentCallback) inject the fragment, which sets
 * [componentBuilder].
 */
abstract class BaseInjectedFragment<V : MviView<*, *>> :
    MviDialogScreenFragment<V>(R.layout.fragment_search_category), GeneratedComponentManager<Any> {

    /**
     * Filled in during the first onAttach, so it should be read only after that.
     */
    abstract var componentBuilder: ComponentBuilder

    /**
     * Kotlin's lazy is synchronized by default, so the manager is built once, on the first
     * generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Returns null while detached. Otherwise it returns the wrapper made on the first call, which
     * is then cached and returned again on later calls.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        return contextWrapper ?: FragmentComponentManager.createContextWrapper(super.getContext(), this).also { contextWrapper = it }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from the layout get a context that reaches the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag stops a later attach from injecting again. ClassCastException is thrown if the
        // component or the fragment is not of the cast type.
        if (!injected) {
            injected = true
            (generatedComponent() as InjectedFragmentCallback).inject(this as SearchCategoryFragment)
        }
    }
}

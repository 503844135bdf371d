/*
 * Lets a ViewModelProvider build a view model from an injected Provider or a plain function,
 * ignoring the requested class.
 */
package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel>(private val viewModelProvider: Provider<VM>) :
    ViewModelProvider.Factory {

    /** Factory over a function that builds the view model. */
    constructor(creator: () -> VM) : this(Provider { creator() })

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T

}

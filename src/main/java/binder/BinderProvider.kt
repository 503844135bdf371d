package binder

import app.searchcategory.SearchCategoryViewModel
import javax.inject.Provider

/**
 * The category search screen's entry point as its component (app.di4.InjectorBaseB) implements it:
 * provider2.BinderProvider under the name the component overrides.
 */
interface BinderProvider : provider2.BinderProvider {

    fun viewModelProvider(): Provider<SearchCategoryViewModel>

    override val binderFlow: Provider<SearchCategoryViewModel>
        get() = viewModelProvider()
}

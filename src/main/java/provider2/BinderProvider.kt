/*
 * Exposes a javax.inject Provider that supplies SearchCategoryViewModel instances.
 */
package provider2

import app.searchcategory.SearchCategoryViewModel
import javax.inject.Provider

interface BinderProvider {

    val binderFlow: Provider<SearchCategoryViewModel>
}

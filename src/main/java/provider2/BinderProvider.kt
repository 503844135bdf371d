package provider2

import app.searchcategory.SearchCategoryViewModel
import di.Flow

interface BinderProvider {

    /**
     * Source each consumer reads to obtain a SearchCategoryViewModel.
     */
    val binderFlow: Flow<SearchCategoryViewModel>
}

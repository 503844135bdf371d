package app.searchcategory

import live.sollevel.models.domain.category.Category

/**
 * A tapped search result: the view sends it to the store as a Click.
 */
class CategoryClickedLambda(
    private val view: SearchCategoryViewImpl,
) : (Category) -> Unit {
    override fun invoke(item: Category) {
        view.onCategoryClick(item)
    }
}

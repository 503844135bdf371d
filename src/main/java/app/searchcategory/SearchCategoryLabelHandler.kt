package app.searchcategory

import androidx.core.os.bundleOf
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore

/**
 * A picked category goes to the studio sheet (listening on the fragment manager the router shows
 * both sheets in) as the CATEGORY_SELECTED result under GET_SELECT_CATEGORY; the sheet then closes
 * the way a back press does.
 */
class SearchCategoryLabelHandler(
    private val fragment: SearchCategoryFragment,
) : (SearchCategoryStore.Effect) -> Unit {
    override fun invoke(label: SearchCategoryStore.Effect) {
        if (label is SearchCategoryStore.Effect.ItemClicked) {
            fragment.parentFragmentManager.setFragmentResult(
                "CATEGORY_SELECTED",
                bundleOf("GET_SELECT_CATEGORY" to label.item),
            )
            fragment.createView().navigateBack()
        }
    }
}

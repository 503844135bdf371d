/*
 * Adapter that shows placeholder rows while categories load, with one row per ItemType value in
 * the list. The async differ compares rows with CategoriesItemTypeCallback off the main thread,
 * and the single registered loading delegate renders each row.
 */
package live.boosty.presentation.dashboard.categories

import com.dravotra.commonui.ext.diffItemCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class CategoriesLoadingAdapter : AsyncListDifferDelegationAdapter<CategoriesLoadingAdapter.ItemType>(
    diffItemCallback(CategoriesItemTypeCallback),
) {
    init {
        delegatesManager.addDelegate(popularCategoryLoadingDelegate())
    }

    /**
     * Each value picks one skeleton row shape.
     */
    enum class ItemType {
        ONE_SHORT_LINE,
        ONE_FULL_LINE,
        TWO_LINES,
    }
}

package live.boosty.presentation.dashboard.categories

import com.dravotra.commonui.ext.itemCallback
import xb.d_2

class CategoriesLoadingAdapter : d_2<CategoriesLoadingAdapter.ItemType>(
    itemCallback(CategoriesItemTypeCallback),
) {
    init {
        d.a(popularCategoryLoadingDelegate())
    }

    /**
     * Loading placeholder row shapes; declaration order fixes each ordinal.
     */
    enum class ItemType {
        ONE_SHORT_LINE,
        ONE_FULL_LINE,
        TWO_LINES,
    }
}

/*
 * Creates the popular-category card binding from a layout inflater and its parent view group.
 */
package live.boosty.presentation.dashboard.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemPopularCategoryBinding

internal val PopularCategoryInflater =
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        ItemPopularCategoryBinding.inflate(layoutInflater, parent)
    }

/*
 * Builds the list delegate that draws a placeholder row for each Placeholder entry in a category
 * dashboard list; the empty last block binds nothing, so the row shows only its static layout.
 */
package live.boosty.presentation.dashboard.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import databinding.ItemDashboardCategoryPlaceholderBinding
import java.util.Objects
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

internal fun placeholderCategoryDelegate(): AdapterDelegate<List<CategoryDashboardItem>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            val view = layoutInflater.inflate(R.layout.item_dashboard_category_placeholder, parent, false)
            // Throws with the message "rootView" if inflation yields null.
            Objects.requireNonNull(view, "rootView")
            // The layout's root must be a LinearLayout, or this cast throws.
            ItemDashboardCategoryPlaceholderBinding(view as LinearLayout)
        },
        { item: CategoryDashboardItem, _: List<CategoryDashboardItem>, _: Int -> item is CategoryDashboardItem.Placeholder },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        { },
    )

/*
 * Parcelable items for a category block: a placeholder, a shown category and a show-all entry.
 * Only Content implements DashboardCoverItem, reading its id and cover URL from the wrapped
 * category.
 */
package live.boosty.presentation.dashboard.block

import android.os.Parcelable
import cover.DashboardCoverItem
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Category

sealed class CategoryDashboardItem : Parcelable {
    @Parcelize
    object Placeholder : CategoryDashboardItem()

    @Parcelize
    data class Content(val category: Category) : CategoryDashboardItem(), DashboardCoverItem {
        override val id: Long
            get() = category.viewersCount.toLong()

        override val coverUrl: String?
            get() = category.coverUrl
    }

    @Parcelize
    object ShowAll : CategoryDashboardItem()
}

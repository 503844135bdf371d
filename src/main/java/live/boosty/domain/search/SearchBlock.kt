/*
 * Models the rows of the search screen as parcelable blocks: a blog, a category, or one of two
 * loading placeholders.
 */
package live.boosty.domain.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog

sealed class SearchBlock : Parcelable {

    @Parcelize
    data class Item(
        @JvmField
        val blog: Blog,
    ) : SearchBlock() {
        fun getBlog(): Blog = blog
    }

    @Parcelize
    data class CategoryItem(
        @JvmField
        val category: Category,
    ) : SearchBlock() {
        fun getCategory(): Category = category
    }

    @Parcelize
    object CategoryItemLoading : SearchBlock()

    @Parcelize
    object Loading : SearchBlock()

}

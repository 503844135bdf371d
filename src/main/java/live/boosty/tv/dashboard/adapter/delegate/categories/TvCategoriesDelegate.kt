/*
 * Renders a dashboard block of stream categories as a titled, horizontally scrolling list, with
 * two header tabs for switching between popular and followed categories. Setup runs once per view
 * holder and builds one nested adapter, two layout managers and the click handlers. Each bind
 * picks the title, tab visibility and focus listeners from which lists are non-null. It then fills
 * the nested adapter from the list matching item.currentType and swaps in that list's layout
 * manager.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.setDebouncedClickListener
import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemTvDahsboardCategoriesBinding
import focus.FollowedFocusListener
import focus.PopularFocusListener
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardCategoriesType
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem
import live.vkplay.app.R
import viewholder.withAdapterPosition

internal fun tvCategoriesDelegate(
    onCategoryClick: (Category) -> Unit,
    onShowAllClick: (type: DashboardBlock.Type, title: String) -> Unit,
    onCategoryTitleClick: (DashboardCategoriesType) -> Unit,
) = adapterDelegateViewBinding<DashboardBlock.StreamCategories, DashboardBlock, ItemTvDahsboardCategoriesBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        ItemTvDahsboardCategoriesBinding.inflate(layoutInflater, parent, false)
    },
) {
    // Created once per holder and reused on every bind; its show-all tile always reports
    // CATEGORIES, titled by type.titleRes() or R.string.categories when that is null.
    val adapter = TvCategoriesAdapter(
        onCategoryClick = onCategoryClick::invoke,
        onShowAllClick = {
            val type = DashboardBlock.Type.CATEGORIES
            onShowAllClick(type, getString(type.titleRes() ?: R.string.categories))
        },
    )

    // A single non-reversed horizontal row, used only for the followed list.
    val listVerticalLayoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false,
    )
    // Used for the popular list and for any currentType other than FOLLOWED.
    val listPopularLayoutManager =
        WrappingHorizontalLayoutManager(context)
    val listHorizontalPadding =
        context.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)

    // Tab clicks only report the chosen type; the list changes only when the block is rebound with
    // a new currentType.
    binding.popular.setDebouncedClickListener {
        withAdapterPosition { onCategoryTitleClick(DashboardCategoriesType.POPULAR) }
    }

    binding.followed.setDebouncedClickListener {
        withAdapterPosition { onCategoryTitleClick(DashboardCategoriesType.FOLLOWED) }
    }

    // Replaces just the horizontal padding and keeps the top and bottom padding from the layout.
    binding.list.setPadding(
        listHorizontalPadding,
        binding.list.paddingTop,
        listHorizontalPadding,
        binding.list.paddingBottom,
    )

    binding.list.adapter = adapter

    bind {
        val popularCategories = item.popularCategories
        val followedCategories = item.followedCategories

        // Presence means non-null, so empty lists still count; for example, popular = [] and
        // followed = null give the popular_categories title and hidden tabs.
        val hasTwoCategories = popularCategories != null && followedCategories != null
        binding.title.text = getString(
            when {
                hasTwoCategories -> R.string.categories
                popularCategories != null -> R.string.popular_categories
                followedCategories != null -> R.string.followed_categories
                else -> R.string.empty_string
            },
        )

        binding.popular.isVisible = hasTwoCategories
        binding.popularUnderline.isVisible = hasTwoCategories &&
            item.currentType == DashboardCategoriesType.POPULAR
        // Listeners are replaced on every bind because they capture this item's hasTwoCategories.
        binding.popular.setOnFocusChangeListener(
            PopularFocusListener(binding, this, hasTwoCategories),
        )

        binding.followed.isVisible = hasTwoCategories
        binding.followedUnderline.isVisible = hasTwoCategories &&
            item.currentType == DashboardCategoriesType.FOLLOWED
        binding.followed.setOnFocusChangeListener(
            FollowedFocusListener(binding, this, hasTwoCategories),
        )

        // An empty followed list becomes null through ifEmpty, so both empty and missing lists
        // fall back to the placeholder.
        if (item.currentType == DashboardCategoriesType.FOLLOWED) {
            // An empty or missing followed list shows a single placeholder item
            val categories = followedCategories?.ifEmpty { null }
                ?.map { category -> CategoryDashboardItem.Content(category) }
                ?.toMutableList<CategoryDashboardItem>()
                ?.apply {
                    // When enabled, the show-all tile goes after the last category.
                    if (DashboardBlock.Type.CATEGORIES.hasShowAll()) {
                        add(CategoryDashboardItem.ShowAll)
                    }
                }
                ?: listOf(CategoryDashboardItem.Placeholder)
            adapter.setItems(categories)
            binding.list.layoutManager = listVerticalLayoutManager
        } else {
            // Unlike the followed branch, an empty popular list stays empty, and a null list
            // passes null to setItems with no placeholder.
            val categories = popularCategories
                ?.map { category -> CategoryDashboardItem.Content(category) }
                ?.toMutableList<CategoryDashboardItem>()
                ?.apply {
                    if (DashboardBlock.Type.CATEGORIES.hasShowAll()) {
                        add(CategoryDashboardItem.ShowAll)
                    }
                }
            adapter.setItems(categories)
            binding.list.layoutManager = listPopularLayoutManager
        }

        // Without this, a rebound or switched list could keep the scroll offset of the previous
        // content.
        binding.list.scrollToPosition(0)
    }
}

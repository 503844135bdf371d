/*
 * Wires up one view holder for a stream-categories dashboard block. When the holder is created, it
 * builds the category adapter, two layout managers and the click listeners once. After that, the
 * block registered with holder.bind runs on every bind: it picks the title, shows the tabs and
 * underlines, and fills the list. Category, tab and show-all taps go to the three constructor
 * callbacks. The list uses a wrapping layout for popular categories and a horizontal linear one
 * for followed categories.
 */
package live.boosty.presentation.dashboard.block

import adapterutils.withAdapterPosition
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CategoriesItemBinding
import live.boosty.domain.dashboard.Category
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardCategoriesType
import live.boosty.presentation.dashboard.categories.CategoriesAdapter
import live.vkplay.app.R
import viewutils.setClickListener

internal class CategoriesBinder(
    private val onCategoryClick: (Category) -> Unit,
    private val onCategoryTitleClick: (DashboardCategoriesType) -> Unit,
    private val onShowAllClick: (DashboardBlock.Type, String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.StreamCategories, CategoriesItemBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.StreamCategories, CategoriesItemBinding>,
    ) {
        val binding = holder.binding
        // One adapter per holder, reused on every bind; each bind replaces its contents through
        // setItems.
        val adapter = CategoriesAdapter { item -> onCategoryClick(item) }

        // Both managers belong to this holder's list, and bind attaches whichever one matches the
        // item's type.
        val linearLayoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false)
        val wrappingHorizontalLayoutManager = WrappingHorizontalLayoutManager(holder.context)

        // Only the start and end padding change; top and bottom keep the values from the layout.
        val horizontalPadding = holder.context.resources.getDimensionPixelOffset(
            live.vkplay.app.R.dimen.popular_list_horizontal_padding,
        )

        binding.showAll.setOnClickListener {
            holder.withAdapterPosition(
                ShowAllHandler(
                    onShowAllClick,
                    binding
                )
            )
        }
        binding.popular.setClickListener {
            holder.withAdapterPosition {
                onCategoryTitleClick(DashboardCategoriesType.POPULAR)
            }
        }
        binding.followed.setClickListener {
            holder.withAdapterPosition {
                onCategoryTitleClick(DashboardCategoriesType.FOLLOWED)
            }
        }
        binding.list.setPadding(
            horizontalPadding,
            binding.list.paddingTop,
            horizontalPadding,
            binding.list.paddingBottom
        )
        binding.list.adapter = adapter

        holder.bind { payloads ->
            val isMultiCategories = holder.item.popularCategories != null && holder.item.followedCategories != null

            // For example, when both lists are non-null the title is R.string.categories, when
            // only popular is non-null it is popular_categories, and when both are null it falls
            // back to R.string.empty_string.
            binding.title.text = holder.getString(when {
                isMultiCategories -> R.string.categories
                holder.item.popularCategories != null -> R.string.popular_categories
                holder.item.followedCategories != null -> R.string.followed_categories
                else -> R.string.empty_string
            })
            // The two tabs appear only when both lists exist, and the underline marks whichever
            // type is selected.
            binding.popular.isVisible = isMultiCategories
            binding.popularUnderline.isVisible =
                isMultiCategories && holder.item.type == DashboardCategoriesType.POPULAR
            binding.followed.isVisible = isMultiCategories
            binding.followedUnderline.isVisible =
                isMultiCategories && holder.item.type == DashboardCategoriesType.FOLLOWED

            // Hidden only when FOLLOWED is selected and the followed list is non-null but empty; a
            // null followed list leaves the button visible.
            binding.showAll.isVisible = !(holder.item.type == DashboardCategoriesType.FOLLOWED &&
                    holder.item.followedCategories?.isEmpty() == true)

            when (holder.item.type) {
                DashboardCategoriesType.POPULAR -> {
                    adapter.setItems(holder.item.popularCategories?.map { category ->
                        CategoryDashboardItem.Content(category)
                    })
                    // The wrapping manager is attached for popular categories, so these items can
                    // flow onto several rows.
                    binding.list.layoutManager = wrappingHorizontalLayoutManager
                }

                DashboardCategoriesType.FOLLOWED -> {
                    adapter.setItems(
                        when {
                            // A null or empty followed list shows a single placeholder item
                            // instead of an empty row.
                            holder.item.followedCategories.isNullOrEmpty() -> listOf(CategoryDashboardItem.Placeholder)
                            else -> holder.item.followedCategories?.map { category ->
                                CategoryDashboardItem.Content(category)
                            }
                        }
                    )
                    binding.list.layoutManager = linearLayoutManager
                }
            }
            // Scrolls back to the start on every bind, so a reused holder does not keep the scroll
            // position of the previous item.
            binding.list.scrollToPosition(0)
        }
    }
}

package live.boosty.presentation.dashboard.categories

import androidx.core.view.isVisible
import c4.h_2
import c4.r_2
import com.bumptech.glide.Glide
import common.PlaceholderDrawable
import databinding.ItemPopularCategoryBinding
import items.DashboardCoverItem
import live.boosty.domain.dashboard.Category
import live.boosty.presentation.dashboard.block.CategoryDashboardItem
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDsl
import live.boosty.presentation.glide.load
import live.vkplay.app.R
import recycler.withPosition
import t3.c_2
import views.setOnClick
import yb.a_2

/**
 * Sets up one category cover item; onClick receives the category and its adapter position.
 */
internal fun CategoryItemDelegateBlock(
    dashboardItemBinding: (ItemPopularCategoryBinding) -> DashboardItemBinding,
    dashboardItem: (CategoryDashboardItem.Content) -> DashboardCoverItem,
    onClick: (Category, Int) -> Unit,
): a_2<CategoryDashboardItem.Content, ItemPopularCategoryBinding>.() -> Unit =
    {
        val dsl = DashboardItemDsl(
            this::item,
            S,
            { d() },
        )

        val radius = U.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        val multiTransform =
            c_2(h_2(), r_2(radius))

        dsl.apply {
            placeholder = dsl.context()
                .let { PlaceholderDrawable(it, R.drawable.ic_category_placeholder) }

            onItemClick = {
                onClick(dsl.item().category, it)
            }

            onBound = {
                dsl.binding.apply {
                    // An empty title hides the label instead of showing a blank one.
                    title.isVisible = dsl.item().category.title.isNotEmpty()
                    title.text = dsl.item().category.title
                }
            }
        }

        dashboardItemBinding(S)
            .apply {
                // Double taps are suppressed; the position from withPosition goes to onItemClick.
                root.setOnClick(preventDoubleClick = true) {
                    withPosition { position ->
                        dsl.onItemClick?.invoke(position)
                    }
                }
            }.apply {
                s {
                    dashboardItem(item)
                        .run {
                            // The placeholder is applied only when one is set
                            Glide.with(cover)
                                .load(coverUrl)
                                .apply { dsl.placeholder?.let { s(it) } }
                                .D(multiTransform)
                                .into(cover)

                            // A zero or negative count hides the viewer badge, though the count is
                            // still set.
                            viewers.isVisible = viewersCount > 0
                            viewers.setCount(viewersCount)
                        }

                    // Runs after the cover and viewers are bound, so the title is handled last.
                    dsl.onBound?.invoke()
                }
            }
    }

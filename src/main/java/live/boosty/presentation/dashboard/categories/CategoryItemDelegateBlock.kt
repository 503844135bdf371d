/*
 * Builds the view-holder setup block for a popular-category card. It first fills a
 * DashboardItemDsl with a placeholder, a click hook and a bound hook. It then adapts the binding
 * through dashboardItemBinding and, on each bind, loads the rounded cover and sets the viewer
 * count. The hooks must be set before the bind lambda runs, because that lambda reads
 * dsl.placeholder and ends by calling dsl.onBound.
 */
package live.boosty.presentation.dashboard.categories

import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
import com.bumptech.glide.load.MultiTransformation
import views.setOnClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal fun CategoryItemDelegateBlock(
    dashboardItemBinding: (ItemPopularCategoryBinding) -> DashboardItemBinding,
    dashboardItem: (CategoryDashboardItem.Content) -> DashboardCoverItem,
    onClick: (Category, Int) -> Unit,
): AdapterDelegateViewBindingViewHolder<CategoryDashboardItem.Content, ItemPopularCategoryBinding>.() -> Unit =
    {
        val dsl = DashboardItemDsl(
            this::item,
            binding,
            { context },
        )

        val radius = itemView.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        val multiTransform =
            MultiTransformation(CenterCrop(), RoundedCorners(radius))

        dsl.apply {
            // Built once per view holder from its context and reused on every bind.
            placeholder = dsl.context()
                .let { PlaceholderDrawable(it, R.drawable.ic_category_placeholder) }

            // Receives the adapter position from the root click and forwards it with the currently
            // bound category.
            onItemClick = {
                onClick(dsl.item().category, it)
            }

            onBound = {
                dsl.binding.apply {
                    // An empty title hides the view instead of showing blank text.
                    title.isVisible = dsl.item().category.title.isNotEmpty()
                    title.text = dsl.item().category.title
                }
            }
        }

        dashboardItemBinding(binding)
            .apply {
                root.setOnClick(preventDoubleClick = true) {
                    // The click passes the position on to the onItemClick hook.
                    withPosition { position ->
                        dsl.onItemClick?.invoke(position)
                    }
                }
            }.apply {
                bind {
                    // Maps the bound content to the cover model that supplies coverUrl and
                    // viewersCount.
                    dashboardItem(item)
                        .run {
                            // The placeholder is applied only when one is set
                            Glide.with(cover)
                                .load(coverUrl)
                                .apply { dsl.placeholder?.let { placeholder(it) } }
                                .transform(multiTransform)
                                .into(cover)

                            // A count of zero or below hides the viewer counter.
                            viewers.isVisible = viewersCount > 0
                            viewers.setCount(viewersCount)
                        }

                    // Runs last, after the cover and viewers, so the card-specific title is
                    // applied on top of the shared bind.
                    dsl.onBound?.invoke()
                }
            }
    }

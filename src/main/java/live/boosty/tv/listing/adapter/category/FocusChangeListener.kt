/*
 * Swaps the cover's background as the tile gains or loses focus.
 */
package live.boosty.tv.listing.adapter.category

import android.view.View
import dashboard.DashboardItemDsl
import databinding.TvListingBlockCategoryBinding
import live.boosty.domain.listing.ListingBlock
import live.vkplay.app.R

// Highlights the cover while the item has focus
internal class FocusChangeListener(
    private val dsl: DashboardItemDsl<ListingBlock.Category, TvListingBlockCategoryBinding>
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Resource id 0 clears the background, so losing focus removes the highlight.
        dsl.binding.cover.setBackgroundResource(if (hasFocus) R.drawable.tv_focus_drawable_background else 0)
    }
}

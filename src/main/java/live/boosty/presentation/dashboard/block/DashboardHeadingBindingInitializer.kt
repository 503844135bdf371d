/*
 * Binds a loaded dashboard heading row. It sets the title from the item's type and shows or hides
 * the show-all button. It also picks the row's bottom margin from whether that button is shown.
 */
package live.boosty.presentation.dashboard.block

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import databinding.ItemDashboardHeadingBinding
import live.boosty.domain.dashboard.DashboardBlock
import live.vkplay.app.R
import yb.a_2

internal class DashboardHeadingBindingInitializer(
    private val onClick: (type: DashboardBlock.Type, text: String) -> Unit,
) : (a_2<DashboardBlock.Heading, ItemDashboardHeadingBinding>) -> Unit by fun(
    holder: a_2<DashboardBlock.Heading, ItemDashboardHeadingBinding>,
) {
    val binding = holder.S
    /**
     * Set once per holder. At click time it reads the holder's current item type and the button's
     * current text.
     */
    binding.showAll.setOnClickListener { onClick(holder.item.type, binding.showAll.text.toString()) }

    holder.s {
        // A heading type with no title resource falls back to the empty string resource, so the
        // title is blank.
        binding.title.text = holder.u(holder.item.type.titleRes ?: R.string.empty_string)
        binding.showAll.isVisible = holder.item.isAllButtonEnabled
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin resource is chosen per item: common_padding_half when the show-all button
            // is enabled, common_padding otherwise.
            bottomMargin = holder.U.resources.getDimensionPixelOffset(
                if (holder.item.isAllButtonEnabled) R.dimen.common_padding_half else R.dimen.common_padding
            )
        }
    }
}

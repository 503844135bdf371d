/*
 * Binds a dashboard heading item into its view binding on each call. It sets the title, shows the
 * action button only when the item enables it, and uses half padding rather than full padding as
 * the root's bottom margin in that case.
 */
package app.dashboard.ui3

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.DashboardBlock
import ui.binding2.ButtonTextBinding

class HeadingBinder(
    val binding: ButtonTextBinding,
    val delegate: AdapterDelegateViewBindingViewHolder<DashboardBlock.Heading, ButtonTextBinding>
) : Function1<List<Any>, Unit> {

    override fun invoke(payload: List<Any>) {
        binding.textView.run {
            text = delegate.item.title
        }
        binding.actionButton.visibility = if (delegate.item.isAllButtonEnabled) View.VISIBLE else View.GONE

        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin is reset on every bind, so a recycled view gets the value for its current
            // item.
            bottomMargin = if (delegate.item.isAllButtonEnabled) delegate.context.resources.getDimensionPixelOffset(
                R.dimen.common_padding_half
            ) else delegate.context.resources.getDimensionPixelOffset(
                R.dimen.common_padding
            )
        }
    }
}

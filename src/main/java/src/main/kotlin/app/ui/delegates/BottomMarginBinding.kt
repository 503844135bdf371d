package app.ui.delegates

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.bindings.ButtonTextBinding
import app.adapter.AdapterViewHolder
import blocks.BlockType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.vkplay.app.R

class BottomMarginBinding(
    private val clickListener: (BlockType) -> Unit,
) : (AdapterViewHolder) -> Unit {

    override fun invoke(holder: AdapterViewHolder) {
        // Throws ClassCastException if this holder was not created with a ButtonTextBinding.
        val binding = holder.binding as ButtonTextBinding
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The root's layout params must be MarginLayoutParams, or the cast inside
            // updateLayoutParams throws.
            bottomMargin = holder.context.resources.getDimensionPixelOffset(R.dimen.common_padding)
        }
        holder.bind(
            HeadingBinder(
                binding,
                (holder as AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.Heading, ButtonTextBinding>),
                clickListener
            ) as (List<Any>) -> Unit
        )
    }

}

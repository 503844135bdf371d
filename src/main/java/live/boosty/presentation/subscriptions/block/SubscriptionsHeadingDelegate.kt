/*
 * Builds a list adapter delegate that shows a SubscriptionsBlock.Heading only while it is not
 * loading. The setup block runs once per created view holder and sets the bottom margin. Each bind
 * then sets the title from the item's string resource.
 */
package live.boosty.presentation.subscriptions.block

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemSubscriptionsHeadingBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.vkplay.app.R

public fun subscriptionsHeadingDelegate() =
    adapterDelegateViewBinding<SubscriptionsBlock.Heading, SubscriptionsBlock, ItemSubscriptionsHeadingBinding>(
        { layoutInflater, parent ->
            ItemSubscriptionsHeadingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is SubscriptionsBlock.Heading && !item.isLoading
        }
    ) {
        // The cast relies on the parent list giving margin-capable layout params to the inflated
        // root.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.common_padding)
        // Assigning the params back lets the view pick up the changed margin.
        binding.root.layoutParams = layoutParams
        bind {
            binding.title.text = getString(item.title.titleRes)
        }
    }

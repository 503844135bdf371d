/*
 * Builds the adapter delegate that turns every subscription level into a loading placeholder row
 * inflated through view binding, with nothing bound.
 */
package live.boosty.presentation.subscriptionlevels.block

import g3.ItemSubscriptionLevelLoadingBinding
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun levelLoadingDelegate() =
    adapterDelegateViewBinding<SubscriptionLevel, SubscriptionLevel, ItemSubscriptionLevelLoadingBinding>(
        { layoutInflater, parent -> ItemSubscriptionLevelLoadingBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The loading placeholder has no data to bind
    }

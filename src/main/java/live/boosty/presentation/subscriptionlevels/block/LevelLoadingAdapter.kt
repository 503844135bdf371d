/*
 * Shows subscription levels as loading placeholders: a diffing list adapter whose single delegate
 * draws one empty placeholder row per level.
 */
package live.boosty.presentation.subscriptionlevels.block

import com.dravotra.commonui.ext.DiffCallbacks
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as ListDelegationAdapter

class LevelLoadingAdapter : ListDelegationAdapter<SubscriptionLevel>(
    DiffCallbacks.create(
        areItemsTheSame = { old, new -> old == new }
    )
) {

    init {
        delegatesManager.addDelegate(levelLoadingDelegate())
    }
}

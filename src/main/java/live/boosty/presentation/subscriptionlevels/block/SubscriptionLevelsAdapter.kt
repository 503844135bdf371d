package live.boosty.presentation.subscriptionlevels.block

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.boosty.domain.subscriptionlevels.SubscriptionLevel

/** The levels list: loading placeholders and level cards (their two buttons call back here). */
class SubscriptionLevelsAdapter(
    onChangeClick: (SubscriptionLevel) -> Unit,
    onSubscribeClick: (SubscriptionLevel) -> Unit,
) : AsyncListDifferDelegationAdapter<SubscriptionLevel>(
    subscriptionItemCallback(),
    levelsLoadingDelegate(),
    subscriptionLevelsDelegate(onChangeClick, onSubscribeClick),
) {
    fun submitList(levels: List<SubscriptionLevel>) {
        items = levels
    }
}

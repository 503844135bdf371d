package live.boosty.presentation.subscriptionlevels.block

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.itemCallback
import live.boosty.domain.subscriptionlevels.SubscriptionLevel

/**
 * Items match by id alone, and changes carry no partial-update payload.
 */
fun subscriptionItemCallback(): DiffUtil.ItemCallback<SubscriptionLevel> =
    itemCallback(
        itemsSame = SubscriptionLevelItemsSame, payLoad = SubscriptionLevelNoChangePayload
    )

/*
 * Creates the DiffUtil item callback for levels, which matches items by id and uses the lambda
 * that returns Unit as the change payload.
 */
package live.boosty.presentation.subscriptionlevels.block

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.boosty.domain.subscriptionlevels.SubscriptionLevel

fun subscriptionItemCallback(): DiffUtil.ItemCallback<SubscriptionLevel> =
    diffItemCallback(
        areItemsTheSame = SubscriptionLevelItemsSame, getChangePayload = SubscriptionLevelNoChangePayload
    )

/*
 * Parcelable model of one subscription level: its price, chat flags, text and image. It also
 * carries the subscriptions plus the current and next level ids, which the delegate compares
 * against id.
 */
package live.boosty.domain.subscriptionlevels

import android.os.Parcelable
import com.dravotra.core.finance.Amount
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionLevel(
    val id: String,
    val name: String,
    val price: Amount,
    val telegramActive: Boolean,
    val discordActive: Boolean,
    val text: String,
    val imageUrl: String?,
    val subscriptions: List<Subscription>,
    val currentSubscriptionId: String?,
    val nextSubscriptionId: String?,
    val isLoading: Boolean
) : Parcelable

/*
 * Parcelable pair of a level id and an optional off time.
 */
package live.boosty.domain.subscriptionlevels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    val levelId: String,
    val offTime: Long?
) : Parcelable

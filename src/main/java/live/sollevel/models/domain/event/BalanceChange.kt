/*
 * Holds a balance, the change to it, and an optional reason, and can be parsed from JSON and
 * parcelled.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BalanceChange(
    val balance: Int,
    val delta: Int,
    val reason: Reason?,
) : Parcelable

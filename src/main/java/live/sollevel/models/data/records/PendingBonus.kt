/*
 * Ties an id string to one Bonus, and is Parcelable so Android intents can carry it.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PendingBonus(
    val id: String,
    val bonus: Bonus
) : Parcelable

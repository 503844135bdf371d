/*
 * One bonus multiplier record read by Moshi, with its factor as a Float and Parcelable so Android
 * intents can carry it.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Multiplier(
    val type: String,
    val bonusMultiplier: Float,
    val description: String,
    val name: String
) : Parcelable

/*
 * One bonus record, read from JSON by Moshi and Parcelable so Android intents and bundles can
 * carry it.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Bonus(
    val description: String,
    val channelPointAmount: Int,
    val type: String,
    val name: String
) : Parcelable

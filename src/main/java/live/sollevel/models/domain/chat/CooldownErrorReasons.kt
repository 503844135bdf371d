/*
 * Parcelable reason for a cooldown error: a required type string and an optional remaining time.
 */
package live.sollevel.models.domain.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CooldownErrorReasons(
    @Json(name = "type") val type: String,
    @Json(name = "remainingTime") val remainingTime: Long?,
) : Parcelable

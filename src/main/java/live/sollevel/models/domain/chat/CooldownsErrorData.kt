/*
 * Parcelable wrapper that holds the list of reasons returned with a cooldown error.
 */
package live.sollevel.models.domain.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CooldownsErrorData(
    @Json(name = "reasons") val reasons: List<CooldownErrorReasons>,
) : Parcelable

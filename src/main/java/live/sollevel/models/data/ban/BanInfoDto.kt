/*
 * Carries a user's ban status, with all four fields nullable. It is Parcelable so it can travel in
 * Android Bundles and Intents, and it has a generated Moshi JSON adapter.
 */
package live.sollevel.models.data.ban

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BanInfoDto(
    @Json(name = "isPermanent") val isPermanent: Boolean?,
    @Json(name = "isTemporary") val isTemporary: Boolean?,
    @Json(name = "isByStream") val isByStream: Boolean?,
    @Json(name = "remainingTime") val remainingTime: Long?
) : Parcelable

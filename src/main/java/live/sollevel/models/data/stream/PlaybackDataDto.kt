/*
 * Playback details keyed by vid: a list of PlayerUrlsDto entries, a failover host and a type
 * string, all required and usable with JSON and Android parcels.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class PlaybackDataDto(
    @Json(name = "vid")
    val vid: String,
    @Json(name = "playerUrls")
    val playerUrls: List<PlayerUrlsDto>,
    @Json(name = "failoverHost")
    val failoverHost: String,
    @Json(name = "type")
    val type: String,
) : Parcelable

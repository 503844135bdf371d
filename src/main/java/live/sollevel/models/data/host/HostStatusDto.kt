/*
 * Holds the host state together with the optional host details. The state is read from one of
 * three fixed JSON strings. hostForStreamer may be null.
 */
package live.sollevel.models.data.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class HostStatusDto(
    @Json(name = "state")val state: HostState,
    @Json(name = "hostForStreamer")val hostForStreamerDto: HostForStreamerDto?
) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class HostState {
        @Json(name = "already_host")
        ALREADY_HOST,
        @Json(name = "hoster_online")
        HOSTER_ONLINE,
        @Json(name = "free")
        FREE
    }
}

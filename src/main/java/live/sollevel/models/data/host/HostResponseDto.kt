/*
 * Wraps the host status returned by the server under the JSON key "hostStatus".
 */
package live.sollevel.models.data.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class HostResponseDto(@Json(name = "hostStatus")val hostStatusDto: HostStatusDto) : Parcelable

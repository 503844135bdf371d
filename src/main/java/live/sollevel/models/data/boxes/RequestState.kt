/*
 * Wraps a single nullable state string for Moshi JSON reading and Parcelable passing between
 * Android components.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RequestState(
    @Json(name = "state") val state: String?
) : Parcelable

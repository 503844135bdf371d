/*
 * Holds the heartbeat reply, which is a single integer interval, and can be passed between Android
 * components as a Parcelable.
 */
package live.sollevel.models.data.heartbeat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class HeartbeatResponse(
    val nextRequestInterval: Int
) : Parcelable

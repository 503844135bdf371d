/*
 * Parcelable data class holding stream metadata parsed from JSON, where only type is required.
 */
package live.boosty.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamMeta(
    val viewers: Long?,
    val counter: Long?,
    val type: String,
    val isOnline: Boolean?,
    val data: RaidData?
) : Parcelable

/*
 * Holds a viewer count and an online flag, either of which may be null, and can be passed through
 * an Android Parcel.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamMeta(
    val viewers: Long?,
    val isOnline: Boolean?
) : Parcelable

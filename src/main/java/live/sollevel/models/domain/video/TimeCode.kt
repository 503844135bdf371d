/*
 * Parcelable record pairing a time value with its OwnerTimeCode; Moshi serializes it through a
 * generated adapter.
 */
package live.sollevel.models.domain.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import timecode.OwnerTimeCode

@JsonClass(generateAdapter = true)
@Parcelize
data class TimeCode(
    @JvmField
    val time: Long,
    val ownerTimeCode: OwnerTimeCode
) : Parcelable
{
    fun getTime(): Long = time
}

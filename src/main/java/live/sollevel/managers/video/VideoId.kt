/*
 * Identifies a video as either a RecordId or a MomentId; each holds a string id and an optional
 * share time code, is parcelable and is JSON-mapped.
 */
package live.sollevel.managers.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class VideoId : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class RecordId(
        val value: String,
        val shareTimeCode: Long? = null
    ) : VideoId()

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MomentId(
        val value: String,
        val shareTimeCode: Long? = null
    ) : VideoId()
}

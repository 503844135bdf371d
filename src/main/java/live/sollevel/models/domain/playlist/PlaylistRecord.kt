/*
 * Pairs a MediaRecord with its own id and a hidden flag, and can be serialized to JSON and
 * parceled.
 */
package live.sollevel.models.domain.playlist

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import media.MediaRecord

@JsonClass(generateAdapter = true)
@Parcelize
data class PlaylistRecord(
    val record: MediaRecord,
    val isHidden: Boolean,
    val id: String
) : Parcelable

/*
 * Wraps the single record behind one history view entry, and can be passed around as a Parcelable.
 */
package live.sollevel.models.data.historyviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.records.RecordDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ViewDto(@Json(name = "record")val record: RecordDto) : Parcelable

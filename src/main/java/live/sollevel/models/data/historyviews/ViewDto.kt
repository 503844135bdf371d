package live.sollevel.models.data.historyviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.records.RecordDto
import wf.Json
import wf.JsonClass

/**
 * The record key is mandatory; a missing or null value fails parsing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViewDto(@Json(name = "record")val record: RecordDto) : Parcelable

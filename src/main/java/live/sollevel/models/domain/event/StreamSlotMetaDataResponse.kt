/*
 * Wraps the stream metadata under a required "data" key, making the outer layer of the data,
 * stream, StreamSlotMeta nesting.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StreamSlotMetaDataResponse(
  @Json(name = "data")
  val data: StreamSlotMetaResponse,
) : Parcelable

package live.sollevel.models.domain.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * "stream" is required, and parsing fails if it is missing or null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StreamSlotMetaResponse(
  @Json(name = "stream")
  val stream: StreamSlotMeta,
) : Parcelable

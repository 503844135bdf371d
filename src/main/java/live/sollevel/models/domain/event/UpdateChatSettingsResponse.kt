/*
 * Holds PublicChatSettingsDto under a required "data" key, so the body parses as {"data": {...}}.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateChatSettingsResponse(
  @Json(name = "data")
  val data: PublicChatSettingsDto,
) : Parcelable

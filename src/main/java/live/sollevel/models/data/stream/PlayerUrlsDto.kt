/*
 * Holds one player URL and its type, both required strings under the JSON keys url and type, and
 * can be parcelled.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
  generateAdapter = true
)
public data class PlayerUrlsDto(
  @Json(name = "url")
  public val url: String,
  @Json(name = "type")
  public val type: String
) : Parcelable

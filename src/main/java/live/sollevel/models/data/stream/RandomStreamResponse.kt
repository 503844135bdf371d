/*
 * Holds a single required stream URL mapped from the JSON key url, and can be parcelled.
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
public data class RandomStreamResponse(
  @Json(name = "url")
  public val url: String
) : Parcelable

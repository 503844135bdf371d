/*
 * Holds four required integer counts, permanent and temporary bans, messages and gifts, each under
 * a JSON key of the same name, and can be parcelled.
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
public data class StatDto(
  @Json(name = "permanentBansCount")
  public val permanentBansCount: Int,
  @Json(name = "temporaryBansCount")
  public val temporaryBansCount: Int,
  @Json(name = "messagesCount")
  public val messagesCount: Int,
  @Json(name = "giftsCount")
  public val giftsCount: Int
) : Parcelable

/*
 * Pairs a required data payload of type T with an optional extra block.
 */
package live.sollevel.commonapi.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response<T>(
  @Json(name = "data")
  val data: T,
  @Json(name = "extra")
  val extra: Extra? = null
)

/*
 * Wraps one required SmilesInfoDto under the JSON key "set".
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmileSetDto(@Json(name = "set") val set: SmilesInfoDto)

/*
 * Holds a user's named boolean flags, read from the JSON key flags.
 */
package live.sollevel.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShortUserData(
    @Json(name = "flags") public val flags: Map<String, Boolean>
)

/*
 * Requires non-null source and id strings in JSON; externalInfo is optional and may be null.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "source") val source: String,
    @Json(name = "id") val id: String,
    @Json(name = "externalInfo") val externalInfo: ExternalInfo?
)

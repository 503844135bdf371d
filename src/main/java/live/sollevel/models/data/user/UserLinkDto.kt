/*
 * Wraps an optional list of Link entries read from the "links" key.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLinkDto(
    @Json(name = "links") val links: List<Link>?
)

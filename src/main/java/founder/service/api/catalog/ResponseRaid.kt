/*
 * Wraps one required RaidState under the JSON key raid.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRaid(
    val raid: RaidState,
)

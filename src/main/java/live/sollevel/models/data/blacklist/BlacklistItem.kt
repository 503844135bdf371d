/*
 * Pairs a type string with one Blacklist record; both must be present in JSON.
 */
package live.sollevel.models.data.blacklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BlacklistItem(

    @Json(name = "type")
    val type: String,

    @Json(name = "data")
    val data: Blacklist
)

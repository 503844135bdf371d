/*
 * Holds the subscriptions count read from a JSON object's required subscriptions field.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountDto(@Json(name = "subscriptions") val subscriptions: Int)

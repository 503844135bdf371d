/*
 * Holds two optional values, isLast and offset, each null when absent from the JSON.
 */
package live.sollevel.commonapi.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extra (
    @Json(name = "isLast") val isLast : Boolean? = null,
    @Json(name = "offset") val offset : Int? = null
)

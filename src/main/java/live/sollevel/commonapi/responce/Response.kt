/*
 * Generic envelope that pairs a required data payload of type T with optional extra metadata that
 * defaults to null.
 */
package live.sollevel.commonapi.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.commonapi.response.Extra

@JsonClass(generateAdapter = true)
data class Response<T> (
    @Json(name = "data") val data : T,
    @Json(name = "extra") val extra : Extra? = null
)

/*
 * Remote-config behavior settings that Moshi reads from JSON. Every section and value is nullable,
 * so a missing key becomes null rather than failing the parse.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Behavior(
    @Json(name = "chat") val chat: Chat?,
    @Json(name = "timeCode") val timeCode: TimeCode?
) {
    @JsonClass(generateAdapter = true)
    data class Chat(
        @Json(name = "bufferSize") val bufferSize: Int?
    )

    @JsonClass(generateAdapter = true)
    data class TimeCode(
        @Json(name = "skipEndPartRecord") val skipEndPartRecord: Int?
    )

}

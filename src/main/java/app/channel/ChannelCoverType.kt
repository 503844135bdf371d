/*
 * Maps three JSON strings to enum constants; each value repeats its @Json name for code that needs
 * the raw string.
 */
package app.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChannelCoverType(val value: String) {
    @Json(name = "default")
    DEFAULT("default"),

    @Json(name = "last_record")
    LAST_RECORD("last_record"),

    @Json(name = "image")
    IMAGE("image")
}

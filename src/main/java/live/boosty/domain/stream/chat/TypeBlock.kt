/*
 * Names each kind of chat block, and getKey returns the same lowercase key that serves as its JSON
 * name.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TypeBlock(private val key: String) {
    @Json(name = "text")
    TEXT("text"),

    @Json(name = "smile")
    SMILE("smile"),

    @Json(name = "mention")
    MENTION("mention"),

    @Json(name = "link")
    LINK("link")
    ;

    fun getKey(): String = key
}

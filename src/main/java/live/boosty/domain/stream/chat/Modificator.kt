/*
 * Maps the JSON modifier names of a text block to TEXT and BLOCK_END.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Modificator {
    @Json(name = "")
    TEXT,

    @Json(name = "BLOCK_END")
    BLOCK_END
}

/*
 * Declares four JSON block shapes for Moshi: text with an optional modificator, link, smile and
 * mention, each tagged with a TextBlockType.
 */
package live.sollevel.models.domain.textblock

import app.models.blocks.BlockType
import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, a when over SendTextBlock can cover these four subtypes without an
 * else branch.
 */
sealed class SendTextBlock {

    @JsonClass(generateAdapter = true)
    data class Text(val type: TextBlockType, val content: String, val modificator: BlockType?) : SendTextBlock()

    @JsonClass(generateAdapter = true)
    data class Link(val type: TextBlockType, val content: String, val url: String) : SendTextBlock()

    @JsonClass(generateAdapter = true)
    data class Smile(val id: String, val name: String?, val type: TextBlockType) : SendTextBlock()

    @JsonClass(generateAdapter = true)
    data class Mention(val type: TextBlockType, val id: String) : SendTextBlock()
}

/*
 * Models the pieces a chat message's text is built from: plain text, mentions, smiles and links,
 * each parcelable and read from JSON. Edits are made block by block: the caller asks one block to
 * insert a mention or smile at an offset inside it, or to replace its text from an offset on, and
 * gets back the list of blocks that takes its place. Pieces split from text and links come back as
 * plain Text with the default modificator.
 */
package live.boosty.domain.stream.chat

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.github.penfeizhou.animation.webp.WebPDrawable

@Parcelize
sealed class ChatTextBlock : Parcelable {

    /**
     * Lets callers branch on block kind without type checks; each subclass returns its own
     * TypeBlock constant.
     */
    abstract fun getType() : TypeBlock

    /**
     * Returns the blocks that replace this one once the text from indexBlock on becomes newText;
     * oldText is not read by any subclass here.
     */
    abstract fun replaceText(
        indexBlock: Int,
        oldText: String,
        newText: String
    ): List<ChatTextBlock>

    abstract fun insertMention(
        mention: Mention,
        idx: Int
    ): List<ChatTextBlock>

    abstract fun insertSmile(
        smile: SmileMessage,
        index: Int,
        skipSpaces: Boolean,
        trimSpace: Boolean
    ): List<ChatTextBlock>

    abstract fun textLength(): Int

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Text(
        var content: String,
        val modificator: Modificator? = Modificator.TEXT,
    ) : ChatTextBlock() {
        override fun textLength(): Int = content.length

        override fun getType(): TypeBlock = TypeBlock.TEXT

        /**
         * Splits content at idx: for "hello", idx 2 gives Text("he"), mention, Text("llo"), and
         * idx 5 gives Text("hello"), mention. idx 0 leaves an empty leading Text, and an idx past
         * the length makes substring throw.
         */
        override fun insertMention(mention: Mention, idx: Int): List<ChatTextBlock> {

            val first = content.substring(0, idx)
            return if (idx + 1 > content.length) {
                listOf(Text(first), mention)
            } else {
                val end = content.substring(idx)
                listOf(Text(first), mention, Text(end))
            }
        }

        override fun insertSmile(
            smile: SmileMessage,
            index: Int,
            skipSpaces: Boolean,
            trimSpace: Boolean
        ): List<ChatTextBlock> {
            val first = content.substring(0, index)
            // With skipSpaces, the word fragment touching the insertion point is dropped up to the nearest space
            var newStart = ""
            for (i in first.indices.reversed()) {
                if (!skipSpaces || first[i] == ' ') {
                    newStart = first.substring(0, i + 1)
                    break
                }
            }
            // Example with skipSpaces and trimSpace on: content "hi wor ld" at index 5 gives first
            // "hi wo" and newStart "hi ", then end "r ld" and newEnd " ld", trimmed to "ld". The
            // result is Text("hi "), smile, Text("ld"), so the smile replaces "wor". At the end of
            // content an empty newStart is still kept as Text("").
            return if (index + 1 > content.length) {
                listOf(Text(newStart), smile)
            } else {
                val end = content.substring(index)
                var newEnd = ""
                for (i in end.indices) {
                    if (!skipSpaces || end[i] == ' ') {
                        newEnd = end.substring(i)
                        break
                    }
                }
                if (trimSpace && newEnd.isNotEmpty() && newEnd.first() == ' ') {
                    newEnd = newEnd.substring(startIndex = 1, newEnd.length)
                }
                val list = when {
                    newStart.isEmpty() && newEnd.isEmpty() -> listOf(smile)
                    newStart.isEmpty() -> listOf(smile, Text(newEnd))
                    newEnd.isEmpty() -> listOf(Text(newStart), smile)
                    else -> listOf(Text(newStart), smile, Text(newEnd))
                }
                list
            }
        }

        override fun replaceText(
            indexBlock: Int,
            oldText: String,
            newText: String
        ): List<ChatTextBlock> {
            // Everything from indexBlock to the end is swapped for newText, so "hello @jo" with
            // indexBlock 6 and newText "@john " becomes "hello @john ". An indexBlock beyond the
            // length makes StringBuilder.replace throw.
            val string = StringBuilder(content).replace(indexBlock, content.length, newText).toString()
            return listOf(Text(string))
        }
    }

    /**
     * Mention data holder
     * */
    @Parcelize
    @Keep
    @JsonClass(generateAdapter = true)
    data class Mention(
        val id: String,
        val name: String,
        val isYou: Boolean
    ) : ChatTextBlock() {
        override fun textLength(): Int = length.value

        @IgnoredOnParcel
        @Transient
        private val length = lazy(LazyThreadSafetyMode.NONE) {
            "@$name ".length
        }

        override fun getType(): TypeBlock = TypeBlock.MENTION

        /**
         * A mention is not split, so the new mention replaces this one whatever idx is.
         */
        override fun insertMention(mention: Mention, idx: Int): List<ChatTextBlock> {
            return listOf(mention)
        }

        override fun insertSmile(
            smile: SmileMessage,
            index: Int,
            skipSpaces: Boolean,
            trimSpace: Boolean
        ): List<ChatTextBlock> {
            return listOf(this, smile)
        }

        override fun replaceText(
            indexBlock: Int,
            oldText: String,
            newText: String
        ): List<ChatTextBlock> {
            // An edit inside the "@name " span removes the mention: for name "bob" (length 5),
            // indexBlock 3 gives an empty list, while indexBlock 5 keeps the mention followed by
            // Text(newText).
            if (indexBlock < textLength()) {
                return emptyList()
            }
            return listOf(this, Text(newText))
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    @Keep
    data class SmileMessage(
        val id: String,
        val name: String?,
        val smallUrl: String,
        val mediumUrl: String,
        val largeUrl: String,
        val isAnimated: Boolean,
        @IgnoredOnParcel
        val staticBitmap: Bitmap? = null,
        @IgnoredOnParcel
        val animatedWebPDrawable: WebPDrawable? = null,
    ) : ChatTextBlock() {
        /**
         * A smile takes one position, so in the methods below offset 0 means before it and any
         * other offset means after it; the bitmap and drawable are not parceled and come back
         * null.
         */
        override fun textLength(): Int = 1

        override fun getType(): TypeBlock = TypeBlock.SMILE

        override fun insertMention(mention: Mention, idx: Int): List<ChatTextBlock> {
            return if (idx == 0) {
                listOf(mention, this)
            } else {
                listOf(this, mention)
            }
        }

        override fun insertSmile(
            smile: SmileMessage,
            index: Int,
            skipSpaces: Boolean,
            trimSpace: Boolean
        ): List<ChatTextBlock> {
            return if (index == 0) {
                listOf(smile, this)
            } else {
                listOf(this, smile)
            }
        }

        override fun replaceText(
            indexBlock: Int,
            oldText: String,
            newText: String
        ): List<ChatTextBlock> {
            // New text is always placed before the smile, whatever indexBlock is.
            return listOf(Text(newText), this)
        }
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Link(
        val content: String,
    ) : ChatTextBlock() {
        override fun textLength(): Int = content.length
        override fun getType(): TypeBlock = TypeBlock.LINK

        /**
         * Splits the same way as Text.insertMention, but both halves become plain Text, so the
         * link is no longer a Link block.
         */
        override fun insertMention(mention: Mention, idx: Int): List<ChatTextBlock> {
            val first = content.substring(0, idx)
            return if (idx + 1 > content.length) {
                listOf(Text(first), mention)
            } else {
                val end = content.substring(idx)
                listOf(Text(first), mention, Text(end))
            }
        }

        override fun insertSmile(
            smile: SmileMessage,
            index: Int,
            skipSpaces: Boolean,
            trimSpace: Boolean
        ): List<ChatTextBlock> {
            // Unlike Text.insertSmile, no spaces are skipped or trimmed; skipSpaces and trimSpace
            // are ignored.
            val first = content.substring(0, index)
            return if (index + 1 > content.length) {
                listOf(Text(first), smile)
            } else {
                val end = content.substring(index)
                listOf(Text(first), smile, Text(end))
            }
        }

        override fun replaceText(
            indexBlock: Int,
            oldText: String,
            newText: String
        ): List<ChatTextBlock> {
            // Returns plain Text, so a replaced link loses its LINK type.
            val string = StringBuilder(content).replace(indexBlock, content.length, newText).toString()
            return listOf(Text(string))
        }
    }
}

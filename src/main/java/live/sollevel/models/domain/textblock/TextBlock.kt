/*
 * Models the inline blocks that make up a message text (plain Text, a Mention, a SmileMessage and
 * a Link), which can be parcelled and read or written as JSON through Moshi. Each block can
 * replace itself with a list of blocks when a mention or a smile is inserted at a position inside
 * it, when its tail is swapped for message text, or when typed input lands in it. Positions are
 * counted in the block's own length units: characters for Text and Link, the name's characters for
 * Mention, and one unit for a smile.
 */
package live.sollevel.models.domain.textblock

import android.graphics.Bitmap
import android.os.Parcelable
import com.github.penfeizhou.animation.webp.WebPDrawable
import app.models.blocks.BlockType
import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 *
 * Встраиваемый в основной текст блок
 *
 * */
sealed class TextBlock : Parcelable {

    /**
     * Lets callers tell the subclass apart without a type check.
     */
    abstract val type: TextBlockType

    /**
     * The number of positions this block takes in the message; the position arguments of the split
     * methods are measured against it.
     */
    abstract val length: Int

    /**
     * Returns the blocks that take this block's place once the mention is placed at
     * clickedMentionPosition.
     */
    abstract fun splitByMention(mention: Mention, clickedMentionPosition: Int): List<TextBlock>

    /**
     * @param splitByWords - сделать так чтобы
     * в тексте перед смайлом и после оставались только целые слова
     *
     * */
    abstract fun splitBySmile(
        textSmile: SmileMessage,
        clickedSmilePosition: Int,
        splitByWords: Boolean,
        shouldTrim: Boolean
    ): List<TextBlock>

    /**
     * Returns the blocks that take this block's place once everything from symbolRemainingMessages
     * onward is swapped for messageText.
     */
    abstract fun replaceFrom(
        symbolRemainingMessages: Int,
        messageText: String,
        authorName: String
    ): List<TextBlock>

    /**
     * Takes typed input at position inside this block. editedText runs from the input start to the
     * block's new end; inserted is the input alone. A block that holds no typed text keeps itself
     * and gets the input as Text before it (position 0) or after it.
     */
    open fun applyInput(position: Int, editedText: String, inserted: String): List<TextBlock> =
        if (position == 0) listOf(Text(inserted), this) else listOf(this, Text(inserted))

    //---------- TEXT BLOCK TYPES ----------

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Text internal constructor(
        var content: String,
        val modificator: BlockType? = BlockType.TEXT
    ) : TextBlock(), Parcelable {

        override val type: TextBlockType
            get() = TextBlockType.TEXT

        override val length: Int
            get() = content.length

        /** The Kotlin callers' names for [content] and [modificator]. */
        val text: String
            get() = content

        // Read-only alias of modificator, which may be null.
        val style: BlockType?
            get() = modificator

        /** The Java callers' default-argument form: mask bit 1 set takes the default modificator. */
        constructor(content: String, modificator: BlockType?, mask: Int, marker: Any?) :
            this(content, if (mask and 2 != 0) BlockType.TEXT else modificator)

        // Keeps the content up to position and appends editedText, which already holds the old
        // tail, while keeping modificator; for example, "hello" with "X" typed at 2 gives
        // editedText "Xllo" and the result "heXllo".
        override fun applyInput(position: Int, editedText: String, inserted: String): List<TextBlock> =
            listOf(Text(content.substring(0, position) + editedText, modificator))

        /**
         * The Java reducers and mappers copy a Text with its content, followed by the default mask:
         * a set bit keeps the own value.
         */
        companion object {
            // JvmName exposes this to Java as copy$default. With bit 0 clear, content must not be
            // null, because the !! throws NullPointerException. Every other field, modificator
            // included, comes from text.
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(text: Text, content: String?, mask: Int): Text = text.copy(
                content = if (mask and (1 shl 0) != 0) text.content else content!!,
            )
        }

        // For example, "ab" at position 1 gives [Text("a"), mention, Text("b")], and at 2 it gives
        // [Text("ab"), mention]. At position 0 the empty left Text is still emitted.
        override fun splitByMention(mention: Mention, clickedMentionPosition: Int): List<TextBlock> {
            val leftText = content.substring(0, clickedMentionPosition)

            // This is true when the position is at or past the end. The substring above already
            // throws past the end, so only position == length reaches this branch, and there is no
            // right part.
            if (clickedMentionPosition + 1 > content.length) {
                return listOf(Text(leftText), mention)
            } else {
                val rightText = content.substring(clickedMentionPosition)
                return listOf(Text(leftText), mention, Text(rightText))
            }
        }

        override fun splitBySmile(
            textSmile: SmileMessage,
            clickedSmilePosition: Int,
            splitByWords: Boolean,
            shouldTrim: Boolean
        ): List<TextBlock> {
            val leftText = content.substring(0, clickedSmilePosition)
            // With splitByWords, the text is cut back to just after the last space, so a partly
            // typed word before the smile is dropped: "hello w" becomes "hello ". Without
            // splitByWords, the whole left text is kept. If there is no space, or the text is
            // empty, the result is "".
            val leftTrim = leftText.let { text ->
                var leftTextTrim = ""
                for (i in text.indices.reversed()) {
                    if (splitByWords && text[i] != ' ') {
                        continue
                    } else {
                        leftTextTrim = text.substring(0, i + 1)
                        break
                    }
                }
                leftTextTrim
            }

            // At the end of the content, the left part is returned even when it is empty.
            return if (clickedSmilePosition + 1 > content.length) {
                listOf(Text(leftTrim), textSmile)
            } else {
                val rightText = content.substring(clickedSmilePosition)
                // With splitByWords, the right part starts at its first space, so the word the
                // smile landed in is dropped: "orld x" becomes " x", and "orld" with no space
                // becomes "". shouldTrim then removes one leading space.
                val rightTrim = rightText.let { text ->
                    var rightTextTrim = ""
                    for ((i, c) in text.withIndex()) {
                        if (splitByWords && c != ' ') {
                            continue
                        } else {
                            rightTextTrim = text.substring(i)
                            break
                        }
                    }
                    if (shouldTrim && rightTextTrim.isNotEmpty() && rightTextTrim.first() == ' ') {
                        rightTextTrim.substring(1, rightTextTrim.length)
                    } else {
                        rightTextTrim
                    }
                }
                // Empty sides are left out, so the smile never sits next to an empty Text in this
                // branch.
                if (leftTrim.isEmpty() && rightTrim.isEmpty()) {
                    listOf(textSmile)
                } else if (leftTrim.isEmpty()) {
                    listOf(textSmile, Text(rightTrim))
                } else if (rightTrim.isEmpty()) {
                    listOf(Text(leftTrim), textSmile)
                } else {
                    listOf(Text(leftTrim), textSmile, Text(rightTrim))
                }
            }
        }

        override fun replaceFrom(
            symbolRemainingMessages: Int,
            messageText: String,
            authorName: String
        ): List<TextBlock> {
            // StringBuilder.replace swaps the range from symbolRemainingMessages to the end for
            // messageText: "hello" with 2 and "XY" gives "heXY". A start past the length throws
            // StringIndexOutOfBoundsException.
            val cutContent = StringBuilder(content).replace(symbolRemainingMessages, content.length, messageText).toString()
            return listOf(Text(cutContent))
        }
    }

    /**
     * A mention of a user. Its length is the length of its name.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Mention(
        val id: String,
        val name: String,
        val isYou: Boolean,
        val garviVo: Int?,
        val blogUrl: String?
    ) : TextBlock(), Parcelable {

        override val type: TextBlockType
            get() = TextBlockType.MENTION

        /** The Java callers' copy with the default mask: a set bit keeps the own value. */
        companion object {
            /**
             * Only name can be replaced; id, isYou, garviVo and blogUrl are taken from mention.
             * With bit 1 clear, a null name throws NullPointerException.
             */
            @JvmStatic
            fun copy(mention: Mention, name: String?, mask: Int): Mention =
                mention.copy(name = if (mask and 2 != 0) mention.name else name!!)

            /** The chat delegates' names for the constructor: goToDescription = isYou, deleted = blogUrl. */
            operator fun invoke(
                id: String,
                name: String,
                goToDescription: Boolean,
                garviVo: Int?,
                deleted: String?
            ): Mention = Mention(id, name, goToDescription, garviVo, deleted)
        }

        override val length: Int
            get() = name.length

        /**
         * The existing mention is dropped and only the new one is returned, whatever the position.
         */
        override fun splitByMention(
            mention: Mention,
            clickedMentionPosition: Int
        ): List<TextBlock> {
            return listOf(mention)
        }

        /**
         * The smile is placed after the mention whatever the position, and the split flags have no
         * effect here.
         */
        override fun splitBySmile(
            textSmile: SmileMessage,
            clickedSmilePosition: Int,
            splitByWords: Boolean,
            shouldTrim: Boolean
        ): List<TextBlock> {
            return listOf(this, textSmile)
        }

        /**
         * For a name of length 4, a count of 3 removes the mention (an empty list), while 4 or
         * more keeps it and appends messageText as Text.
         */
        override fun replaceFrom(
            symbolRemainingMessages: Int,
            messageText: String,
            authorName: String
        ): List<TextBlock> {
            return if (symbolRemainingMessages < name.length) {
                emptyList()
            } else {
                listOf(this, Text(messageText))
            }
        }
    }

    /**
     * The bitmap and drawable are not parcelled, so after a parcel round trip both take their null
     * defaults.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SmileMessage internal constructor(
        val id: String,
        val name: String?,
        val smallUrl: String,
        val mediumUrl: String,
        val largeUrl: String,
        val isAnimated: Boolean,
        // Bitmap and drawable are not written to the parcel
        @IgnoredOnParcel val staticBitmap: Bitmap? = null,
        @IgnoredOnParcel val animatedWebPDrawable: WebPDrawable? = null
    ) : TextBlock(), Parcelable {

        override val type: TextBlockType
            get() = TextBlockType.SMILE

        /**
         * A smile takes a single position, so 0 means before it and anything else means after it.
         */
        override val length: Int
            get() = 1

        /**
         * Only position 0 puts the mention first; any other value puts it after the smile.
         */
        override fun splitByMention(mention: Mention, clickedMentionPosition: Int): List<TextBlock> {
            return if (clickedMentionPosition == 0) {
                listOf(mention, this)
            } else {
                listOf(this, mention)
            }
        }

        override fun splitBySmile(
            textSmile: SmileMessage,
            clickedSmilePosition: Int,
            splitByWords: Boolean,
            shouldTrim: Boolean
        ): List<TextBlock> {
            // Same rule as splitByMention: only position 0 puts the new smile before this one.
            return if (clickedSmilePosition == 0) {
                listOf(textSmile, this)
            } else {
                listOf(this, textSmile)
            }
        }

        override fun replaceFrom(
            symbolRemainingMessages: Int,
            messageText: String,
            authorName: String
        ): List<TextBlock> {
            // The smile is kept whatever the count, and messageText goes in front of it.
            return listOf(Text(messageText), this)
        }
    }

    /**
     * Text tied to a url. Every split and edit below yields plain Text for the link's characters.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Link(
        val content: String,
        val url: String
    ) : TextBlock(), Parcelable {

        override val type: TextBlockType
            get() = TextBlockType.LINK

        /** The result is plain Text, so the url is lost, as in the other edits of a link. */
        override fun applyInput(position: Int, editedText: String, inserted: String): List<TextBlock> =
            listOf(Text(content.substring(0, position) + editedText))

        override val length: Int
            get() = content.length

        /**
         * Splits like Text.splitByMention; the url is not carried into either Text part.
         */
        override fun splitByMention(mention: Mention, clickedMentionPosition: Int): List<TextBlock> {
            val leftText = content.substring(0, clickedMentionPosition)

            if (clickedMentionPosition + 1 > content.length) {
                return listOf(Text(leftText), mention)
            } else {
                val rightText = content.substring(clickedMentionPosition)
                return listOf(Text(leftText), mention, Text(rightText))
            }
        }

        /**
         * Unlike Text, this ignores splitByWords and shouldTrim, and it keeps empty parts:
         * position 0 yields an empty left Text.
         */
        override fun splitBySmile(
            textSmile: SmileMessage,
            clickedSmilePosition: Int,
            splitByWords: Boolean,
            shouldTrim: Boolean
        ): List<TextBlock> {
            val leftText = content.substring(0, clickedSmilePosition)

            if (clickedSmilePosition + 1 > content.length) {
                return listOf(Text(leftText), textSmile)
            } else {
                val rightText = content.substring(clickedSmilePosition)

                return listOf(Text(leftText), textSmile, Text(rightText))
            }
        }

        override fun replaceFrom(
            symbolRemainingMessages: Int,
            messageText: String,
            authorName: String
        ): List<TextBlock> {
            // Cuts the content the same way as Text.replaceFrom, and the result is plain Text
            // without the url.
            val cutContent = StringBuilder(content).replace(symbolRemainingMessages, content.length, messageText).toString()
            return listOf(Text(cutContent))
        }
    }
}

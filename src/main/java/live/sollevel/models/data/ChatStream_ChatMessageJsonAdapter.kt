/*
 * Converts ChatStream.ChatMessage to and from a JSON object with fourteen keys. fromJson reads
 * keys in any order and hands each value to a type-specific adapter obtained from Moshi in the
 * constructor. It throws when a required key is null or absent, and it notes in an inverted
 * bitmask which of the four trailing flags were present. If all four were present it calls the
 * ordinary constructor; otherwise it calls the reflected, cached default-argument constructor so
 * that absent flags take their declared defaults. toJson writes every property back under the same
 * key names, in declaration order.
 */
package live.sollevel.models.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.chat.ChatMessageFlags
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock

public class ChatStream_ChatMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatStream.ChatMessage>() {
    /**
     * Option indices 0 to 13 follow this key order. Both the when in fromJson and the mask bits
     * for indices 10 to 13 depend on it, so reordering keys requires updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt", "isLoading",
        "author", "parent", "flags", "styles", "data", "isSmileAnimationEnabled",
        "isTimeSendingMessageEnabled", "isSelected", "isMentionsFrameEnabled", "isYourParentMessage",
        "isDeleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isLoading")

    private val authorAdapter: JsonAdapter<IAuthor> = moshi.adapter(IAuthor::class.java, emptySet(),
        "author")

    /**
     * The parent property is itself a ChatMessage, requested from the same Moshi instance, so
     * parent messages can nest and are parsed the same way.
     */
    private val parentAdapter: JsonAdapter<ChatMessage?> = moshi.adapter(ChatMessage::class.java,
        emptySet(), "parent")

    private val flagsAdapter: JsonAdapter<ChatMessageFlags?> =
        moshi.adapter(ChatMessageFlags::class.java, emptySet(), "flags")

    private val listOfStyleAdapter: JsonAdapter<List<ChatMessage.Style>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessage.Style::class.java),
        emptySet(), "styles")

    private val listOfTextBlockAdapter: JsonAdapter<List<TextBlock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TextBlock::class.java),
        emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<ChatMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChatStream.ChatMessage)"

    override fun fromJson(reader: JsonReader): ChatMessage {
        var id: String? = null
        var createdAt: Long? = null
        var isLoading: Boolean? = null
        var author: IAuthor? = null
        var parent: ChatMessage? = null
        var flags: ChatMessageFlags? = null
        var styles: List<ChatMessage.Style>? = null
        var data_: List<TextBlock>? = null
        var isSmileAnimationEnabled: Boolean? = null
        var isTimeSendingMessageEnabled: Boolean? = null
        // The four flags start as false rather than null because they are only placeholders. When
        // a flag's key is absent, its mask bit stays set and the constructor ignores this value in
        // favour of its default.
        var isSelected: Boolean = false
        var isMentionsFrameEnabled: Boolean = false
        var isYourParentMessage: Boolean = false
        var isDeleted: Boolean = false
        // The mask is inverted: -1 has every bit set. Bits 10 to 13 are the parameter positions of
        // isSelected, isMentionsFrameEnabled, isYourParentMessage and isDeleted, and each is
        // cleared as its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so extra fields do
            // not cause errors. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "createdAt", reader)
                2 -> isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading",
                    "isLoading", reader)
                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                    "author", reader)
                // parent, flags and styles accept an explicit JSON null without throwing, and
                // their locals stay null when the key is absent. The required properties, by
                // contrast, throw unexpectedNull on a null value.
                4 -> parent = parentAdapter.fromJson(reader)
                5 -> flags = flagsAdapter.fromJson(reader)
                6 -> styles = listOfStyleAdapter.fromJson(reader)
                7 -> data_ = listOfTextBlockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                8 -> isSmileAnimationEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSmileAnimationEnabled", "isSmileAnimationEnabled", reader)
                9 -> isTimeSendingMessageEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isTimeSendingMessageEnabled", "isTimeSendingMessageEnabled",
                        reader)
                // 0xfffffbff clears bit 10 (0x400). The following branches clear bits 11 (0x800),
                // 12 (0x1000) and 13 (0x2000) the same way.
                10 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                            "isSelected", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isMentionsFrameEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMentionsFrameEnabled", "isMentionsFrameEnabled", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isYourParentMessage = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isYourParentMessage", "isYourParentMessage", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc3ff is -1 with bits 10 to 13 cleared, so this branch runs only when all four flag
        // keys were read. Example: input with isSelected and isDeleted but not the other two gives
        // -1 & ~0x400 & ~0x2000 = 0xffffdbff, which fails this test and goes to the reflective
        // constructor.
        return if (mask0 == 0xffffc3ff.toInt()) {
            // Required properties are checked only here, after the whole object is read, so a
            // missing key is reported by missingProperty rather than during the loop.
            ChatMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                isLoading = isLoading ?: throw Util.missingProperty("isLoading", "isLoading", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                parent = parent,
                flags = flags,
                styles = styles,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                isSmileAnimationEnabled = isSmileAnimationEnabled ?:
                        throw Util.missingProperty("isSmileAnimationEnabled", "isSmileAnimationEnabled", reader),
                isTimeSendingMessageEnabled = isTimeSendingMessageEnabled ?:
                        throw Util.missingProperty("isTimeSendingMessageEnabled", "isTimeSendingMessageEnabled",
                        reader),
                isSelected = isSelected,
                isMentionsFrameEnabled = isMentionsFrameEnabled,
                isYourParentMessage = isYourParentMessage,
                isDeleted = isDeleted
            )
        } else {
            // The parameter list mirrors the fourteen constructor parameters, followed by the int
            // bitmask and the DefaultConstructorMarker that Kotlin adds to a constructor with
            // default arguments. If ChatMessage's constructor signature changes without this list
            // changing, getDeclaredConstructor throws here.
            val localConstructor: Constructor<ChatMessage> = this.constructorCache ?:
                    ChatMessage::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
                    Boolean::class.java, IAuthor::class.java, ChatMessage::class.java,
                    ChatMessageFlags::class.java, List::class.java, List::class.java, Boolean::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                    Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            // Passing mask0 makes each flag whose bit is still set take its declared default,
            // while the placeholder false values sit in those positions. The trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                isLoading ?: throw Util.missingProperty("isLoading", "isLoading", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                parent,
                flags,
                styles,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                isSmileAnimationEnabled ?: throw Util.missingProperty("isSmileAnimationEnabled",
                    "isSmileAnimationEnabled", reader),
                isTimeSendingMessageEnabled ?: throw Util.missingProperty("isTimeSendingMessageEnabled",
                    "isTimeSendingMessageEnabled", reader),
                isSelected,
                isMentionsFrameEnabled,
                isYourParentMessage,
                isDeleted,
                mask0,
                null
            )
        }
    }

    /**
     * All four flags are written unconditionally, so output from this method always contains them
     * and takes the direct constructor path when read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("parent")
        parentAdapter.toJson(writer, value_.parent)
        writer.name("flags")
        flagsAdapter.toJson(writer, value_.flags)
        writer.name("styles")
        listOfStyleAdapter.toJson(writer, value_.styles)
        writer.name("data")
        listOfTextBlockAdapter.toJson(writer, value_.data)
        writer.name("isSmileAnimationEnabled")
        booleanAdapter.toJson(writer, value_.isSmileAnimationEnabled)
        writer.name("isTimeSendingMessageEnabled")
        booleanAdapter.toJson(writer, value_.isTimeSendingMessageEnabled)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("isMentionsFrameEnabled")
        booleanAdapter.toJson(writer, value_.isMentionsFrameEnabled)
        writer.name("isYourParentMessage")
        booleanAdapter.toJson(writer, value_.isYourParentMessage)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.endObject()
    }
}

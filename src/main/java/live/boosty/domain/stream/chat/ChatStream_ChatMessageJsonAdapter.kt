/*
 * Converts ChatStream.ChatMessage to and from a JSON object with Moshi, passing each property to a
 * per-type adapter fetched once from the Moshi instance. fromJson collects keys in any order into
 * nullable locals and throws on an explicit null for any non-nullable property. After the object
 * ends, it throws for any missing required property. isSelected and isMentionsFrameEnabled may be
 * absent: a bitmask records which ones were read, and the message is then built through a cached
 * reflective constructor that fills in defaults. toJson hands all nine properties to their
 * adapters in a fixed order.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ChatStream.ChatMessage].
 */
public class ChatStream_ChatMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatStream.ChatMessage>() {
    /**
     * selectName returns the index into this list, and the when branches in fromJson depend on
     * that order. Indices 7 and 8 line up with mask bits 0x80 and 0x100, which are also the
     * constructor parameter positions of isSelected and isMentionsFrameEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt",
            "isLoading", "author", "styles", "data", "isSmileAnimationEnabled", "isSelected",
            "isMentionsFrameEnabled")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAt")

    /**
     * This one Boolean adapter serves isLoading, isSmileAnimationEnabled, isSelected and
     * isMentionsFrameEnabled. The "isLoading" argument only names a field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isLoading")

    private val authorAdapter: JsonAdapter<ChatStream.IAuthor> =
            moshi.adapter(ChatStream.IAuthor::class.java, emptySet(), "author")

    /**
     * styles is the only property that accepts null. Its branch has no unexpectedNull check, and
     * an absent styles key leaves it null instead of throwing.
     */
    private val nullableListOfStyleAdapter: JsonAdapter<List<ChatStream.ChatMessage.Style>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChatStream.ChatMessage.Style::class.java), emptySet(), "styles")

    private val listOfChatTextBlockAdapter: JsonAdapter<List<ChatStream.ChatTextBlock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChatStream.ChatTextBlock::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ChatStream.ChatMessage>? = null

    override fun fromJson(reader: JsonReader): ChatStream.ChatMessage {
        var id: String? = null
        var createdAt: Long? = null
        var isLoading: Boolean? = null
        var author: ChatStream.IAuthor? = null
        var styles: List<ChatStream.ChatMessage.Style>? = null
        var data_: List<ChatStream.ChatTextBlock>? = null
        var isSmileAnimationEnabled: Boolean? = null
        // These two start as false rather than null, so the reflective path always passes non-null
        // Booleans. The constructor ignores them while their mask bit stays set.
        var isSelected: Boolean? = false
        var isMentionsFrameEnabled: Boolean? = false
        // Starts with every bit set. Reading a defaultable property clears its bit, and only bits
        // 7 and 8 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra payload fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once. An absent key is only detected after
                // endObject, through missingProperty. A repeated key simply overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                2 -> isLoading = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoading", "isLoading", reader)
                3 -> author = authorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                4 -> styles = nullableListOfStyleAdapter.fromJson(reader)
                5 -> data_ = listOfChatTextBlockAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                6 -> isSmileAnimationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSmileAnimationEnabled", "isSmileAnimationEnabled", reader)
                7 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    // isSelected was read, so its default is not needed
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isMentionsFrameEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMentionsFrameEnabled", "isMentionsFrameEnabled", reader)
                    // isMentionsFrameEnabled was read, so its default is not needed
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -385 has bits 7 and 8 cleared: both defaulted properties were read
        if (mask0 == -385) {
            // Worked value: -1 and not 0x80 gives -129, and that and not 0x100 gives -385. So the
            // direct constructor runs only when both optional keys appeared. The casts cannot
            // fail, because each of those values came from a non-null read.
            return ChatStream.ChatMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                isLoading = isLoading ?: throw Util.missingProperty("isLoading", "isLoading", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                styles = styles,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                isSmileAnimationEnabled = isSmileAnimationEnabled ?: throw
                        Util.missingProperty("isSmileAnimationEnabled", "isSmileAnimationEnabled", reader),
                isSelected = isSelected as Boolean,
                isMentionsFrameEnabled = isMentionsFrameEnabled as Boolean
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<ChatStream.ChatMessage> = this.constructorRef
                    ?: ChatStream.ChatMessage::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    ChatStream.IAuthor::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which optional values to replace. For example, if only
            // isSelected was read, mask0 is -129: bit 8 stays set, so isMentionsFrameEnabled takes
            // its declared default and the false placeholder is ignored.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                isLoading ?: throw Util.missingProperty("isLoading", "isLoading", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                styles,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                isSmileAnimationEnabled ?: throw
                        Util.missingProperty("isSmileAnimationEnabled", "isSmileAnimationEnabled", reader),
                isSelected,
                isMentionsFrameEnabled,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatStream.ChatMessage?):
            Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name written here must match its options string, or fromJson would skip the key.
        // Note that data_ is written under "data".
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value.isLoading)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("styles")
        nullableListOfStyleAdapter.toJson(writer, value.styles)
        writer.name("data")
        listOfChatTextBlockAdapter.toJson(writer, value.data)
        writer.name("isSmileAnimationEnabled")
        booleanAdapter.toJson(writer, value.isSmileAnimationEnabled)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("isMentionsFrameEnabled")
        booleanAdapter.toJson(writer, value.isMentionsFrameEnabled)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 characters for the prefix, 22 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChatStream.ChatMessage")
        append(')')
    }
}

/*
 * Reads and writes ChatStream.ChatMessageDto with Moshi's streaming reader and writer, one field
 * at a time. The constructor asks the given Moshi for one delegate adapter per property type, and
 * fromJson and toJson pass each value to the matching delegate. fromJson records in mask0 whether
 * isLoading was seen. If it was, the primary constructor runs; otherwise a defaults constructor,
 * looked up by reflection and cached in constructorRef, fills in isLoading. A null or missing
 * createdAt, data or id raises a JsonDataException from Moshi's Util helpers.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.boosty.domain.stream.chat.ChatStream.IAuthor

/**
 * A `GeneratedJsonAdapter` for [ChatStream.ChatMessageDto].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "NAME_SHADOWING",
    "RedundantExplicitType", "LocalVariableName")
public class ChatStream_ChatMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatStream.ChatMessageDto>() {
    /**
     * The order of names sets the indexes: selectName returns 0 for author up to 6 for styles, and
     * -1 for any other name, which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "user", "createdAt",
            "data", "id", "isLoading", "styles")

    /**
     * author and user share the type IAuthor?, so this single adapter serves both.
     */
    private val nullableIAuthorAdapter: JsonAdapter<IAuthor?> =
            moshi.adapter(IAuthor::class.java, emptySet(), "author")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdAt")

    /**
     * Builds the parameterized type List<ChatTextBlockDto> so that Moshi returns a list adapter
     * whose elements go through the ChatTextBlockDto adapter it resolves.
     */
    private val listOfChatTextBlockDtoAdapter:
            JsonAdapter<List<ChatStream.ChatTextBlockDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChatStream.ChatTextBlockDto::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLoading")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "styles")

    @Volatile
    private var constructorRef: Constructor<ChatStream.ChatMessageDto>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(ChatStream.ChatMessageDto)"

    /**
     * Copies each known field into a local variable and then builds the DTO. A duplicate key keeps
     * its last value, and any unrecognised key is skipped.
     */
    public override fun fromJson(reader: JsonReader): ChatStream.ChatMessageDto {
        var author: IAuthor? = null
        var user: IAuthor? = null
        var createdAt: Long? = null
        var data_: List<ChatStream.ChatTextBlockDto>? = null
        var id: String? = null
        var isLoading: Boolean = false
        var styles: List<String>? = null
        // Bit 5 stays set while isLoading has not been read and must take its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableIAuthorAdapter.fromJson(reader)
                1 -> user = nullableIAuthorAdapter.fromJson(reader)
                2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                3 -> data_ = listOfChatTextBlockDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                5 -> {
                    isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading",
                            "isLoading", reader)
                    // Clearing bit 5 (0x20) marks isLoading as supplied; for example, -1 becomes
                    // 0x20.inv(), which sends the check after the loop to the primary constructor.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> styles = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0x20.inv() only when isLoading was read, so every argument is known and the
        // direct constructor call needs no reflection.
        if (mask0 == 0x20.inv()) {
            // Required fields that are still null at this point throw missingProperty, so an
            // object that lacks id fails even though every key in it was read.
            return ChatStream.ChatMessageDto(
                author = author,
                user = user,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isLoading = isLoading,
                styles = styles
            )
        } else {
            // Go through the synthetic defaults constructor so that isLoading takes its default
            val localConstructor: Constructor<ChatStream.ChatMessageDto> = this.constructorRef
                    ?: ChatStream.ChatMessageDto::class.java.getDeclaredConstructor(IAuthor::class.java,
                    IAuthor::class.java, Long::class.javaPrimitiveType, List::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the defaults constructor: the seven properties, then mask0,
            // whose set bit 5 makes isLoading take its default of false, then null for the marker
            // parameter.
            return localConstructor.newInstance(
                author,
                user,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isLoading,
                styles,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value_, which callers avoid by wrapping this adapter with nullSafe().
     * Otherwise it writes all seven properties in declaration order, under the same names that
     * fromJson reads.
     */
    public override fun toJson(writer: JsonWriter, value_: ChatStream.ChatMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableIAuthorAdapter.toJson(writer, value_.author)
        writer.name("user")
        nullableIAuthorAdapter.toJson(writer, value_.user)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("data")
        listOfChatTextBlockDtoAdapter.toJson(writer, value_.data)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.name("styles")
        nullableListOfStringAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }
}

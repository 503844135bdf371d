/*
 * Converts ChatStream.ChatTextBlockDto to and from JSON with Moshi's streaming reader and writer.
 * The delegate adapters are fetched once, at construction, from the supplied Moshi. A non-null
 * String adapter handles type, a nullable String adapter is shared by the seven optional text
 * fields, and separate nullable adapters cover modificator and isAnimated. fromJson gathers fields
 * into local variables and calls the constructor directly, because the class declares no defaults.
 * Only type is required.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.boosty.domain.stream.chat.ChatStream.Modificator

/**
 * A `GeneratedJsonAdapter` for [ChatStream.ChatTextBlockDto].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "NAME_SHADOWING",
    "RedundantExplicitType", "LocalVariableName")
public class ChatStream_ChatTextBlockDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatStream.ChatTextBlockDto>() {
    /**
     * The order of names sets the indexes, from 0 for type through 9 for largeUrl; names outside
     * this list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "modificator",
            "id", "displayName", "name", "smallUrl", "mediumUrl", "isAnimated", "largeUrl")

    /**
     * Used only for type, the one non-null field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Shared by content, id, displayName, name, smallUrl, mediumUrl and largeUrl, which are all
     * nullable Strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableModificatorAdapter: JsonAdapter<Modificator?> =
            moshi.adapter(Modificator::class.java, emptySet(), "modificator")

    /**
     * Uses the boxed Boolean rather than the primitive, so isAnimated can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAnimated")

    public override fun toString(): String = "GeneratedJsonAdapter(ChatStream.ChatTextBlockDto)"

    public override fun fromJson(reader: JsonReader): ChatStream.ChatTextBlockDto {
        var type: String? = null
        var content: String? = null
        var modificator: Modificator? = null
        var id: String? = null
        var displayName: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var isAnimated: Boolean? = null
        var largeUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A type given as null throws here, as in {"type": null}, while a missing type is
                // caught only after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> modificator = nullableModificatorAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> displayName = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> smallUrl = nullableStringAdapter.fromJson(reader)
                7 -> mediumUrl = nullableStringAdapter.fromJson(reader)
                8 -> isAnimated = nullableBooleanAdapter.fromJson(reader)
                9 -> largeUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so extra
                    // fields in the object do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields absent from the JSON stay null; for example,
        // {"type":"text","content":"hi"} yields a block with only type and content set.
        return ChatStream.ChatTextBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content,
            modificator = modificator,
            id = id,
            displayName = displayName,
            name = name,
            smallUrl = smallUrl,
            mediumUrl = mediumUrl,
            isAnimated = isAnimated,
            largeUrl = largeUrl
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChatStream.ChatTextBlockDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("modificator")
        nullableModificatorAdapter.toJson(writer, value_.modificator)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("smallUrl")
        nullableStringAdapter.toJson(writer, value_.smallUrl)
        writer.name("mediumUrl")
        nullableStringAdapter.toJson(writer, value_.mediumUrl)
        writer.name("isAnimated")
        nullableBooleanAdapter.toJson(writer, value_.isAnimated)
        writer.name("largeUrl")
        nullableStringAdapter.toJson(writer, value_.largeUrl)
        writer.endObject()
    }
}

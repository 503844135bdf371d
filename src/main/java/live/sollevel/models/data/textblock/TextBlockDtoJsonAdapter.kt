/*
 * Maps TextBlockDto to and from JSON with one Moshi adapter per value type, not one per field. A
 * single String adapter serves the ten optional strings, while type has its own adapter so it can
 * be checked for null. fromJson walks the object key by key, keeps each value in a nullable local,
 * skips unknown keys and, after the closing brace, requires only type. toJson names all thirteen
 * fields in declared order and hands each value, null or not, to its adapter.
 */
package live.sollevel.models.data.textblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextBlockDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextBlockDto>() {

    /**
     * Index order must match the when branches in fromJson: 0 is type and 12 is garviVo.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of(
            "type", "content", "url", "modificator", "id", "blogUrl", "displayName", 
            "name", "smallUrl", "mediumUrl", "isAnimated", "largeUrl", "garviVo"
        )

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The field name passed here only labels the lookup in Moshi's error reports, so this one
     * adapter serves every optional string field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, whose adapter accepts
     * JSON null; the primitive boolean adapter would reject it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAnimated")

    /**
     * Boxed Int for the same reason, so a null garviVo is accepted.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "garviVo")

    /**
     * Every local starts null, so a key absent from the input leaves its field null; for example,
     * {"type":"text"} yields a TextBlockDto with only type set.
     */
    override fun fromJson(reader: JsonReader): TextBlockDto {
        var type: String? = null
        var content: String? = null
        var url: String? = null
        var modificator: String? = null
        var id: String? = null
        var blogUrl: String? = null
        var displayName: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var isAnimated: Boolean? = null
        var largeUrl: String? = null
        var garviVo: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type must be a non-null string: JSON null throws unexpectedNull here, and an
                // absent key throws missingProperty after endObject.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> modificator = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> blogUrl = nullableStringAdapter.fromJson(reader)
                6 -> displayName = nullableStringAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> smallUrl = nullableStringAdapter.fromJson(reader)
                9 -> mediumUrl = nullableStringAdapter.fromJson(reader)
                // isAnimated accepts true, false or null; a string such as "true" is not a boolean
                // and makes the adapter throw.
                10 -> isAnimated = booleanAdapter.fromJson(reader)
                11 -> largeUrl = nullableStringAdapter.fromJson(reader)
                12 -> garviVo = integerAdapter.fromJson(reader)
                -1 -> { 
                    // Unknown keys, such as a field this class does not list, are consumed name
                    // first and then value, so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TextBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content,
            url = url,
            modificator = modificator,
            id = id,
            blogUrl = blogUrl,
            displayName = displayName,
            name = name,
            smallUrl = smallUrl,
            mediumUrl = mediumUrl,
            isAnimated = isAnimated,
            largeUrl = largeUrl,
            garviVo = garviVo
        )
    }

    /**
     * Key order in the output follows these calls, which match the order of options.
     */
    override fun toJson(writer: JsonWriter, value: TextBlockDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("modificator")
        nullableStringAdapter.toJson(writer, value.modificator)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("blogUrl")
        nullableStringAdapter.toJson(writer, value.blogUrl)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("smallUrl")
        nullableStringAdapter.toJson(writer, value.smallUrl)
        writer.name("mediumUrl")
        nullableStringAdapter.toJson(writer, value.mediumUrl)
        writer.name("isAnimated")
        booleanAdapter.toJson(writer, value.isAnimated)
        writer.name("largeUrl")
        nullableStringAdapter.toJson(writer, value.largeUrl)
        writer.name("garviVo")
        integerAdapter.toJson(writer, value.garviVo)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TextBlockDto)"
    }
}

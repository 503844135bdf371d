/*
 * Converts Smile to and from JSON objects for Moshi. Reading walks the object once, matching each
 * key against a fixed name table and storing values in nullable locals. The Smile is built only
 * after the closing brace, so key order in the input does not matter. The six string fields are
 * required and the other two are optional; nested access objects go to the adapter Moshi supplies
 * for Smile.SmileAccess. Writing emits all eight keys in one fixed order.
 */
package live.sollevel.models.domain.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
/** ktlint-disable max-line-length */
/** ktlint-disable no-consecutive-comments */
/** ktlint-disable spacing-between-declarations-with-comments */
class SmileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Smile>() {
    /**
     * Key order here must match the indexes 0 to 7 in fromJson, because selectName returns a key's
     * position in this table, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "baseName",
            "name",
            "smallUrl",
            "mediumUrl",
            "largeUrl",
            "isAnimated",
            "access")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The boxed Boolean type makes Moshi return a null-tolerant adapter, so a JSON null gives a
     * null isAnimated instead of an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAnimated")

    private val smileAccessAdapter: JsonAdapter<Smile.SmileAccess?> =
            moshi.adapter(Smile.SmileAccess::class.java, emptySet(), "access")

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end.
     */
    override fun fromJson(reader: JsonReader): Smile {
        var id: String? = null
        var baseName: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var isAnimated: Boolean? = null
        var access: Smile.SmileAccess? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit null throws at once; only an absent key
                // reaches the missing-property checks below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> baseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseName",
                        "baseName", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
                        "smallUrl", reader)
                4 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl",
                        "mediumUrl", reader)
                5 -> largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl",
                        "largeUrl", reader)
                // Optional fields: a null or absent key leaves the value null, and a repeated key
                // keeps the last value read.
                6 -> isAnimated = booleanAdapter.fromJson(reader)
                7 -> access = smileAccessAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order: for {"id":"a","name":"b"} the first
        // failure reported is the missing baseName.
        return Smile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            baseName = baseName ?: throw Util.missingProperty("baseName", "baseName", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
            mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl",
                    reader),
            largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
            isAnimated = isAnimated,
            access = access
        )
    }

    /**
     * A null Smile throws instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Smile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("baseName")
        stringAdapter.toJson(writer, value.baseName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("smallUrl")
        stringAdapter.toJson(writer, value.smallUrl)
        writer.name("mediumUrl")
        stringAdapter.toJson(writer, value.mediumUrl)
        writer.name("largeUrl")
        stringAdapter.toJson(writer, value.largeUrl)
        writer.name("isAnimated")
        booleanAdapter.toJson(writer, value.isAnimated)
        writer.name("access")
        smileAccessAdapter.toJson(writer, value.access)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Smile)"
}

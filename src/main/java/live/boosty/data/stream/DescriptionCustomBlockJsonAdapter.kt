/*
 * Converts DescriptionCustomBlock to and from JSON objects for Moshi. fromJson streams through the
 * object's keys, stores each known key in a local variable and builds the block at the end. It
 * fails if a required string (id, description or title) is explicitly null or absent. toJson
 * writes all six keys in a fixed order. Two delegate adapters come from the supplied Moshi: one
 * for required strings and one for nullable strings.
 */
package live.boosty.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DescriptionCustomBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DescriptionCustomBlock>() {
    /**
     * The order of these names defines the indexes that selectName returns and that the when
     * branches in fromJson match on. Changing one side without the other mismatches the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageId",
        "imageSourceUrl", "description", "imageLinkUrl", "title")

    /**
     * Serves the required fields id, description and title. The "id" argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Serves the three optional image fields, where JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageId")

    /**
     * If a key appears twice, the later value overwrites the earlier one. A null check also runs
     * on each assignment of a required field, so an explicit null fails at that key, not at the
     * end.
     */
    public override fun fromJson(reader: JsonReader): DescriptionCustomBlock {
        var id: String? = null
        var imageId: String? = null
        var imageSourceUrl: String? = null
        var description: String? = null
        var imageLinkUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageSourceUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    imageLinkUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, so unknown fields such as extra server data are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared is still null here and raises missingProperty.
        // Optional fields that were absent stay null.
        return DescriptionCustomBlock(
            id = id ?: throw Util.missingProperty("id", "id",
                reader),
            imageId = imageId,
            imageSourceUrl = imageSourceUrl,
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            imageLinkUrl = imageLinkUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * A null block cannot be written directly. Callers that need it must wrap this adapter with
     * nullSafe(), as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: DescriptionCustomBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageId")
        // For a null optional field, whether the name and a JSON null are kept depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.name("imageSourceUrl")
        nullableStringAdapter.toJson(writer, value_.imageSourceUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageLinkUrl")
        nullableStringAdapter.toJson(writer, value_.imageLinkUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The 44 passed to buildString is only an initial capacity hint for the resulting
     * "GeneratedJsonAdapter(DescriptionCustomBlock)" text.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DescriptionCustomBlock")
        append(')')
    }
}

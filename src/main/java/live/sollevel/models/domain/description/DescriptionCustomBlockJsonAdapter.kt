/*
 * Converts DescriptionCustomBlock to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, keeps each value in a local variable, and builds the block once the
 * object closes. toJson writes all six keys in a fixed order. The three text fields are required
 * when reading; the id and URL fields may be missing or null, and keys it does not know are
 * skipped.
 */
package live.sollevel.models.domain.description

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DescriptionCustomBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DescriptionCustomBlock>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson. If one is reordered without the other, values land in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "imageId",
        "imageSourceUrl",
        "description",
        "imageLinkUrl",
        "title",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Reads imageId, imageSourceUrl and imageLinkUrl, so a JSON null for any of them becomes a
     * Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    override fun toString(): String = "GeneratedJsonAdapter(DescriptionCustomBlock)"

    override fun fromJson(reader: JsonReader): DescriptionCustomBlock {
        // The locals start as null so fromJson can tell a key that never appeared from one that
        // was read. If a key appears twice, the later value replaces the earlier one.
        var id: String? = null
        var imageId: String? = null
        var imageSourceUrl: String? = null
        var description: String? = null
        var imageLinkUrl: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                1 -> imageId = nullableStringAdapter.fromJson(reader)
                2 -> imageSourceUrl = nullableStringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                4 -> imageLinkUrl = nullableStringAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title",
                            "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A required key that never appeared fails with missingProperty only after the whole
        // object has been read. For example, {"id":"a","title":"t"} fails for description.
        reader.endObject()
        @Suppress("USELESS_ELVIS")
        return DescriptionCustomBlock(
            id = id
                    ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
            imageId = imageId,
            imageSourceUrl = imageSourceUrl,
            description = description
                    ?: throw Util.missingProperty(
                        "description",
                        "description", reader,
                    ),
            imageLinkUrl = imageLinkUrl,
            title = title
                    ?: throw Util.missingProperty("title",
                        "title", reader),
        )
    }

    /**
     * Null fields are still passed to the writer, and the writer's serializeNulls setting decides
     * whether their keys appear in the output.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: DescriptionCustomBlock?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageId")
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
}

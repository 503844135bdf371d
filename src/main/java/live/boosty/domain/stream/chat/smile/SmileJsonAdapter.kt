/*
 * Reads and writes Smile JSON by hand in the shape of a Moshi-generated adapter. fromJson collects
 * fields into local nullables as names are matched. It fails at once on an explicit null for any
 * of the six string fields, and after the object ends if any of them never appeared. isAnimated
 * and access may be absent or null. toJson writes all eight names in a fixed order using the same
 * delegate adapters.
 */
package live.boosty.domain.stream.chat.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmileJsonAdapter(moshi: Moshi) : JsonAdapter<Smile>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "baseName",
        "name",
        "smallUrl",
        "mediumUrl",
        "largeUrl",
        "isAnimated",
        "access",
    )

    /**
     * One String adapter serves all six string fields; "id" is only the label Moshi records.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Boolean so a JSON null can be carried through.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isAnimated",
        )

    private val accessAdapter: JsonAdapter<Smile.SmileAccess?> =
        moshi.adapter(Smile.SmileAccess::class.java, emptySet(), "access")

    /**
     * A key seen twice keeps its last value, since each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): Smile {
        reader.beginObject()

        // Declare placeholders for storing values temporarily
        var id: String? = null
        var baseName: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var isAnimated: Boolean? = null
        var access: Smile.SmileAccess? = null

        // Process fields dynamically based on the options parsed earlier
        while (reader.hasNext()) {
            // Returns the option index for a known name and -1 for any other, leaving that name
            // unread.
            when (reader.selectName(options)) {
                0 -> {
                    // Parse id
                    id = stringAdapter.fromJson(reader)
                    // Only an explicit JSON null fails here; a key that is absent is caught after
                    // the loop.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // Parse baseName
                    baseName = stringAdapter.fromJson(reader)
                    if (baseName == null) throw Util.unexpectedNull("baseName", "baseName", reader)
                }

                2 -> {
                    // Parse name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }

                3 -> {
                    // Parse smallUrl
                    smallUrl = stringAdapter.fromJson(reader)
                    if (smallUrl == null) throw Util.unexpectedNull("smallUrl", "smallUrl", reader)
                }

                4 -> {
                    // Parse mediumUrl
                    mediumUrl = stringAdapter.fromJson(reader)
                    if (mediumUrl == null) throw Util.unexpectedNull(
                        "mediumUrl",
                        "mediumUrl",
                        reader,
                    )
                }

                5 -> {
                    // Parse largeUrl
                    largeUrl = stringAdapter.fromJson(reader)
                    if (largeUrl == null) throw Util.unexpectedNull("largeUrl", "largeUrl", reader)
                }

                6 -> isAnimated =
                    booleanAdapter.fromJson(reader) // Nullable field, no error for null

                // An access object that is present is parsed by Moshi's SmileAccess adapter, so
                // its own required fields are checked there.
                7 -> access = accessAdapter.fromJson(reader) // Nullable field, defaults to null

                // Unknown fields are skipped
                -1 -> {
                    // After a -1 match the name is still pending, so both the name and its value
                    // must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the checks below, so a missing-property error reports the
        // path after the object.
        reader.endObject()

        // Ensure required fields are not null, throw exceptions if necessary
        return Smile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            baseName = baseName ?: throw Util.missingProperty("baseName", "baseName", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
            mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
            largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
            isAnimated = isAnimated,
            access = access,
        )
    }

    /**
     * Only a non-null Smile can be written; nullable use needs nullSafe() as the message says.
     */
    override fun toJson(writer: JsonWriter, value: Smile?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // isAnimated and access are written even when null, leaving it to the writer's null
        // settings whether their names appear.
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
        accessAdapter.toJson(writer, value.access)
        writer.endObject()
    }

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Smile)": 21 characters for the prefix with
     * its parenthesis, 5 for Smile, and 1 for the closing one.
     */
    override fun toString(): String =
        buildString(27) { append("GeneratedJsonAdapter(").append("Smile").append(')') }
}

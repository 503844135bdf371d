/*
 * Reads and writes SmileStream.Sets, a JSON object whose required key sets holds an array of
 * Smiles. The list adapter is built from a parameterized List type, so each element goes through
 * whatever adapter Moshi resolves for Smiles. Unknown keys are skipped. A null or missing sets
 * value throws.
 */
package live.sollevel.chatapi.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SmileStream_SetsJsonAdapter(moshi: Moshi) : JsonAdapter<SmileStream.Sets>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sets")

    /**
     * MutableList::class.java is java.util.List at runtime, so this requests Moshi's collection
     * adapter for a List of Smiles.
     */
    private val listAdapter: JsonAdapter<List<SmileStream.Smiles>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SmileStream.Smiles::class.java,
            ),
            emptySet(),
            "sets",
        )

    override fun fromJson(reader: JsonReader): SmileStream.Sets? {
        var sets__: List<SmileStream.Smiles>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An empty array yields an empty list and is accepted; only null throws here.
                    sets__ = listAdapter.fromJson(reader)

                    if (sets__ == null) {
                        throw Util.unexpectedNull("sets", "sets", reader)
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // This is reached after the whole object is read, so the sets key may sit anywhere among
        // the other keys.
        if (sets__ == null) {
            throw Util.missingProperty("sets", "sets", reader)
        }

        return SmileStream.Sets(
            sets = sets__,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmileStream.Sets?) {
        // A null value is refused; nullable output needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sets")
        listAdapter.toJson(writer, value_.sets)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters of prefix plus 16 for the type name plus 1 closing parenthesis gives 38,
        // equal to the initial capacity.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("SmileStream.Sets").append(')')
        }
    }

}

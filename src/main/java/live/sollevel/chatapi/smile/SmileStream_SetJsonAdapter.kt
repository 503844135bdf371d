/*
 * Reads and writes SmileStream.Set, a JSON object whose single required key set holds one Smiles
 * value. That value is parsed by a nested adapter from Moshi. Other keys are skipped, and an
 * explicit null or a missing set both throw.
 */
package live.sollevel.chatapi.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SmileStream_SetJsonAdapter(moshi: Moshi) : JsonAdapter<SmileStream.Set>() {

    private val options: JsonReader.Options = JsonReader.Options.of("set")

    private val setAdapter: JsonAdapter<SmileStream.Smiles> =
        moshi.adapter(
            SmileStream.Smiles::class.java,
            emptySet(),
            "set",
        )

    override fun fromJson(reader: JsonReader): SmileStream.Set? {
        var set__: SmileStream.Smiles? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // In the errors the Kotlin property is named set_, while the JSON key is set.
                    set__ = setAdapter.fromJson(reader)

                    if (set__ == null) {
                        throw Util.unexpectedNull("set_", "set", reader)
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so the key may appear anywhere in the object. An object with
        // no set key ends up here and throws.
        if (set__ == null) {
            throw Util.missingProperty("set_", "set", reader)
        }

        return SmileStream.Set(
            set = set__,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmileStream.Set?) {
        // toJson always emits exactly the one key that fromJson requires.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("set")
        setAdapter.toJson(writer, value_.set)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters of prefix plus 15 for the type name plus 1 closing parenthesis gives 37,
        // exactly the initial capacity.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("SmileStream.Set").append(')')
        }
    }

}

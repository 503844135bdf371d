/*
 * Reads and writes the nested Display object with Moshi, using Moshi's primitive boolean adapter
 * for its one key. fromJson consumes the whole object, keeps "allowed" and skips everything else.
 * It fails if the key was absent or produced null. toJson writes exactly one "allowed" key.
 */
package live.sollevel.models.data.accessRestriction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessRestrictionsDto_DisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccessRestrictionsDto.Display>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowed")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowed")

    /**
     * Declared nullable to fit the JsonAdapter signature, but it either returns a Display or
     * throws.
     */
    override fun fromJson(reader: JsonReader): AccessRestrictionsDto.Display? {
        var allowed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = this.booleanAdapter.fromJson(reader)
                    if (allowed == null) {
                        throw Util.unexpectedNull("allowed", "allowed", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"allowed":true,"x":[1]} skips x and returns Display(true); {"x":1} reaches
        // here with allowed null and throws.
        if (allowed == null) {
            throw Util.missingProperty("allowed", "allowed", reader)
        }
        return AccessRestrictionsDto.Display(allowed)

    }

    override fun toJson(writer: JsonWriter, value_: AccessRestrictionsDto.Display?) {

        // Null input is rejected before anything is written, so the writer is left unchanged.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("allowed")

        this.booleanAdapter.toJson(writer, value_.allowed)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessRestrictionsDto.Display)"
}

/*
 * Reads and writes ModeratorDto as a JSON object with one required string key, "role". fromJson
 * keeps the last "role" value, skips any other key, and throws JsonDataException if the key is
 * null or never appears. toJson refuses a null value and writes the key back.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class ModeratorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModeratorDto>() {
    private val jsonOptions = JsonReader.Options.of("role")

    /**
     * Moshi's String adapter returns null for a JSON null, and the checks in fromJson turn that
     * null into an error.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "role")

    override fun fromJson(reader: JsonReader): ModeratorDto {
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    if (role == null) {
                        // An empty string passes; only null is rejected.
                        throw unexpectedNull("role", "role", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key check runs only once the whole object has been consumed, since "role"
        // may come after any other keys.
        reader.endObject()
        return ModeratorDto(
            role
                ?: throw missingProperty("role", "role", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ModeratorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ModeratorDto)"
}

/*
 * Converts AccessRestrictionsDto to and from JSON with Moshi. Reading walks the object once, hands
 * the "view" value to the Display adapter and skips any other key. Only after the closing brace
 * does it check that "view" appeared, so key order does not matter. Writing emits a single "view"
 * key through the same Display adapter.
 */
package live.sollevel.models.data.accessRestriction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessRestrictionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccessRestrictionsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("view")

    private val nullableDisplayAdapter: JsonAdapter<AccessRestrictionsDto.Display> =
        moshi.adapter(AccessRestrictionsDto.Display::class.java, emptySet(), "display")

    override fun fromJson(reader: JsonReader): AccessRestrictionsDto {
        var display: AccessRestrictionsDto.Display? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed; a
            // repeated "view" overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    display = this.nullableDisplayAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display", "view", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} leaves display null and fails here as a missing property.
        if (display == null) {
            throw Util.missingProperty("display", "view", reader)
        }

        return AccessRestrictionsDto(display)
    }

    override fun toJson(writer: JsonWriter, value_: AccessRestrictionsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("view")

        nullableDisplayAdapter.toJson(writer, value_.display)

        writer.endObject()

    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessRestrictionsDto)"
}

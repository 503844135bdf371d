/*
 * Converts TimeCode to and from a JSON object with the keys time and ownerTimeCode, passing each
 * value to an adapter obtained from the given Moshi. Reading accepts the keys in any order, skips
 * unknown keys and builds the record only after the object closes. Writing emits both keys in a
 * fixed order.
 */
package live.sollevel.models.domain.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import timecode.OwnerTimeCode

public class TimeCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeCode>() {
    /**
     * The order of these names gives the indices 0 and 1 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "ownerTimeCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "time")

    private val ownerTimeCodeAdapter: JsonAdapter<OwnerTimeCode> =
        moshi.adapter<OwnerTimeCode>(OwnerTimeCode::class.java, emptySet(), "ownerTimeCode")

    override fun fromJson(reader: JsonReader): TimeCode {
        var time: Long? = null
        var ownerTimeCode: OwnerTimeCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while a missing key fails only at
                // construction below.
                0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                1 -> ownerTimeCode = ownerTimeCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ownerTimeCode", "ownerTimeCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value is kept; if either key is absent, missingProperty
        // is thrown.
        return TimeCode(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            ownerTimeCode = ownerTimeCode ?: throw Util.missingProperty("ownerTimeCode",
                    "ownerTimeCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("ownerTimeCode")
        ownerTimeCodeAdapter.toJson(writer, value.ownerTimeCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeCode").append(')')
    }
}

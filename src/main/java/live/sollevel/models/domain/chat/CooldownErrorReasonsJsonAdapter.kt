/*
 * Converts CooldownErrorReasons to and from JSON. "type" is required and non-null, while
 * "remainingTime" may be null or missing. fromJson matches keys against the options table and
 * skips unknown keys. It only fails when "type" is absent or null. toJson always emits both keys.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CooldownErrorReasonsJsonAdapter(moshi: Moshi) : JsonAdapter<CooldownErrorReasons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "remainingTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Long class is used so that the adapter can carry a null value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "remainingTime"
    )

    override fun fromJson(reader: JsonReader): CooldownErrorReasons {
        reader.beginObject()
        var type: String? = null
        var remainingTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                // A JSON null and a missing key both leave remainingTime null, so {"type":"x"} and
                // {"type":"x","remainingTime":null} decode to the same object.
                1 -> remainingTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and its
                    // value are skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only "type" is checked here, because a null remainingTime is a valid result.
        return CooldownErrorReasons(
            type = type ?: throw missingProperty("type", "type", reader),
            remainingTime = remainingTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: CooldownErrorReasons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("remainingTime")
        // A null remainingTime is written as a JSON null, and whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.remainingTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CooldownErrorReasons)"
    }
}

/*
 * Reads and writes Flags as a JSON object with the single key "hasSubscriptionLevels". Unlike the
 * adapters for required fields, a missing key and an explicit JSON null both leave the value null,
 * so fromJson never fails because the key is absent. Unknown keys are skipped, name and value
 * together.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<Flags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasSubscriptionLevels")
    /**
     * javaObjectType picks the boxed Boolean, so this adapter can read and write null for the
     * Boolean? property.
     */
    private val hasSubscriptionLevelsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSubscriptionLevels")

    override fun fromJson(reader: JsonReader): Flags {
        var hasSubscriptionLevels: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hasSubscriptionLevels = hasSubscriptionLevelsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"hasSubscriptionLevels": null} give Flags(null), while
        // {"hasSubscriptionLevels": true} gives Flags(true).
        return Flags(hasSubscriptionLevels = hasSubscriptionLevels)
    }

    override fun toJson(writer: JsonWriter, value_: Flags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasSubscriptionLevels")
        hasSubscriptionLevelsAdapter.toJson(writer, value_.hasSubscriptionLevels)
        writer.endObject()
    }

    /**
     * 27 is the length of "GeneratedJsonAdapter(Flags)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Flags")
        append(')')
    }
}

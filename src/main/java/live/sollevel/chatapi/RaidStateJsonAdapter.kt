/*
 * Reads and writes RaidState as a JSON object with a single userState key and hands the boolean
 * itself to an adapter taken from Moshi. Reading walks the object's keys, keeps the last userState
 * seen and skips unknown keys. It throws if the value is null or the key never appears.
 */
package live.sollevel.chatapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RaidStateJsonAdapter(moshi: Moshi) : JsonAdapter<RaidState>() {
    /**
     * This prebuilt key table makes selectName return 0 for userState and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userState")

    private val userStateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "userState")

    override fun fromJson(reader: JsonReader): RaidState {
        // The value stays nullable until its key is read, so a missing key can be detected after
        // the loop.
        var userState: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of being stored. A repeated key overwrites the
                // earlier value.
                0 -> userState = userStateAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("userState", "userState", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key. For
                    // example, {"userState":true,"x":[1]} still yields RaidState(true).
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed. An object such as {} throws
        // missingProperty here.
        return RaidState(
            userState = userState ?: throw Util.missingProperty("userState", "userState", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RaidState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userState")
        userStateAdapter.toJson(writer, value.userState)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RaidState").append(')')
    }
}

/*
 * Reads and writes ResponseRaid as a JSON object with one raid key and passes the nested object to
 * Moshi's RaidState adapter. Parsing {"raid":{"userState":false}} therefore runs this adapter and
 * then that one. Unknown keys are skipped, and a null or absent raid throws.
 */
package live.sollevel.chatapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRaidJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRaid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("raid")

    /**
     * The adapter is looked up once when this one is built and is reused for every read and write
     * of the nested object.
     */
    private val raidAdapter: JsonAdapter<RaidState> = moshi.adapter(RaidState::class.java,
        emptySet(), "raid")

    override fun fromJson(reader: JsonReader): ResponseRaid {
        var raid: RaidState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null raid is rejected. If the raid key repeats, the last object parsed is
                // kept.
                0 -> raid = raidAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("raid", "raid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without raid, such as {}, reaches this point with raid still null and throws
        // missingProperty.
        return ResponseRaid(
            raid = raid ?: throw Util.missingProperty("raid", "raid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseRaid?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raid")
        // The nested object is written through the same delegate, which produces
        // {"raid":{"userState":...}}.
        raidAdapter.toJson(writer, value.raid)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ResponseRaid").append(')')
    }
}

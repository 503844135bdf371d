/*
 * Converts StreamRaidResponse to and from a JSON object with one "data" field holding RaidData,
 * using a RaidData adapter taken from Moshi for the nested value. Other fields are skipped on
 * reading, and writing produces only the "data" field.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.domain.raid.RaidData

/**
 * JSON-адаптер для [StreamRaidResponse].
 */
class StreamRaidResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamRaidResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val raidDataAdapter: JsonAdapter<RaidData> =
        moshi.adapter(RaidData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StreamRaidResponse? {
        reader.beginObject()
        var dataValue: RaidData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" is rejected at once. If "data" appears twice, the later
                // value wins.
                0 -> dataValue = raidDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing "data" is reported only once the whole
        // object has been consumed.
        return StreamRaidResponse(
            dataValue ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamRaidResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        raidDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamRaidResponse)"
}

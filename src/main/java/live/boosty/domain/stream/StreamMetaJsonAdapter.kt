/*
 * Converts a JSON object to and from StreamMeta using Moshi adapters for each field. fromJson
 * walks the object's names, matches each one to an index in options, keeps the values in local
 * variables and builds StreamMeta only after the object closes. Only type must be both present and
 * non-null. toJson always writes the five fields in the same order, using the same adapters that
 * fromJson reads with.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamMetaJsonAdapter(moshi: Moshi): JsonAdapter<StreamMeta>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 4 in fromJson must
     * follow this exact order.
     */
    private val options = JsonReader.Options.of(
        "viewers",
        "counter",
        "type",
        "isOnline",
        "data"
    ) 
    /**
     * This one nullable Long adapter serves both viewers and counter, even though the name passed
     * is viewers.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "viewers")
    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val isOnlineAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isOnline")
    private val dataAdapter = moshi.adapter<RaidData?>(RaidData::class.java, emptySet(),
        "data")

    override fun fromJson(reader: JsonReader): StreamMeta {
        var viewers: Long? = null
        var counter: Long? = null
        var type: String? = null
        var isOnline: Boolean? = null
        var data: RaidData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewers = longAdapter.fromJson(reader)
                1 -> counter = longAdapter.fromJson(reader)
                // An explicit JSON null for type throws here at once, while a missing type is
                // caught only when the result is built.
                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> isOnline = isOnlineAdapter.fromJson(reader)
                4 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"raid_status","extra":1} skips extra and yields type "raid_status"
        // with the other four fields null.
        return StreamMeta(
            viewers = viewers,
            counter = counter,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isOnline = isOnline,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: StreamMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null, so absent optional fields still
        // appear in the output keys.
        writer.beginObject()
        writer.name("viewers")
        longAdapter.toJson(writer, value_.viewers)
        writer.name("counter")
        longAdapter.toJson(writer, value_.counter)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("isOnline")
        isOnlineAdapter.toJson(writer, value_.isOnline)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Identifies the adapter as GeneratedJsonAdapter(StreamMeta), for example in log output.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StreamMeta").append(')')
    }
}

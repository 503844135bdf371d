/*
 * Reads and writes ChannelStateEvent as a JSON object with the string fields "state" and
 * "channelUrl", using one String adapter for both. Parsing accepts the keys in any order and skips
 * unknown ones. It fails if either field is null or missing. Writing puts out the two keys in a
 * fixed order, state first.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Moshi-адаптер для [ChannelStateEvent].
 */
internal class ChannelStateEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelStateEvent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("state", "channelUrl")

    /**
     * One adapter serves both fields because they have the same type. The third argument is only a
     * field name that Moshi uses when it reports errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChannelStateEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelStateEvent? {
        var state: String? = null
        var channelUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order of the names in options: 0 is "state", 1 is
            // "channelUrl" and -1 is any other name.
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                1 -> {
                    channelUrl = stringAdapter.fromJson(reader)
                    if (channelUrl == null) {
                        throw Util.unexpectedNull("channelUrl", "channelUrl", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"state":"x"} with no "channelUrl" gets through the loop, then throws here from
        // missingProperty for channelUrl.
        return ChannelStateEvent(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channelUrl", reader)
        )
    }

    /**
     * Writing null is refused; a caller that needs null output wraps this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChannelStateEvent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value_.channelUrl)
        writer.endObject()
    }
}

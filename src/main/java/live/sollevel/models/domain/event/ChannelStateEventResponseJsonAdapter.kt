/*
 * Converts ChannelStateEventResponse to and from a JSON object with the single key "channel". The
 * value is handled by a ChannelStateEvent adapter that it gets from the given Moshi instance.
 * Other keys are skipped on read. The field must be present and non-null.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Moshi-адаптер для [ChannelStateEventResponse].
 */
internal class ChannelStateEventResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelStateEventResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("channel")

    private val channelAdapter: JsonAdapter<ChannelStateEvent> =
        moshi.adapter(ChannelStateEvent::class.java, emptySet(), "channel")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChannelStateEventResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelStateEventResponse? {
        var channel: ChannelStateEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "channel" throws unexpectedNull at once. It is not
                    // left for the missing-field check after the loop.
                    channel = channelAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                -1 -> {
                    // Any name other than "channel" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "channel" never appeared, missingProperty's exception is thrown here instead of
        // building the object.
        return ChannelStateEventResponse(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelStateEventResponse?) {
        // Writing null is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }
}

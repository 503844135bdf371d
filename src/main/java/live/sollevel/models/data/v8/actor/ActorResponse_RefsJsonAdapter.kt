/*
 * Maps the "refs" object to ActorResponse.Refs, whose one member "channels" maps string keys to
 * ChannelDto and is decoded through a parameterized Moshi adapter. Unlike the other adapters here,
 * a missing or null "channels" does not throw. fromJson tracks whether the name was seen, then
 * either calls the no-argument constructor or passes the value it read, which may be null. toJson
 * writes "channels" every time.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import live.sollevel.models.data.v8.channel.ChannelDto

class ActorResponse_RefsJsonAdapter(moshi: Moshi) : JsonAdapter<ActorResponse.Refs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channels")

    /**
     * The adapter is built from Map<String, ChannelDto> as a runtime parameterized type, because a
     * plain class literal cannot carry the key and value type arguments.
     */
    private val channelsAdapter: JsonAdapter<Map<String, ChannelDto>> =
            moshi.adapter<Map<String, ChannelDto>>(Types.newParameterizedType(kotlin.collections.Map::class.java,
            kotlin.String::class.java, ChannelDto::class.java), emptySet(), "channels")

    override fun fromJson(reader: JsonReader): ActorResponse.Refs {
        var result: Map<String, ChannelDto>? = null
        // Cleared once "channels" is read, even as null; otherwise the constructor default applies.
        var channelsMissing = true

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _prop_channels = channelsAdapter.fromJson(reader)
                    result = _prop_channels
                    channelsMissing = false
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} takes the no-argument constructor, so the default declared on Refs applies, while
        // {"channels":null} passes null instead.
        return if (channelsMissing) {
            ActorResponse.Refs()
        } else {
            ActorResponse.Refs(
                    result
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActorResponse.Refs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        channelsAdapter.toJson(writer, value.channels)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActorResponse.Refs").append(')')
    }
}

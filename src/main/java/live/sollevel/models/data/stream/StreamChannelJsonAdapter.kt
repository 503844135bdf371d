/*
 * Converts StreamChannel to and from a JSON object with a required "blog" and an optional
 * "stream". fromJson records in the bit mask "set" whether "stream" was seen. If it was, the
 * primary constructor is called. If not, a reflective constructor that takes the mask applies the
 * Kotlin default for stream; that constructor is looked up once and cached in a volatile field
 * shared by later calls.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import live.sollevel.models.data.channel.SmallChannelDto

@Suppress("DEPRECATION")
class StreamChannelJsonAdapter(moshi: Moshi) : JsonAdapter<StreamChannel>() {
    private val jsonOptions = JsonReader.Options.of("blog", "stream")

    private val nullableSmallChannelDtoAdapter =
        moshi.adapter<SmallChannelDto>(SmallChannelDto::class.java, emptySet(), "smallChannelDto")

    private val nullableStreamAdapter = moshi.adapter<Stream>(Stream::class.java, emptySet(), "stream")

    /**
     * Written lazily and marked volatile so other threads see it. Two threads racing here would
     * both store an equivalent constructor.
     */
    @Volatile
    private var ConstructorStreamChannel: Constructor<StreamChannel>? = null

    override fun fromJson(reader: JsonReader): StreamChannel {
        var smallChannelDto: SmallChannelDto? = null
        var stream: Stream? = null
        // Mask for the defaults constructor: -1 sets every bit, so each parameter that has a
        // default uses it.
        var set = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    smallChannelDto = nullableSmallChannelDtoAdapter.fromJson(reader)
                    if (smallChannelDto == null) {
                        throw unexpectedNull("smallChannelDto", "blog", reader)
                    }
                }
                1 -> {
                    stream = nullableStreamAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 (value 2) cleared, which marks parameter index 1,
                    // stream, as supplied. An explicit JSON null still counts as supplied.
                    set = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3: the defaulted "stream" was read, so no default value is needed
        return if (set == -3) {
            StreamChannel(
                smallChannelDto
                    ?: throw missingProperty("smallChannelDto", "blog", reader),
                stream
            )
        } else {
            // Kotlin's defaults constructor takes the declared parameters, then an Int mask, then
            // a DefaultConstructorMarker, hence the four types in this lookup.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<StreamChannel> =
                ConstructorStreamChannel
                    ?: StreamChannel::class.java.getDeclaredConstructor(
                        SmallChannelDto::class.java,
                        Stream::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { ConstructorStreamChannel = it }

            // With set at -1, the stream argument is ignored and its default null is used. Bit 0
            // has no effect because smallChannelDto has no default.
            localConstructor.newInstance(
                smallChannelDto
                    ?: throw missingProperty("smallChannelDto", "blog", reader),
                stream,
                set,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StreamChannel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blog")
        nullableSmallChannelDtoAdapter.toJson(writer, value.smallChannelDto)
        writer.name("stream")
        nullableStreamAdapter.toJson(writer, value.stream)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(StreamChannel)"
}

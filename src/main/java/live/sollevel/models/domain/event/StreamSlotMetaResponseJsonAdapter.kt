/*
 * Reads and writes StreamSlotMetaResponse as a JSON object with a single required "stream" key,
 * handing the nested object to the StreamSlotMeta adapter that Moshi resolves. Parsing fails when
 * "stream" is null or missing and skips every other key. toJson writes only that key.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class StreamSlotMetaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotMetaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stream")

    private val streamAdapter: JsonAdapter<StreamSlotMeta> =
        moshi.adapter(StreamSlotMeta::class.java, emptySet(), "stream")

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("StreamSlotMetaResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StreamSlotMetaResponse {
        var stream: StreamSlotMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "stream": null throws here, although every field of the inner object
                // may itself be null.
                0 -> stream =
                    streamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream", "stream", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this line with stream still null means the key was absent, so an input of {}
        // throws missingProperty.
        return StreamSlotMetaResponse(stream = stream ?: throw Util.missingProperty("stream", "stream", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotMetaResponse?,
    ) {
        // Null input is refused. A caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.endObject()
    }
}

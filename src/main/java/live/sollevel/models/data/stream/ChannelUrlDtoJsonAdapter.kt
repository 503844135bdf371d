/*
 * Maps ChannelUrlDto to a JSON object whose only key is "blogUrl" and reads it through Moshi's
 * String adapter. A null value and a missing key are both rejected, and other keys are skipped.
 * toJson writes the one key back under the same JSON name.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class ChannelUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelUrlDto>() {
    private val jsonOptions = JsonReader.Options.of("blogUrl")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "channelUrl")

    override fun fromJson(reader: JsonReader): ChannelUrlDto {
        var channelUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    channelUrl = nullableStringAdapter.fromJson(reader)
                    if (channelUrl == null) {
                        // The error names both the Kotlin property and its JSON key, which differ
                        // here.
                        throw unexpectedNull("channelUrl", "blogUrl", reader)
                    }
                }
                -1 -> {
                    // An unknown key needs skipName before skipValue, because selectName left the
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelUrlDto(
            channelUrl
                ?: throw missingProperty("channelUrl", "blogUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelUrlDto?) {
        // Throws on a null value instead of writing JSON null; wrapping the adapter with
        // nullSafe() is how nullable values get written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blogUrl")
        nullableStringAdapter.toJson(writer, value.channelUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ChannelUrlDto)"
}

/*
 * Reads and writes MediaDataElemMention as a JSON object with three keys. type and userId are
 * mandatory and non-null, so fromJson throws if either is null or absent. channelUrl is optional
 * and stays null when missing. A separate nullable String adapter serves channelUrl and a Long
 * adapter reads the user id; toJson always emits the keys in the order type, userId, channelUrl.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaDataElemMentionJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDataElemMention>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "userId", "channelUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * In Kotlin, Long::class.java is the primitive long class; the local userId in fromJson is a
     * boxed Long? so that absence can be tracked during the loop.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "userId")
    /**
     * A second String adapter is kept for channelUrl because its result may be null, while every
     * stringAdapter result is null-checked.
     */
    private val channelUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channelUrl")

    override fun fromJson(reader: JsonReader): MediaDataElemMention {
        reader.beginObject()
        var type: String? = null
        var userId: Long? = null
        var channelUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                // A JSON number such as 42 becomes 42L; a null result throws here instead of being
                // stored.
                1 -> userId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )

                // No check follows: channelUrl may be absent and then stays null in the result.
                2 -> channelUrl = channelUrlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"type":"user","userId":7} builds MediaDataElemMention("user", 7, null);
        // dropping userId instead throws missingProperty.
        return MediaDataElemMention(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            userId = userId
                ?: throw Util.missingProperty(
                    "userId",
                    "userId",
                    reader,
                ),
            channelUrl = channelUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaDataElemMention?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("channelUrl")
        channelUrlAdapter.toJson(writer, value_.channelUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDataElemMention)"
}

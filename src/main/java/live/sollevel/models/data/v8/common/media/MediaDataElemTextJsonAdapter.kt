/*
 * Converts MediaDataElemText to and from a two-key JSON object, using one shared String adapter
 * for both fields. fromJson loops over the keys, rejects null for either field and skips keys it
 * does not know. After the closing brace it throws for any field that never appeared. toJson
 * writes type, then content.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaDataElemTextJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDataElemText>() {

    /**
     * selectName returns 0 for type and 1 for content, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "content")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): MediaDataElemText {
        reader.beginObject()
        var type: String? = null
        var content: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated type key overwrites the earlier value, so the last one wins.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )

                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader,
                    )

                -1 -> {
                    // An unmatched key leaves the reader on its name, so both name and value are
                    // skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"content":"hi","type":"plain"} gives MediaDataElemText("plain", "hi"), since
        // key order does not matter.
        return MediaDataElemText(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            content = content
                ?: throw Util.missingProperty(
                    "content",
                    "content",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaDataElemText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDataElemText)"
}

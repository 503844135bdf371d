/*
 * Parses and writes MediaDataElemLink as a flat JSON object. One shared string adapter serves
 * type, content and url, each of which must be non-null and present. A boxed Boolean adapter
 * handles the optional explicit flag. fromJson accepts keys in any order, ignores unknown ones and
 * lets a repeated key overwrite the earlier value; toJson emits all four keys in declaration
 * order.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaDataElemLinkJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDataElemLink>() {

    /**
     * Each name's position sets the index matched in fromJson: type 0, content 1, url 2, explicit
     * 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "content", "url", "explicit")
    /**
     * The name passed here is no binding: this same adapter also reads and writes content and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * javaObjectType gives the boxed java.lang.Boolean, so the adapter's type can carry null,
     * unlike the primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "explicit")

    override fun fromJson(reader: JsonReader): MediaDataElemLink {
        reader.beginObject()
        var type: String? = null
        var content: String? = null
        var url: String? = null
        var explicit: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )

                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )

                // explicit gets no null check: a missing key leaves it null, and whatever the
                // adapter returns is stored as is.
                3 -> explicit = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"type":"t","url":"u"} arrives here with content null and throws
        // missingProperty for content; only explicit may stay null.
        return MediaDataElemLink(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            content = content
                ?: throw Util.missingProperty(
                    "content", "content", reader
                ),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            explicit = explicit,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaDataElemLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("explicit")
        booleanAdapter.toJson(writer, value_.explicit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDataElemLink)"
}

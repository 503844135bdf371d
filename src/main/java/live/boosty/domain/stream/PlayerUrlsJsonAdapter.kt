/*
 * Converts PlayerUrls to and from a JSON object with the fields url and type, and hands each value
 * to an adapter taken from the supplied Moshi instance. Reading accepts the fields in any order,
 * skips unknown ones and builds the object only after the closing brace. Writing always emits url
 * before type.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayerUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

    private val typeAdapter: JsonAdapter<PlayerUrlsType> =
        moshi.adapter(PlayerUrlsType::class.java, setOf(), "type")

    override fun fromJson(reader: JsonReader): PlayerUrls {
        var url: String? = null
        var type: PlayerUrlsType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name. An explicit JSON null fails at once, while an absent field fails only after
            // the whole object has been read.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayerUrls(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PlayerUrls").append(')')
    }
}

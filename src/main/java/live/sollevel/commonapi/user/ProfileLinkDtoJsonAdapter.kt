/*
 * Converts ProfileLinkDto to and from a JSON object with two required string fields, type and
 * link. One String adapter from Moshi serves both fields. Reading accepts them in any order and
 * skips unknown keys, while writing always emits type before link.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ProfileLinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileLinkDto>() {
    private val options = JsonReader.Options.of("type", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): ProfileLinkDto {
        var type: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order given to Options.of, so reordering those names
            // means swapping these branches as well.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)


                1 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null has already failed inside the loop; a missing key, for example
        // {"type":"x"}, fails here on link.
        return ProfileLinkDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileLinkDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("link")
        stringAdapter.toJson(writer, value_.link)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProfileLinkDto").append(')')
    }
}

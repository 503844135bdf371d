/*
 * Converts BlogDto to and from a JSON object whose one key is blogUrl, ignoring any other keys on
 * input. fromJson gathers the value while scanning, then requires it once the object is closed,
 * and toJson writes the single key back.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BlogDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlogDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blogUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "blogUrl")


    override fun fromJson(reader: JsonReader): BlogDto {
        var blogUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for blogUrl raises unexpectedNull at once, while a missing key
                // is caught after the loop by missingProperty.
                0 -> blogUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
            }
        }
        reader.endObject()

        return BlogDto(
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader)
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: BlogDto?,
    ) {
        // Null input throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
        writer.endObject()
    }


    /**
     * Capacity 29 is 21 characters of GeneratedJsonAdapter(, 7 of BlogDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(capacity = 29) { append("GeneratedJsonAdapter(").append(BlogDto::class.simpleName).append(')') }
    }
}

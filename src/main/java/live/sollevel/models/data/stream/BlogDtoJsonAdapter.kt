/*
 * Reads and writes BlogDto as a JSON object whose only known key is blogUrl. Other keys are
 * skipped, and a null or missing blogUrl raises an error instead of producing an object.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BlogDto>() {

    private val `options`: JsonReader.Options = JsonReader.Options.of("blogUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "blogUrl")

    override fun fromJson(reader: JsonReader): BlogDto {
        var blogUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            	// A JSON null fails here at once; an absent key is only detected after the loop.
            	0 -> blogUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
            }
        }
        reader.endObject()
        return BlogDto(
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader)
        )
    }

    /**
     * A null BlogDto is refused; callers that need nulls wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: BlogDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value.blogUrl)

        writer.endObject()
    }

    /**
     * 29 is 21 for the prefix, 7 for BlogDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter").append('(').append("BlogDto").append(')')
    }
}

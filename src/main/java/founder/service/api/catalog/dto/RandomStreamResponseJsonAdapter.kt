/*
 * Maps a JSON object holding a single "url" string to RandomStreamResponse and back. fromJson
 * collects the value and ignores any other keys, then requires that the URL was present. toJson
 * writes the one key inside an object.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RandomStreamResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RandomStreamResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "url")

    override fun fromJson(reader: JsonReader): RandomStreamResponse {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "url" throws at once. A repeated "url" key keeps only its last
                // value.
                0 -> url = urlAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    // Keys other than "url" are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"other":1} ends the loop with url still null, so missingProperty
        // throws here.
        return RandomStreamResponse(url = url ?: throw missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: RandomStreamResponse?) {
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, requireNotNull.url)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("RandomStreamResponse")
            append(')')
        }
}
